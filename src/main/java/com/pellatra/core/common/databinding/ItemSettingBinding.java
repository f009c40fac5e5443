/*
 * Binds the item_setting layout, a LinearLayout holding three ImageViews and two TextViews, to
 * final fields. The inflate overloads build the tree, attach it only when asked, and pass the root
 * to bind. bind looks up the five children by ID in a fixed order and constructs the binding. A
 * missing child stops the lookup with a NullPointerException carrying that ID's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettingGo;

  @NonNull
  public final ImageView ivSettingHead;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvSettingInfo;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Stores the references as given, without checks; bind is the path that verifies each view
   * exists before calling here.
   */
  public ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSettingGo,
      @NonNull ImageView ivSettingHead, @NonNull ImageView ivTitle,
      @NonNull TextView tvSettingInfo, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivSettingGo = ivSettingGo;
    this.ivSettingHead = ivSettingHead;
    this.ivTitle = ivTitle;
    this.tvSettingInfo = tvSettingInfo;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater size the root's layout params for
    // that parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order iv_setting_go, iv_setting_head, iv_title, tv_setting_info,
    // tv_setting_title; the first null result ends the search, so later IDs are not checked.
    missingId: {
      id = R.id.iv_setting_go;
      ImageView ivSettingGo = rootView.findViewById(id);
      if (ivSettingGo == null) {
        break missingId;
      }

      id = R.id.iv_setting_head;
      ImageView ivSettingHead = rootView.findViewById(id);
      if (ivSettingHead == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_info;
      TextView tvSettingInfo = rootView.findViewById(id);
      if (tvSettingInfo == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a LinearLayout, or it throws ClassCastException.
      return new ItemSettingBinding((LinearLayout) rootView, ivSettingGo, ivSettingHead, ivTitle,
          tvSettingInfo, tvSettingTitle);
    }
    // For example, a layout lacking iv_title fails here with id equal to R.id.iv_title, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
