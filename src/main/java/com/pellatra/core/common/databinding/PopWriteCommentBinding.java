/*
 * Maps the pop_write_comment layout onto typed fields: cancel and confirm TextViews, a count
 * TextView, a title TextView and the EditText for the comment. bind resolves them by id in that
 * order under a ConstraintLayout root and throws, naming the first missing one. Both inflate
 * overloads end in bind.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class PopWriteCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * A plain TextView; nothing here links it to writeCommentContent, so any update as the text
   * changes has to come from the caller.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText writeCommentContent;

  public PopWriteCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView count, @NonNull TextView title,
      @NonNull EditText writeCommentContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.count = count;
    this.title = title;
    this.writeCommentContent = writeCommentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true, addView puts the root after the
    // parent's existing children.
    View root = inflater.inflate(R.layout.pop_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWriteCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.write_comment_content;
      EditText writeCommentContent = rootView.findViewById(id);
      if (writeCommentContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopWriteCommentBinding((ConstraintLayout) rootView, cancel, confirm, count, title,
          writeCommentContent);
    }
    // Reached only by a break; for example, with count missing, cancel and confirm were found,
    // title and write_comment_content were never searched, and the message names count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
