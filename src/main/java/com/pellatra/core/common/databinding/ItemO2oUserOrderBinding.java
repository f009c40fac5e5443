/*
 * Binds the item_o2o_user_order layout, whose root is a CardView, to twelve typed child-view
 * fields. inflate builds the view tree and passes its root to bind; bind looks up each child with
 * findViewById, stops at the first absent one and otherwise returns a holder whose final fields
 * never change. findViewById's generic return type lets each lookup be assigned straight to widget
 * types such as DrawableTextView and SelectableRoundedImageView, so a view of the wrong class
 * under an id fails with a ClassCastException at that assignment.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.DrawableTextView;
import com.android.common.widget.SelectableRoundedImageView;
import com.pellatra.core.common.R;

public final class ItemO2oUserOrderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView goodsName;

  /**
   * line and mapClick are held as plain View, so bind accepts any view type under those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final View mapClick;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final TextView orderBtn1;

  @NonNull
  public final DrawableTextView orderBtn2;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView stateDes;

  @NonNull
  public final SelectableRoundedImageView storeLogo;

  @NonNull
  public final TextView storeName;

  public ItemO2oUserOrderBinding(@NonNull CardView rootView, @NonNull TextView addTime,
      @NonNull TextView goodsName, @NonNull View line, @NonNull LinearLayout ll,
      @NonNull View mapClick, @NonNull FrameLayout mapLayout, @NonNull TextView orderBtn1,
      @NonNull DrawableTextView orderBtn2, @NonNull TextView orderPrice, @NonNull TextView stateDes,
      @NonNull SelectableRoundedImageView storeLogo, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.goodsName = goodsName;
    this.line = line;
    this.ll = ll;
    this.mapClick = mapClick;
    this.mapLayout = mapLayout;
    this.orderBtn1 = orderBtn1;
    this.orderBtn2 = orderBtn2;
    this.orderPrice = orderPrice;
    this.stateDes = stateDes;
    this.storeLogo = storeLogo;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemO2oUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemO2oUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately so that bind
    // receives the item root, not the parent. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_o2o_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemO2oUserOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // Twelve lookups follow, one per field except rootView; each finds the view anywhere under
      // rootView, not only among direct children.
      id = R.id.add_time;
      TextView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.map_click;
      View mapClick = rootView.findViewById(id);
      if (mapClick == null) {
        break missingId;
      }

      id = R.id.map_layout;
      FrameLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.order_btn1;
      TextView orderBtn1 = rootView.findViewById(id);
      if (orderBtn1 == null) {
        break missingId;
      }

      id = R.id.order_btn2;
      DrawableTextView orderBtn2 = rootView.findViewById(id);
      if (orderBtn2 == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.state_des;
      TextView stateDes = rootView.findViewById(id);
      if (stateDes == null) {
        break missingId;
      }

      id = R.id.store_logo;
      SelectableRoundedImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast assumes the inflated root is a CardView.
      return new ItemO2oUserOrderBinding((CardView) rootView, addTime, goodsName, line, ll, mapClick,
          mapLayout, orderBtn1, orderBtn2, orderPrice, stateDes, storeLogo, storeName);
    }
    // Example: if order_btn2 is absent, id was last set to R.id.order_btn2, so the message names
    // that entry and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
