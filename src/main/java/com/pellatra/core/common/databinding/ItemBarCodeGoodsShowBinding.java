/*
 * Binds the item_bar_code_goods_show layout: a ConstraintLayout root with a
 * SelectableRoundedImageView, five TextViews, and two further ImageViews, goodsAdd and goodsSub.
 * inflate creates the view tree, and bind resolves all eight children by id in declaration order,
 * stopping at the first missing one. On success every field refers to a view inside the same root.
 * Callers can then use the fields directly without further lookups.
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

import com.android.common.widget.SelectableRoundedImageView;
import com.pellatra.core.common.R;

public final class ItemBarCodeGoodsShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodsAdd;

  @NonNull
  public final TextView goodsCartCount;

  @NonNull
  public final TextView goodsDes;

  @NonNull
  public final SelectableRoundedImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSaleCount;

  @NonNull
  public final ImageView goodsSub;

  public ItemBarCodeGoodsShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodsAdd, @NonNull TextView goodsCartCount, @NonNull TextView goodsDes,
      @NonNull SelectableRoundedImageView goodsImg, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull TextView goodsSaleCount, @NonNull ImageView goodsSub) {
    this.rootView = rootView;
    this.goodsAdd = goodsAdd;
    this.goodsCartCount = goodsCartCount;
    this.goodsDes = goodsDes;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.goodsSaleCount = goodsSaleCount;
    this.goodsSub = goodsSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarCodeGoodsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarCodeGoodsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bar_code_goods_show, parent, false);
    // The view is attached by addView after inflation, so the ConstraintLayout, not the parent,
    // reaches bind. attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarCodeGoodsShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.goods_add;
      // Lookups run in the same order as the constructor arguments. Each one updates id first, so
      // the failure path knows which view was missing.
      ImageView goodsAdd = rootView.findViewById(id);
      if (goodsAdd == null) {
        break missingId;
      }

      id = R.id.goods_cart_count;
      TextView goodsCartCount = rootView.findViewById(id);
      if (goodsCartCount == null) {
        break missingId;
      }

      id = R.id.goods_des;
      TextView goodsDes = rootView.findViewById(id);
      if (goodsDes == null) {
        break missingId;
      }

      id = R.id.goods_img;
      // findViewById is generic and casts to the declared type. A view of another class under
      // goods_img therefore throws ClassCastException here rather than the missing-view exception.
      SelectableRoundedImageView goodsImg = rootView.findViewById(id);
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

      id = R.id.goods_sale_count;
      TextView goodsSaleCount = rootView.findViewById(id);
      if (goodsSaleCount == null) {
        break missingId;
      }

      id = R.id.goods_sub;
      ImageView goodsSub = rootView.findViewById(id);
      if (goodsSub == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups return non-null. The ConstraintLayout
      // cast is the last check.
      return new ItemBarCodeGoodsShowBinding((ConstraintLayout) rootView, goodsAdd, goodsCartCount,
          goodsDes, goodsImg, goodsName, goodsPrice, goodsSaleCount, goodsSub);
    }
    // Trace: with goods_price absent, the block exits after setting id to R.id.goods_price.
    // goods_sale_count and goods_sub are never looked up, so only goods_price is named even if
    // they are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
