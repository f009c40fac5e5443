/*
 * Inflates or wraps a shop cart goods row, a LinearLayout root holding a rounded image and three
 * text views, and keeps typed references to them. Both inflate overloads end in bind. bind looks
 * up the four children by id, throwing on the first one missing. It then reuses the root as
 * itemOrderGoodsInfoRoot, so that field and rootView always point to the same LinearLayout.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.SelectableRoundedImageView;
import com.pellatra.core.common.R;

public final class ItemO2oShopCartGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Same object as rootView. bind fills both from one root, so changes made through either affect
   * the same view.
   */
  @NonNull
  public final LinearLayout itemOrderGoodsInfoRoot;

  /**
   * Stores whatever it is given. Only bind ties itemOrderGoodsInfoRoot to rootView, and direct
   * callers could pass two different views.
   */
  public ItemO2oShopCartGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView goodsImg, @NonNull TextView goodsName,
      @NonNull TextView goodsNumber, @NonNull TextView goodsPrice,
      @NonNull LinearLayout itemOrderGoodsInfoRoot) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNumber = goodsNumber;
    this.goodsPrice = goodsPrice;
    this.itemOrderGoodsInfoRoot = itemOrderGoodsInfoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemO2oShopCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's layout_ attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemO2oShopCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching is left to the next lines and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_o2o_shop_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemO2oShopCartGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order fixes the reported id. If goods_name and goods_price are both absent, id is
    // left at goods_name and goods_price is never searched.
    missingId: {
      id = R.id.goods_img;
      SelectableRoundedImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_number;
      TextView goodsNumber = rootView.findViewById(id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      // Taken from rootView itself with no lookup. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout itemOrderGoodsInfoRoot = (LinearLayout) rootView;

      return new ItemO2oShopCartGoodsBinding((LinearLayout) rootView, goodsImg, goodsName,
          goodsNumber, goodsPrice, itemOrderGoodsInfoRoot);
    }
    // The id is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
