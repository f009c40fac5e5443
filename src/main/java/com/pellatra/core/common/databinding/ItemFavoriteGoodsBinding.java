/*
 * Binds the item_favorite_goods layout: an image, name and price text views, and a trash image
 * under a FrameLayout root. inflate creates the layout detached, optionally adds it to parent, and
 * passes the root to bind. bind looks up the four children in order and builds the binding only
 * when all exist. Otherwise it throws with the first missing ID.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemFavoriteGoodsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final TextView favoriteName;

  @NonNull
  public final TextView favoritePrice;

  @NonNull
  public final ImageView favoriteTrash;

  public ItemFavoriteGoodsBinding(@NonNull FrameLayout rootView, @NonNull ImageView favoriteImg,
      @NonNull TextView favoriteName, @NonNull TextView favoritePrice,
      @NonNull ImageView favoriteTrash) {
    this.rootView = rootView;
    this.favoriteImg = favoriteImg;
    this.favoriteName = favoriteName;
    this.favoritePrice = favoritePrice;
    this.favoriteTrash = favoriteTrash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view comes back unattached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so inflate returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_favorite_goods, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order favoriteImg, favoriteName, favoritePrice, favoriteTrash. The first
    // null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.favoriteImg;
      ImageView favoriteImg = rootView.findViewById(id);
      if (favoriteImg == null) {
        break missingId;
      }

      id = R.id.favoriteName;
      TextView favoriteName = rootView.findViewById(id);
      if (favoriteName == null) {
        break missingId;
      }

      id = R.id.favoritePrice;
      TextView favoritePrice = rootView.findViewById(id);
      if (favoritePrice == null) {
        break missingId;
      }

      id = R.id.favoriteTrash;
      ImageView favoriteTrash = rootView.findViewById(id);
      if (favoriteTrash == null) {
        break missingId;
      }

      // The root cast waits until all four lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException.
      return new ItemFavoriteGoodsBinding((FrameLayout) rootView, favoriteImg, favoriteName,
          favoritePrice, favoriteTrash);
    }
    // Resource name of the first missing ID, used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
