/*
 * Wraps the pop_max_recyclerview layout in typed references, so callers reach its close, confirm,
 * title, list and title-group views without doing their own lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind resolves each child by id in a fixed order and
 * builds the holder only when all five are found. The instance holds only final references, and
 * getRoot returns the view to show.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.MaxSizeRecyclerView;
import com.pellatra.core.common.R;

public final class PopMaxRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView popClose;

  @NonNull
  public final TextView popConfirm;

  @NonNull
  public final MaxSizeRecyclerView popRcy;

  @NonNull
  public final TextView popTitle;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group titleGroup;

  public PopMaxRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popClose, @NonNull TextView popConfirm, @NonNull MaxSizeRecyclerView popRcy,
      @NonNull TextView popTitle, @NonNull Group titleGroup) {
    this.rootView = rootView;
    this.popClose = popClose;
    this.popConfirm = popConfirm;
    this.popRcy = popRcy;
    this.popTitle = popTitle;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMaxRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMaxRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the addView below does the attaching; attachToParent true with a null parent fails at
    // that addView.
    View root = inflater.inflate(R.layout.pop_max_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMaxRecyclerviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.pop_close;
      TextView popClose = rootView.findViewById(id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_confirm;
      TextView popConfirm = rootView.findViewById(id);
      if (popConfirm == null) {
        break missingId;
      }

      id = R.id.pop_rcy;
      MaxSizeRecyclerView popRcy = rootView.findViewById(id);
      if (popRcy == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = rootView.findViewById(id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.title_group;
      Group titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopMaxRecyclerviewBinding((ConstraintLayout) rootView, popClose, popConfirm,
          popRcy, popTitle, titleGroup);
    }
    // Reached only by a break, so id is the first lookup that failed: if pop_confirm is missing,
    // pop_rcy and later ids are never searched and the message names pop_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
