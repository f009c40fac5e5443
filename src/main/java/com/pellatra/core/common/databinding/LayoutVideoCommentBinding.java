/*
 * Wraps the video comment layout, exposing its ConstraintLayout root and six required children
 * such as the comment list and the close and post controls. inflate builds the tree and defers to
 * bind, which resolves the children by ID in a fixed order and throws for the first one absent, so
 * a returned binding always has every field set.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class LayoutVideoCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeComment;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView postComment;

  @NonNull
  public final RecyclerView rcyComment;

  @NonNull
  public final LinearLayout writeCommentLayout;

  /**
   * Stores the views as given; when built through bind, each one has already been checked for
   * null.
   */
  public LayoutVideoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeComment, @NonNull TextView commentContent,
      @NonNull TextView commentCount, @NonNull TextView postComment,
      @NonNull RecyclerView rcyComment, @NonNull LinearLayout writeCommentLayout) {
    this.rootView = rootView;
    this.closeComment = closeComment;
    this.commentContent = commentContent;
    this.commentCount = commentCount;
    this.postComment = postComment;
    this.rcyComment = rcyComment;
    this.writeCommentLayout = writeCommentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent, when given, only shapes
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.layout_video_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCommentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // The break target is the end of this block, so leaving it early means a lookup failed and id
    // still holds that lookup's ID. For example, a missing rcy_comment reports rcy_comment, while
    // write_comment_layout is never checked.
    missingId: {
      id = R.id.close_comment;
      ImageView closeComment = rootView.findViewById(id);
      if (closeComment == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.post_comment;
      TextView postComment = rootView.findViewById(id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.rcy_comment;
      RecyclerView rcyComment = rootView.findViewById(id);
      if (rcyComment == null) {
        break missingId;
      }

      id = R.id.write_comment_layout;
      LinearLayout writeCommentLayout = rootView.findViewById(id);
      if (writeCommentLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new LayoutVideoCommentBinding((ConstraintLayout) rootView, closeComment, commentContent,
          commentCount, postComment, rcyComment, writeCommentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
