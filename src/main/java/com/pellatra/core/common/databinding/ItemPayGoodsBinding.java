/*
 * Binds item_pay_goods, a LinearLayout row showing a goods image and four text views. inflate
 * creates the tree and hands the root to bind, which finds the five child views by id and throws a
 * NullPointerException naming the first one absent. The root is exposed twice, as rootView and as
 * itemOrderGoodsInfoRoot, both set from the same view, so either field reaches the whole row.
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

public final class ItemPayGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root instead of by a lookup.
   */
  @NonNull
  public final LinearLayout itemOrderGoodsInfoRoot;

  @NonNull
  public final SelectableRoundedImageView orderGoodsImg;

  @NonNull
  public final TextView orderGoodsName;

  @NonNull
  public final TextView orderGoodsNumber;

  @NonNull
  public final TextView orderGoodsPrice;

  @NonNull
  public final TextView orderGoodsProperty;

  public ItemPayGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemOrderGoodsInfoRoot,
      @NonNull SelectableRoundedImageView orderGoodsImg, @NonNull TextView orderGoodsName,
      @NonNull TextView orderGoodsNumber, @NonNull TextView orderGoodsPrice,
      @NonNull TextView orderGoodsProperty) {
    this.rootView = rootView;
    this.itemOrderGoodsInfoRoot = itemOrderGoodsInfoRoot;
    this.orderGoodsImg = orderGoodsImg;
    this.orderGoodsName = orderGoodsName;
    this.orderGoodsNumber = orderGoodsNumber;
    this.orderGoodsPrice = orderGoodsPrice;
    this.orderGoodsProperty = orderGoodsProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone row that gets no layout params from a parent and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the row itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // No null check is needed: the root is the view itself, so it can never be the missing one,
      // and id is only set by the lookups below. If the root is not a LinearLayout this cast
      // throws a ClassCastException before any lookup.
      LinearLayout itemOrderGoodsInfoRoot = (LinearLayout) rootView;

      id = R.id.order_goods_img;
      SelectableRoundedImageView orderGoodsImg = rootView.findViewById(id);
      if (orderGoodsImg == null) {
        break missingId;
      }

      id = R.id.order_goods_name;
      TextView orderGoodsName = rootView.findViewById(id);
      if (orderGoodsName == null) {
        break missingId;
      }

      id = R.id.order_goods_number;
      TextView orderGoodsNumber = rootView.findViewById(id);
      if (orderGoodsNumber == null) {
        break missingId;
      }

      id = R.id.order_goods_price;
      TextView orderGoodsPrice = rootView.findViewById(id);
      if (orderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.order_goods_property;
      TextView orderGoodsProperty = rootView.findViewById(id);
      if (orderGoodsProperty == null) {
        break missingId;
      }

      // The root is cast again here; both casts see the same object.
      return new ItemPayGoodsBinding((LinearLayout) rootView, itemOrderGoodsInfoRoot,
          orderGoodsImg, orderGoodsName, orderGoodsNumber, orderGoodsPrice, orderGoodsProperty);
    }
    // E.g. with order_goods_img present but order_goods_name absent, the message names
    // order_goods_name and the remaining three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
