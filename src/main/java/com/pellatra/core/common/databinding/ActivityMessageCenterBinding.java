/*
 * Binds the activity_message_center layout, a FrameLayout root with two SettingCenterItem children
 * from this module's view package. inflate builds the tree and passes it to bind. bind looks up
 * the announcement item first and the personal-message item second, and throws on the first one
 * missing.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;
import com.pellatra.core.common.view.SettingCenterItem;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SettingCenterItem announcementLayout;

  @NonNull
  public final SettingCenterItem personalMessageLayout;

  public ActivityMessageCenterBinding(@NonNull FrameLayout rootView,
      @NonNull SettingCenterItem announcementLayout,
      @NonNull SettingCenterItem personalMessageLayout) {
    this.rootView = rootView;
    this.announcementLayout = announcementLayout;
    this.personalMessageLayout = personalMessageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet the root is attached only through
    // addView below. Passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.announcement_layout;
      SettingCenterItem announcementLayout = rootView.findViewById(id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = R.id.personal_message_layout;
      SettingCenterItem personalMessageLayout = rootView.findViewById(id);
      if (personalMessageLayout == null) {
        break missingId;
      }

      // Both lookups succeeded here. The FrameLayout cast assumes the argument to bind is this
      // layout's root.
      return new ActivityMessageCenterBinding((FrameLayout) rootView, announcementLayout,
          personalMessageLayout);
    }
    // If both items are missing, only R.id.announcement_layout is named, because the first failure
    // ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
