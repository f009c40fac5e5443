/*
 * Binds the activity_sub_store_setting layout, whose root is a NestedScrollView, to three
 * SettingCenterItem references. inflate creates the tree and delegates to bind. bind resolves
 * sc_edit_store, sc_terminal_setting and sc_video_manage in that order. It either returns a
 * binding holding all three or throws a NullPointerException naming the first missing id.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

/**
 * Unlike the ConstraintLayout-rooted bindings beside it, this one exposes its root as a
 * NestedScrollView, and getRoot returns that type.
 */
public final class ActivitySubStoreSettingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SettingCenterItem scEditStore;

  @NonNull
  public final SettingCenterItem scTerminalSetting;

  @NonNull
  public final SettingCenterItem scVideoManage;

  /**
   * Keeps the given references as they are; no lookup happens here, so consistency with the layout
   * depends on the caller, normally bind.
   */
  public ActivitySubStoreSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingCenterItem scEditStore, @NonNull SettingCenterItem scTerminalSetting,
      @NonNull SettingCenterItem scVideoManage) {
    this.rootView = rootView;
    this.scEditStore = scEditStore;
    this.scTerminalSetting = scTerminalSetting;
    this.scVideoManage = scVideoManage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubStoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the caller must attach it or set
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubStoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, if non-null, only supplies layout
    // params for it.
    View root = inflater.inflate(R.layout.activity_sub_store_setting, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubStoreSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If sc_edit_store is present but sc_terminal_setting is not, id is left at
      // R.id.sc_terminal_setting, and sc_video_manage is never looked up.
      id = R.id.sc_edit_store;
      SettingCenterItem scEditStore = rootView.findViewById(id);
      if (scEditStore == null) {
        break missingId;
      }

      id = R.id.sc_terminal_setting;
      SettingCenterItem scTerminalSetting = rootView.findViewById(id);
      if (scTerminalSetting == null) {
        break missingId;
      }

      id = R.id.sc_video_manage;
      SettingCenterItem scVideoManage = rootView.findViewById(id);
      if (scVideoManage == null) {
        break missingId;
      }

      // Reached only when all three items exist; the cast fails with ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivitySubStoreSettingBinding((NestedScrollView) rootView, scEditStore,
          scTerminalSetting, scVideoManage);
    }
    // Converts the id left at the break into its resource name, so the message names the missing
    // item rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
