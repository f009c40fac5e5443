/*
 * Binds the settings screen, whose LinearLayout root holds six SettingCenterItem rows. inflate
 * builds the view tree from the settings layout and delegates to bind. bind finds each row by id,
 * one after another, and throws on the first absent row instead of returning a partly filled
 * binding. Callers then use the final fields to reach each row directly.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;
import com.pellatra.core.common.view.SettingCenterItem;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All six rows share the type SettingCenterItem, so the type check at each lookup cannot tell
   * them apart. Only the id decides which row lands in which field.
   */
  @NonNull
  public final SettingCenterItem settingFeedBack;

  @NonNull
  public final SettingCenterItem settingPhone;

  @NonNull
  public final SettingCenterItem settingPrivacyPolicy;

  @NonNull
  public final SettingCenterItem settingServicePolicy;

  @NonNull
  public final SettingCenterItem settingUserInfo;

  @NonNull
  public final SettingCenterItem settingVersion;

  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingCenterItem settingFeedBack, @NonNull SettingCenterItem settingPhone,
      @NonNull SettingCenterItem settingPrivacyPolicy,
      @NonNull SettingCenterItem settingServicePolicy, @NonNull SettingCenterItem settingUserInfo,
      @NonNull SettingCenterItem settingVersion) {
    this.rootView = rootView;
    this.settingFeedBack = settingFeedBack;
    this.settingPhone = settingPhone;
    this.settingPrivacyPolicy = settingPrivacyPolicy;
    this.settingServicePolicy = settingServicePolicy;
    this.settingUserInfo = settingUserInfo;
    this.settingVersion = settingVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters. The explicit
    // addView that follows runs only for attachToParent true, and there parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The six rows are looked up in the order feedback, phone, privacy policy, service policy,
    // user info and version. When several ids are missing, the earliest in this order is the one
    // reported, because id is overwritten just before each lookup.
    missingId: {
      id = R.id.settingFeedBack;
      SettingCenterItem settingFeedBack = rootView.findViewById(id);
      if (settingFeedBack == null) {
        break missingId;
      }

      id = R.id.settingPhone;
      SettingCenterItem settingPhone = rootView.findViewById(id);
      if (settingPhone == null) {
        break missingId;
      }

      id = R.id.settingPrivacyPolicy;
      SettingCenterItem settingPrivacyPolicy = rootView.findViewById(id);
      if (settingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settingServicePolicy;
      SettingCenterItem settingServicePolicy = rootView.findViewById(id);
      if (settingServicePolicy == null) {
        break missingId;
      }

      id = R.id.settingUserInfo;
      SettingCenterItem settingUserInfo = rootView.findViewById(id);
      if (settingUserInfo == null) {
        break missingId;
      }

      id = R.id.settingVersion;
      SettingCenterItem settingVersion = rootView.findViewById(id);
      if (settingVersion == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned non-null. The root is cast to
      // LinearLayout, so a different root type fails here.
      return new ActivitySettingBinding((LinearLayout) rootView, settingFeedBack, settingPhone,
          settingPrivacyPolicy, settingServicePolicy, settingUserInfo, settingVersion);
    }
    // The numeric id left in id is turned into its resource name, so the exception message says
    // which row the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
