/*
 * Binds the item_favorite_store layout under a FrameLayout root. The layout holds an image, a
 * name, a score text, a trash image, and a RatingBar from com.android.common.widget. inflate
 * inflates detached, optionally attaches to parent, and calls bind. bind resolves the five
 * children by ID and builds the binding only when every one is found. favoriteImg, favoriteName
 * and favoriteTrash use the same IDs as in the goods item binding, but here they are looked up in
 * this layout's own tree.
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

import com.android.common.widget.RatingBar;
import com.pellatra.core.common.R;

public final class ItemFavoriteStoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final TextView favoriteName;

  @NonNull
  public final ImageView favoriteTrash;

  @NonNull
  public final TextView score;

  /**
   * This is the com.android.common.widget RatingBar, not android.widget.RatingBar. The view found
   * under store_score_rating must be of that class, or the lookup assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RatingBar storeScoreRating;

  public ItemFavoriteStoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView favoriteImg,
      @NonNull TextView favoriteName, @NonNull ImageView favoriteTrash, @NonNull TextView score,
      @NonNull RatingBar storeScoreRating) {
    this.rootView = rootView;
    this.favoriteImg = favoriteImg;
    this.favoriteName = favoriteName;
    this.favoriteTrash = favoriteTrash;
    this.score = score;
    this.storeScoreRating = storeScoreRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_favorite_store, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteStoreBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in fixed order; on the first null, the break leaves id naming that view, and
    // later views go unchecked.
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

      id = R.id.favoriteTrash;
      ImageView favoriteTrash = rootView.findViewById(id);
      if (favoriteTrash == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.store_score_rating;
      RatingBar storeScoreRating = rootView.findViewById(id);
      if (storeScoreRating == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five views are found.
      return new ItemFavoriteStoreBinding((FrameLayout) rootView, favoriteImg, favoriteName,
          favoriteTrash, score, storeScoreRating);
    }
    // Maps the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
