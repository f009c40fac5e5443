/*
 * Binds the activity_user_info layout, whose root is a ScrollView. It holds thirteen children
 * looked up by id: eleven SettingCenterItems, one TextView and one Switch. inflate creates the
 * view tree and passes it to bind. bind looks up each id in a fixed order, returns a binding only
 * if all thirteen are present, and otherwise throws naming the first one missing. The public final
 * fields let callers reach every view directly for the life of the binding.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;
import com.pellatra.core.common.view.SettingCenterItem;

/**
 * The root type and twelve of the thirteen child fields must match the classes bind assigns them
 * from. Changing a view's class in the layout needs the same change here.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SettingCenterItem bindAli;

  @NonNull
  public final SettingCenterItem bindWx;

  @NonNull
  public final SettingCenterItem settingAccount;

  @NonNull
  public final SettingCenterItem settingAddress;

  @NonNull
  public final SettingCenterItem settingAvatar;

  @NonNull
  public final SettingCenterItem settingCertification;

  @NonNull
  public final TextView settingLogout;

  @NonNull
  public final SettingCenterItem settingModifyReferrer;

  @NonNull
  public final SettingCenterItem settingNickname;

  @NonNull
  public final SettingCenterItem settingPasswd;

  @NonNull
  public final SettingCenterItem settingPayPassword;

  @NonNull
  public final SettingCenterItem settingSex;

  @NonNull
  public final Switch switchRecommendation;

  /**
   * Stores every argument without checks. A binding built here directly has none of bind's
   * guarantee that each view was found.
   */
  public ActivityUserInfoBinding(@NonNull ScrollView rootView,
      @NonNull SettingCenterItem bindAli, @NonNull SettingCenterItem bindWx,
      @NonNull SettingCenterItem settingAccount, @NonNull SettingCenterItem settingAddress,
      @NonNull SettingCenterItem settingAvatar, @NonNull SettingCenterItem settingCertification,
      @NonNull TextView settingLogout, @NonNull SettingCenterItem settingModifyReferrer,
      @NonNull SettingCenterItem settingNickname, @NonNull SettingCenterItem settingPasswd,
      @NonNull SettingCenterItem settingPayPassword, @NonNull SettingCenterItem settingSex,
      @NonNull Switch switchRecommendation) {
    this.rootView = rootView;
    this.bindAli = bindAli;
    this.bindWx = bindWx;
    this.settingAccount = settingAccount;
    this.settingAddress = settingAddress;
    this.settingAvatar = settingAvatar;
    this.settingCertification = settingCertification;
    this.settingLogout = settingLogout;
    this.settingModifyReferrer = settingModifyReferrer;
    this.settingNickname = settingNickname;
    this.settingPasswd = settingPasswd;
    this.settingPayPassword = settingPayPassword;
    this.settingSex = settingSex;
    this.switchRecommendation = switchRecommendation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so parent-based layout parameters on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. Attaching is done below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The thirteen lookups run in field order, and the first null skips the rest. With several ids
    // missing, only the earliest, for example bind_ali before settingSex, appears in the
    // exception.
    missingId: {
      id = R.id.bind_ali;
      SettingCenterItem bindAli = rootView.findViewById(id);
      if (bindAli == null) {
        break missingId;
      }

      id = R.id.bind_wx;
      SettingCenterItem bindWx = rootView.findViewById(id);
      if (bindWx == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase. Each field keeps its id's spelling, so
      // renaming an id in the layout changes the R.id constant referenced here.
      id = R.id.settingAccount;
      SettingCenterItem settingAccount = rootView.findViewById(id);
      if (settingAccount == null) {
        break missingId;
      }

      id = R.id.settingAddress;
      SettingCenterItem settingAddress = rootView.findViewById(id);
      if (settingAddress == null) {
        break missingId;
      }

      id = R.id.settingAvatar;
      SettingCenterItem settingAvatar = rootView.findViewById(id);
      if (settingAvatar == null) {
        break missingId;
      }

      id = R.id.settingCertification;
      SettingCenterItem settingCertification = rootView.findViewById(id);
      if (settingCertification == null) {
        break missingId;
      }

      // settingLogout is the only TextView among these children. Assigning findViewById's generic
      // result casts it, so a different view class at this id throws ClassCastException.
      id = R.id.settingLogout;
      TextView settingLogout = rootView.findViewById(id);
      if (settingLogout == null) {
        break missingId;
      }

      id = R.id.settingModifyReferrer;
      SettingCenterItem settingModifyReferrer = rootView.findViewById(id);
      if (settingModifyReferrer == null) {
        break missingId;
      }

      id = R.id.settingNickname;
      SettingCenterItem settingNickname = rootView.findViewById(id);
      if (settingNickname == null) {
        break missingId;
      }

      id = R.id.settingPasswd;
      SettingCenterItem settingPasswd = rootView.findViewById(id);
      if (settingPasswd == null) {
        break missingId;
      }

      id = R.id.settingPayPassword;
      SettingCenterItem settingPayPassword = rootView.findViewById(id);
      if (settingPayPassword == null) {
        break missingId;
      }

      id = R.id.settingSex;
      SettingCenterItem settingSex = rootView.findViewById(id);
      if (settingSex == null) {
        break missingId;
      }

      id = R.id.switch_recommendation;
      // The assignment casts the found view to Switch, so a view of another class at
      // switch_recommendation throws ClassCastException rather than returning null.
      Switch switchRecommendation = rootView.findViewById(id);
      if (switchRecommendation == null) {
        break missingId;
      }

      // The given root must be a ScrollView for this cast to succeed once all lookups have passed.
      return new ActivityUserInfoBinding((ScrollView) rootView, bindAli, bindWx, settingAccount,
          settingAddress, settingAvatar, settingCertification, settingLogout, settingModifyReferrer,
          settingNickname, settingPasswd, settingPayPassword, settingSex, switchRecommendation);
    }
    // The message gives the missing view's full resource name rather than its number, for example
    // one ending in id/settingSex when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
