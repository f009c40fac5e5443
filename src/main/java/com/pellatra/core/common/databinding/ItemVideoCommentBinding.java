/*
 * Maps the item_video_comment layout, rooted at a ConstraintLayout, to an avatar image and three
 * text views held in final fields. The two inflate overloads produce the tree and hand it to bind.
 * bind locates avatar, comment_content, nick_name and time in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemVideoCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView time;

  public ItemVideoCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentContent, @NonNull TextView nickName, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentContent = commentContent;
    this.nickName = nickName;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is not yet part of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // Assigning the generic findViewById result to ImageView throws ClassCastException if a view
      // with this id exists but has another type.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; only then are the four found views
      // stored.
      return new ItemVideoCommentBinding((ConstraintLayout) rootView, avatar, commentContent,
          nickName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
