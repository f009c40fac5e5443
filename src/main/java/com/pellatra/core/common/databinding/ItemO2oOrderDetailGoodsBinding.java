/*
 * Inflates or wraps an order-detail goods row, a ConstraintLayout root with one image and four
 * text views, held in typed final fields. Control runs from inflate to bind to the constructor.
 * bind checks the five ids in a fixed order and throws on the first one missing, so a binding it
 * returns always has every field set. bind can also be called directly on a view inflated
 * elsewhere, as long as its root is a ConstraintLayout and it contains all five ids.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemO2oOrderDetailGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsExchangePrice;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Takes the references as given, with no lookups or checks. Code that calls it directly must
   * supply views that belong together.
   */
  public ItemO2oOrderDetailGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsCount, @NonNull TextView goodsExchangePrice,
      @NonNull ImageView goodsImg, @NonNull TextView goodsName, @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsExchangePrice = goodsExchangePrice;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemO2oOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemO2oOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only. The add is done next, and only when attachToParent is
    // true with a non-null parent.
    View root = inflater.inflate(R.layout.item_o2o_order_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemO2oOrderDetailGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Check order decides the reported id. If goods_img and goods_price are both absent, id still
    // holds goods_img when its check breaks, and goods_price is never looked up.
    missingId: {
      id = R.id.goods_count;
      TextView goodsCount = rootView.findViewById(id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_exchange_price;
      TextView goodsExchangePrice = rootView.findViewById(id);
      if (goodsExchangePrice == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemO2oOrderDetailGoodsBinding((ConstraintLayout) rootView, goodsCount,
          goodsExchangePrice, goodsImg, goodsName, goodsPrice);
    }
    // The numeric id becomes its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
