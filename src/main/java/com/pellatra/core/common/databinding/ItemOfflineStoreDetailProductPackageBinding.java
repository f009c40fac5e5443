/*
 * Wraps the item_offline_store_detail_product_package layout, whose root is a ShadowLayout, in an
 * object exposing six child views as final fields. The inflate overloads build the tree and defer
 * to bind, which fetches the cover image, the info layout and four text views by id and either
 * returns the filled holder or throws naming the first absent id. getRoot returns the
 * ShadowLayout, so adding getRoot() to a container adds the whole item.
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
import com.lihang.ShadowLayout;
import com.pellatra.core.common.R;

public final class ItemOfflineStoreDetailProductPackageBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  /**
   * Typed as SelectableRoundedImageView, so the view under R.id.cover in this layout must be of
   * that class.
   */
  @NonNull
  public final SelectableRoundedImageView cover;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView shareFee;

  public ItemOfflineStoreDetailProductPackageBinding(@NonNull ShadowLayout rootView,
      @NonNull SelectableRoundedImageView cover, @NonNull LinearLayout infoLayout,
      @NonNull TextView name, @NonNull TextView originalPrice, @NonNull TextView salePrice,
      @NonNull TextView shareFee) {
    this.rootView = rootView;
    this.cover = cover;
    this.infoLayout = infoLayout;
    this.name = name;
    this.originalPrice = originalPrice;
    this.salePrice = salePrice;
    this.shareFee = shareFee;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineStoreDetailProductPackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the item is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineStoreDetailProductPackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item, not the parent, because attach is false; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_offline_store_detail_product_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineStoreDetailProductPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // Lookup order is cover, info_layout, name, original_price, sale_price, share_fee; only the
      // first absent one is reported.
      id = R.id.cover;
      SelectableRoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.share_fee;
      TextView shareFee = rootView.findViewById(id);
      if (shareFee == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ShadowLayout.
      return new ItemOfflineStoreDetailProductPackageBinding((ShadowLayout) rootView, cover,
          infoLayout, name, originalPrice, salePrice, shareFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
