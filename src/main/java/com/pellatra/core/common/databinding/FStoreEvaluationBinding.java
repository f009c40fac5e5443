/*
 * Gives typed access to the f_store_evaluation layout, rooted at a NestedScrollView and holding
 * two TextViews, a RecyclerView and a RatingBar from com.android.common.widget. The inflate
 * overloads build the view tree and pass it to bind, which collects all four children or throws
 * naming the first missing id.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.RatingBar;
import com.pellatra.core.common.R;

public final class FStoreEvaluationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView evaluateCount;

  @NonNull
  public final RecyclerView rcyEvaluate;

  @NonNull
  public final TextView score;

  @NonNull
  public final RatingBar storeScoreRating;

  public FStoreEvaluationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView evaluateCount, @NonNull RecyclerView rcyEvaluate, @NonNull TextView score,
      @NonNull RatingBar storeScoreRating) {
    this.rootView = rootView;
    this.evaluateCount = evaluateCount;
    this.rcyEvaluate = rcyEvaluate;
    this.score = score;
    this.storeScoreRating = storeScoreRating;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FStoreEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FStoreEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; the addView below performs the single
    // attachment, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.f_store_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FStoreEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // There are four checks in field order, and on break id holds the failed id. For example, id
    // is R.id.score when evaluate_count and rcy_evaluate were found but score was not.
    missingId: {
      id = R.id.evaluate_count;
      TextView evaluateCount = rootView.findViewById(id);
      if (evaluateCount == null) {
        break missingId;
      }

      id = R.id.rcy_evaluate;
      RecyclerView rcyEvaluate = rootView.findViewById(id);
      if (rcyEvaluate == null) {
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

      // The root must be the NestedScrollView itself, not a view inside it, or this cast fails.
      return new FStoreEvaluationBinding((NestedScrollView) rootView, evaluateCount, rcyEvaluate,
          score, storeScoreRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by throwing, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
