/*
 * Binds the item_insert_evaluation layout: a CardView root holding a text input, a goods image,
 * three more image slots and a RatingBar from a widget library. inflate builds the tree and passes
 * it to bind. bind looks up all six ids in a fixed order and builds the holder only when every one
 * is found. The first missing view stops the lookup with a NullPointerException that names it.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.RatingBar;
import com.pellatra.core.common.R;

public final class ItemInsertEvaluationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final EditText evaluateDes;

  @NonNull
  public final ImageView evaluateGoodsImg;

  @NonNull
  public final ImageView evaluateImg1;

  @NonNull
  public final ImageView evaluateImg2;

  @NonNull
  public final ImageView evaluateImg3;

  @NonNull
  public final RatingBar scoreRating;

  /**
   * Stores the views as given without any lookup or null check, so when it is called directly the
   * annotations are the only guard.
   */
  public ItemInsertEvaluationBinding(@NonNull CardView rootView, @NonNull EditText evaluateDes,
      @NonNull ImageView evaluateGoodsImg, @NonNull ImageView evaluateImg1,
      @NonNull ImageView evaluateImg2, @NonNull ImageView evaluateImg3,
      @NonNull RatingBar scoreRating) {
    this.rootView = rootView;
    this.evaluateDes = evaluateDes;
    this.evaluateGoodsImg = evaluateGoodsImg;
    this.evaluateImg1 = evaluateImg1;
    this.evaluateImg2 = evaluateImg2;
    this.evaluateImg3 = evaluateImg3;
    this.scoreRating = scoreRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsertEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsertEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_insert_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsertEvaluationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one. For example, if
      // evaluateImg2 were absent, the exception would name evaluateImg2, not any of the earlier
      // ids that were found.
      id = R.id.evaluateDes;
      EditText evaluateDes = rootView.findViewById(id);
      if (evaluateDes == null) {
        break missingId;
      }

      id = R.id.evaluateGoodsImg;
      ImageView evaluateGoodsImg = rootView.findViewById(id);
      if (evaluateGoodsImg == null) {
        break missingId;
      }

      id = R.id.evaluateImg1;
      ImageView evaluateImg1 = rootView.findViewById(id);
      if (evaluateImg1 == null) {
        break missingId;
      }

      id = R.id.evaluateImg2;
      ImageView evaluateImg2 = rootView.findViewById(id);
      if (evaluateImg2 == null) {
        break missingId;
      }

      id = R.id.evaluateImg3;
      ImageView evaluateImg3 = rootView.findViewById(id);
      if (evaluateImg3 == null) {
        break missingId;
      }

      id = R.id.score_rating;
      RatingBar scoreRating = rootView.findViewById(id);
      if (scoreRating == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemInsertEvaluationBinding((CardView) rootView, evaluateDes, evaluateGoodsImg,
          evaluateImg1, evaluateImg2, evaluateImg3, scoreRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
