/*
 * Holds typed references to the views of the item_o2o_simple_shop_cart layout so callers skip
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind,
 * which finds six child views by id, checks each for null and builds the holder; bind can also be
 * called directly on a view that is already inflated. Every field is final and set once in the
 * constructor, and getRoot returns the same ConstraintLayout passed there.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemO2oSimpleShopCartBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to ConstraintLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodsAdd;

  @NonNull
  public final TextView goodsCartCount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView goodsSub;

  @NonNull
  public final LinearLayout operateLayout;

  public ItemO2oSimpleShopCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodsAdd, @NonNull TextView goodsCartCount, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull ImageView goodsSub,
      @NonNull LinearLayout operateLayout) {
    this.rootView = rootView;
    this.goodsAdd = goodsAdd;
    this.goodsCartCount = goodsCartCount;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSub = goodsSub;
    this.operateLayout = operateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemO2oSimpleShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemO2oSimpleShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, while passing
    // parent still lets the inflater build layout params for it. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_o2o_simple_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemO2oSimpleShopCartBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // Views are checked in this fixed order, so if both goods_add and goods_price are absent
      // only goods_add is reported.
      id = R.id.goods_add;
      ImageView goodsAdd = rootView.findViewById(id);
      if (goodsAdd == null) {
        break missingId;
      }

      id = R.id.goods_cart_count;
      TextView goodsCartCount = rootView.findViewById(id);
      if (goodsCartCount == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_sub;
      ImageView goodsSub = rootView.findViewById(id);
      if (goodsSub == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayout operateLayout = rootView.findViewById(id);
      if (operateLayout == null) {
        break missingId;
      }

      return new ItemO2oSimpleShopCartBinding((ConstraintLayout) rootView, goodsAdd,
          goodsCartCount, goodsName, goodsPrice, goodsSub, operateLayout);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
