/*
 * Binds the item_short_video_grid layout, a CardView root holding a RatingBar, an ImageView and
 * four TextViews, to final fields. inflate builds the tree, adds it to the parent only when asked,
 * and hands the root to bind. bind finds the six children by ID in order and constructs the
 * binding, or throws a NullPointerException with the resource name of the first missing ID.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.RatingBar;
import com.pellatra.core.common.R;

public final class ItemShortVideoGridBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView storeScore;

  /**
   * This is com.android.common.widget.RatingBar, not the platform widget, so the view with this ID
   * must be that class.
   */
  @NonNull
  public final RatingBar storeScoreRating;

  @NonNull
  public final TextView videoComment;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoZan;

  public ItemShortVideoGridBinding(@NonNull CardView rootView, @NonNull TextView storeScore,
      @NonNull RatingBar storeScoreRating, @NonNull TextView videoComment,
      @NonNull ImageView videoCover, @NonNull TextView videoTitle, @NonNull TextView videoZan) {
    this.rootView = rootView;
    this.storeScore = storeScore;
    this.storeScoreRating = storeScoreRating;
    this.videoComment = videoComment;
    this.videoCover = videoCover;
    this.videoTitle = videoTitle;
    this.videoZan = videoZan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give the root fitting layout params; adding it to the parent
    // happens next, and only when requested.
    View root = inflater.inflate(R.layout.item_short_video_grid, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run from store_score to video_zan; id is set before each one, so a break leaves
    // the failing ID in id.
    missingId: {
      id = R.id.store_score;
      TextView storeScore = rootView.findViewById(id);
      if (storeScore == null) {
        break missingId;
      }

      id = R.id.store_score_rating;
      RatingBar storeScoreRating = rootView.findViewById(id);
      if (storeScoreRating == null) {
        break missingId;
      }

      id = R.id.video_comment;
      TextView videoComment = rootView.findViewById(id);
      if (videoComment == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_zan;
      TextView videoZan = rootView.findViewById(id);
      if (videoZan == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a CardView.
      return new ItemShortVideoGridBinding((CardView) rootView, storeScore, storeScoreRating,
          videoComment, videoCover, videoTitle, videoZan);
    }
    // If store_score and store_score_rating are found but video_comment is not, the message ends
    // with the resource name of R.id.video_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
