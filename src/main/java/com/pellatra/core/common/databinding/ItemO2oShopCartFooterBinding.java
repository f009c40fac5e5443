/*
 * Inflates or wraps the shop cart footer layout, a ConstraintLayout root with a price text, a
 * plain View, a Space and a settlement text, and keeps typed references to them. Both inflate
 * overloads delegate to bind. bind finds the four children by id in a fixed order and throws
 * NullPointerException naming the first one absent. Otherwise it casts the root and builds the
 * binding.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemO2oShopCartFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCartPrice;

  /**
   * Typed only as View, so callers need a cast for anything beyond the base View API.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView toSettlement;

  public ItemO2oShopCartFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCartPrice, @NonNull View line, @NonNull Space space,
      @NonNull TextView toSettlement) {
    this.rootView = rootView;
    this.itemCartPrice = itemCartPrice;
    this.line = line;
    this.space = space;
    this.toSettlement = toSettlement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemO2oShopCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemO2oShopCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for its LayoutParams but not attached. When attachToParent is true, the
    // next lines add it and need a non-null parent.
    View root = inflater.inflate(R.layout.item_o2o_shop_cart_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemO2oShopCartFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // When several ids are missing, the first in the order item_cart_price, line, space,
    // to_settlement is reported.
    missingId: {
      id = R.id.item_cart_price;
      TextView itemCartPrice = rootView.findViewById(id);
      if (itemCartPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.to_settlement;
      TextView toSettlement = rootView.findViewById(id);
      if (toSettlement == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemO2oShopCartFooterBinding((ConstraintLayout) rootView, itemCartPrice, line,
          space, toSettlement);
    }
    // The id is resolved to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
