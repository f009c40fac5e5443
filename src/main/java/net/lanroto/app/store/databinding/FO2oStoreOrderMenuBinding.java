/*
 * Binds the f_o2o_store_order_menu layout: a LinearLayout root and four required DrawableTextView
 * children. inflate creates the view tree and hands the root to bind. bind looks up the four ids
 * in a fixed order and builds the binding only when all of them are present. The first absent id
 * ends the search and is reported through a NullPointerException.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.DrawableTextView;

import net.lanroto.app.store.R;

public final class FO2oStoreOrderMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DrawableTextView alreadyDealOrder;

  @NonNull
  public final DrawableTextView distributionIng;

  @NonNull
  public final DrawableTextView orderComplete;

  @NonNull
  public final DrawableTextView waitDealOrder;

  public FO2oStoreOrderMenuBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView alreadyDealOrder, @NonNull DrawableTextView distributionIng,
      @NonNull DrawableTextView orderComplete, @NonNull DrawableTextView waitDealOrder) {
    this.rootView = rootView;
    this.alreadyDealOrder = alreadyDealOrder;
    this.distributionIng = distributionIng;
    this.orderComplete = orderComplete;
    this.waitDealOrder = waitDealOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FO2oStoreOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FO2oStoreOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the new view rather than parent. Attaching
    // is then done by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.f_o2o_store_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FO2oStoreOrderMenuBinding bind(@NonNull View rootView) {
    // Holds whichever id was looked up last, which after a break is the missing one. For example,
    // with already_deal_order and distribution_ing present but order_complete absent, id ends as
    // R.id.order_complete and wait_deal_order is never searched.
    int id;
    missingId: {
      id = R.id.already_deal_order;
      DrawableTextView alreadyDealOrder = rootView.findViewById(id);
      if (alreadyDealOrder == null) {
        break missingId;
      }

      id = R.id.distribution_ing;
      DrawableTextView distributionIng = rootView.findViewById(id);
      if (distributionIng == null) {
        break missingId;
      }

      id = R.id.order_complete;
      DrawableTextView orderComplete = rootView.findViewById(id);
      if (orderComplete == null) {
        break missingId;
      }

      id = R.id.wait_deal_order;
      DrawableTextView waitDealOrder = rootView.findViewById(id);
      if (waitDealOrder == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException here.
      return new FO2oStoreOrderMenuBinding((LinearLayout) rootView, alreadyDealOrder,
          distributionIng, orderComplete, waitDealOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
