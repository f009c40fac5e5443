/*
 * Binds the activity_o2o_check_comment layout, a LinearLayout root with nine children. The
 * children are a RecyclerView, five TextViews, a LinearLayout, and the imported
 * SelectableRoundedImageView and RatingBar widgets. The inflate overloads build the tree and pass
 * its root to bind, which looks up every child by ID in a fixed order. bind returns a binding only
 * when all nine lookups succeed. The first lookup that returns null stops the search, and its
 * resource name goes into a NullPointerException.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.RatingBar;
import com.android.common.widget.SelectableRoundedImageView;
import com.pellatra.core.common.R;

public final class ActivityO2oCheckCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyImg;

  @NonNull
  public final TextView replyComment;

  @NonNull
  public final TextView startDes;

  @NonNull
  public final TextView storeComment;

  @NonNull
  public final SelectableRoundedImageView storeLogo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final LinearLayout storeReplyLayout;

  @NonNull
  public final RatingBar storeScoreRating;

  @NonNull
  public final TextView userComment;

  /**
   * Stores the ten references unchanged; bind is the route that ensures each one is non-null.
   */
  public ActivityO2oCheckCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyImg, @NonNull TextView replyComment, @NonNull TextView startDes,
      @NonNull TextView storeComment, @NonNull SelectableRoundedImageView storeLogo,
      @NonNull TextView storeName, @NonNull LinearLayout storeReplyLayout,
      @NonNull RatingBar storeScoreRating, @NonNull TextView userComment) {
    this.rootView = rootView;
    this.rcyImg = rcyImg;
    this.replyComment = replyComment;
    this.startDes = startDes;
    this.storeComment = storeComment;
    this.storeLogo = storeLogo;
    this.storeName = storeName;
    this.storeReplyLayout = storeReplyLayout;
    this.storeScoreRating = storeScoreRating;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityO2oCheckCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityO2oCheckCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params for that parent while still returning
    // the layout root. addView attaches the root when attachToParent is true, so that case needs a
    // parent.
    View root = inflater.inflate(R.layout.activity_o2o_check_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityO2oCheckCommentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.rcy_img;
      RecyclerView rcyImg = rootView.findViewById(id);
      if (rcyImg == null) {
        break missingId;
      }

      id = R.id.reply_comment;
      TextView replyComment = rootView.findViewById(id);
      if (replyComment == null) {
        break missingId;
      }

      id = R.id.start_des;
      TextView startDes = rootView.findViewById(id);
      if (startDes == null) {
        break missingId;
      }

      id = R.id.store_comment;
      TextView storeComment = rootView.findViewById(id);
      if (storeComment == null) {
        break missingId;
      }

      id = R.id.store_logo;
      SelectableRoundedImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_reply_layout;
      LinearLayout storeReplyLayout = rootView.findViewById(id);
      if (storeReplyLayout == null) {
        break missingId;
      }

      // The RatingBar type here is the imported widget, not the platform one, so
      // store_score_rating must be of that class for the lookup to succeed.
      id = R.id.store_score_rating;
      RatingBar storeScoreRating = rootView.findViewById(id);
      if (storeScoreRating == null) {
        break missingId;
      }

      id = R.id.user_comment;
      TextView userComment = rootView.findViewById(id);
      if (userComment == null) {
        break missingId;
      }

      // All nine children were found. The cast needs the argument to bind to be this layout's
      // LinearLayout root.
      return new ActivityO2oCheckCommentBinding((LinearLayout) rootView, rcyImg, replyComment,
          startDes, storeComment, storeLogo, storeName, storeReplyLayout, storeScoreRating,
          userComment);
    }
    // For example, if rcy_img exists but reply_comment does not, id is R.id.reply_comment here and
    // the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
