/*
 * Binds the layout item_store_footprint, whose root is a FrameLayout holding a store logo, name,
 * distance, numeric score and a RatingBar. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves every child by ID into final fields, which are read afterwards
 * without further lookups. A missing ID stops binding with a NullPointerException naming the first
 * absent view.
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

public final class ItemStoreFootprintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RatingBar storeScoreRating;

  public ItemStoreFootprintBinding(@NonNull FrameLayout rootView, @NonNull TextView score,
      @NonNull TextView storeDistance, @NonNull ImageView storeLogo, @NonNull TextView storeName,
      @NonNull RatingBar storeScoreRating) {
    this.rootView = rootView;
    this.score = score;
    this.storeDistance = storeDistance;
    this.storeLogo = storeLogo;
    this.storeName = storeName;
    this.storeScoreRating = storeScoreRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the parent, if given, only supplies
    // layout params. The explicit addView below does the attaching, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFootprintBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and jumps to the error path, with id
    // left at the lookup that returned null. For example, if store_logo is absent, the score and
    // distance lookups succeed and the message names store_logo.
    missingId: {
      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.store_distance;
      TextView storeDistance = rootView.findViewById(id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_logo;
      ImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_score_rating;
      RatingBar storeScoreRating = rootView.findViewById(id);
      if (storeScoreRating == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be that type or a
      // ClassCastException follows.
      return new ItemStoreFootprintBinding((FrameLayout) rootView, score, storeDistance, storeLogo,
          storeName, storeScoreRating);
    }
    // The resource name makes the error message show a readable ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
