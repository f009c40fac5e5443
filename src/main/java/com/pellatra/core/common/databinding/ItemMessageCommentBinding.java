/*
 * Binds item_message_comment, a RelativeLayout root with a title, a time and a content TextView.
 * It also exposes messageRoot, which bind sets to the root view itself rather than finding it by
 * id. The inflate overloads create the view tree and delegate to bind. bind returns the holder
 * only when all three text views are found, and otherwise throws, naming the first missing one.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemMessageCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView messageContent;

  /**
   * When built through bind, this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout messageRoot;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  public ItemMessageCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageContent,
      @NonNull RelativeLayout messageRoot, @NonNull TextView messageTime,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageRoot = messageRoot;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets this layout's root; adding to the parent is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCommentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.messageContent;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      // The root view itself serves as messageRoot.
      RelativeLayout messageRoot = (RelativeLayout) rootView;

      // messageRoot involves no lookup and cannot fail, so the next failure point is messageTime,
      // whose id replaces messageContent's before the search.
      id = R.id.messageTime;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice; any root other than a RelativeLayout would
      // already have thrown ClassCastException at the earlier messageRoot cast.
      return new ItemMessageCommentBinding((RelativeLayout) rootView, messageContent, messageRoot,
          messageTime, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
