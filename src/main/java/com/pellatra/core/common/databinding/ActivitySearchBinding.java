/*
 * Holds typed references to the search screen's root LinearLayout and its four child views, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the inflate overloads, which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * so a binding returned by bind or inflate has every field set to a found view.
 */
package com.pellatra.core.common.databinding;

import android.customize.module.base.view.ClearEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView searchBack;

  @NonNull
  public final ClearEditText searchContent;

  @NonNull
  public final TextView searchDo;

  @NonNull
  public final View searchStatus;

  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView searchBack,
      @NonNull ClearEditText searchContent, @NonNull TextView searchDo, @NonNull View searchStatus) {
    this.rootView = rootView;
    this.searchBack = searchBack;
    this.searchContent = searchContent;
    this.searchDo = searchDo;
    this.searchStatus = searchStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets the parent's layout
    // parameters without being added yet. Attaching happens below only when requested, and in that
    // case parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still names
    // the view that was not found. For example, if searchBack is found but searchContent is not,
    // the message names searchContent.
    missingId: {
      id = R.id.searchBack;
      TextView searchBack = rootView.findViewById(id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchContent;
      ClearEditText searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchDo;
      TextView searchDo = rootView.findViewById(id);
      if (searchDo == null) {
        break missingId;
      }

      id = R.id.search_status;
      // searchStatus is declared as a plain View, so any view type with this id passes.
      View searchStatus = rootView.findViewById(id);
      if (searchStatus == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, searchBack, searchContent, searchDo,
          searchStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
