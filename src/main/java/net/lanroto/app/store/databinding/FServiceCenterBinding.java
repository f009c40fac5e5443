/*
 * Binds the f_service_center layout, exposing its ConstraintLayout root and twenty required child
 * views as typed final fields. The children are containers, image and text views, nine
 * SettingCenterItem entries, two AutoScaleTextView counters and a plain View. Either inflate
 * overload builds the tree and passes its root to bind. bind checks the twenty ids one after
 * another in field order and constructs the binding only when none is absent. The first missing id
 * stops the search and becomes the message of a NullPointerException, so a layout missing several
 * views reports just one per attempt.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.AutoScaleTextView;
import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class FServiceCenterBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind and returned by getRoot; all twenty other fields were
   * found by id under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final RelativeLayout pHead;

  @NonNull
  public final ImageView personalAvatar;

  @NonNull
  public final SettingCenterItem personalCheckVoice;

  @NonNull
  public final TextView personalLevel;

  @NonNull
  public final ImageView personalMessage;

  @NonNull
  public final TextView personalName;

  @NonNull
  public final SettingCenterItem personalSetting;

  @NonNull
  public final SettingCenterItem personalWgMoney;

  @NonNull
  public final SettingCenterItem scCollection;

  @NonNull
  public final SettingCenterItem scContactUs;

  @NonNull
  public final SettingCenterItem scDeviceManagement;

  @NonNull
  public final SettingCenterItem scPersonalShare;

  @NonNull
  public final SettingCenterItem scPoster;

  /**
   * Unlike the other sc_ entries, which are SettingCenterItem, this one is an ImageView. bind
   * casts it to ImageView, so the layout must declare a view of that type under this id.
   */
  @NonNull
  public final ImageView scStoreManagement;

  @NonNull
  public final SettingCenterItem scWallet;

  @NonNull
  public final View serviceStatusBar;

  @NonNull
  public final AutoScaleTextView storeFansCount;

  @NonNull
  public final AutoScaleTextView storeMemberCount;

  @NonNull
  public final TextView toLogin;

  /**
   * Assigns each argument to the field of the same name without checks. The parameter order
   * matches the call at the end of bind, so adding a view means changing the parameters, the
   * assignments and that call together.
   */
  public FServiceCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fansLayout, @NonNull RelativeLayout pHead,
      @NonNull ImageView personalAvatar, @NonNull SettingCenterItem personalCheckVoice,
      @NonNull TextView personalLevel, @NonNull ImageView personalMessage,
      @NonNull TextView personalName, @NonNull SettingCenterItem personalSetting,
      @NonNull SettingCenterItem personalWgMoney, @NonNull SettingCenterItem scCollection,
      @NonNull SettingCenterItem scContactUs, @NonNull SettingCenterItem scDeviceManagement,
      @NonNull SettingCenterItem scPersonalShare, @NonNull SettingCenterItem scPoster,
      @NonNull ImageView scStoreManagement, @NonNull SettingCenterItem scWallet,
      @NonNull View serviceStatusBar, @NonNull AutoScaleTextView storeFansCount,
      @NonNull AutoScaleTextView storeMemberCount, @NonNull TextView toLogin) {
    this.rootView = rootView;
    this.fansLayout = fansLayout;
    this.pHead = pHead;
    this.personalAvatar = personalAvatar;
    this.personalCheckVoice = personalCheckVoice;
    this.personalLevel = personalLevel;
    this.personalMessage = personalMessage;
    this.personalName = personalName;
    this.personalSetting = personalSetting;
    this.personalWgMoney = personalWgMoney;
    this.scCollection = scCollection;
    this.scContactUs = scContactUs;
    this.scDeviceManagement = scDeviceManagement;
    this.scPersonalShare = scPersonalShare;
    this.scPoster = scPoster;
    this.scStoreManagement = scStoreManagement;
    this.scWallet = scWallet;
    this.serviceStatusBar = serviceStatusBar;
    this.storeFansCount = storeFansCount;
    this.storeMemberCount = storeMemberCount;
    this.toLogin = toLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and applies attachToParent below, after inflation, so
    // bind receives the inflated root rather than parent. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.f_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FServiceCenterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the block it still holds the id that
    // failed.
    int id;
    missingId: {
      id = R.id.fans_layout;
      // Each explicit cast is checked at runtime. A view found under this id but of another class
      // throws ClassCastException here instead of being reported as missing.
      LinearLayout fansLayout = (LinearLayout) rootView.findViewById(id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.p_head;
      RelativeLayout pHead = (RelativeLayout) rootView.findViewById(id);
      if (pHead == null) {
        break missingId;
      }

      id = R.id.personalAvatar;
      ImageView personalAvatar = (ImageView) rootView.findViewById(id);
      if (personalAvatar == null) {
        break missingId;
      }

      id = R.id.personalCheckVoice;
      SettingCenterItem personalCheckVoice = (SettingCenterItem) rootView.findViewById(id);
      if (personalCheckVoice == null) {
        break missingId;
      }

      id = R.id.personalLevel;
      TextView personalLevel = (TextView) rootView.findViewById(id);
      if (personalLevel == null) {
        break missingId;
      }

      id = R.id.personalMessage;
      ImageView personalMessage = (ImageView) rootView.findViewById(id);
      if (personalMessage == null) {
        break missingId;
      }

      id = R.id.personalName;
      TextView personalName = (TextView) rootView.findViewById(id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.personalSetting;
      SettingCenterItem personalSetting = (SettingCenterItem) rootView.findViewById(id);
      if (personalSetting == null) {
        break missingId;
      }

      id = R.id.personalWgMoney;
      SettingCenterItem personalWgMoney = (SettingCenterItem) rootView.findViewById(id);
      if (personalWgMoney == null) {
        break missingId;
      }

      id = R.id.sc_collection;
      SettingCenterItem scCollection = (SettingCenterItem) rootView.findViewById(id);
      if (scCollection == null) {
        break missingId;
      }

      id = R.id.sc_contact_us;
      SettingCenterItem scContactUs = (SettingCenterItem) rootView.findViewById(id);
      if (scContactUs == null) {
        break missingId;
      }

      id = R.id.sc_device_management;
      SettingCenterItem scDeviceManagement = (SettingCenterItem) rootView.findViewById(id);
      if (scDeviceManagement == null) {
        break missingId;
      }

      id = R.id.sc_personal_share;
      SettingCenterItem scPersonalShare = (SettingCenterItem) rootView.findViewById(id);
      if (scPersonalShare == null) {
        break missingId;
      }

      id = R.id.sc_poster;
      SettingCenterItem scPoster = (SettingCenterItem) rootView.findViewById(id);
      if (scPoster == null) {
        break missingId;
      }

      id = R.id.sc_store_management;
      ImageView scStoreManagement = (ImageView) rootView.findViewById(id);
      if (scStoreManagement == null) {
        break missingId;
      }

      id = R.id.sc_wallet;
      SettingCenterItem scWallet = (SettingCenterItem) rootView.findViewById(id);
      if (scWallet == null) {
        break missingId;
      }

      id = R.id.service_status_bar;
      // The only lookup without a cast, since the field is a plain View and any view type fits it.
      View serviceStatusBar = rootView.findViewById(id);
      if (serviceStatusBar == null) {
        break missingId;
      }

      id = R.id.store_fans_count;
      AutoScaleTextView storeFansCount = (AutoScaleTextView) rootView.findViewById(id);
      if (storeFansCount == null) {
        break missingId;
      }

      id = R.id.store_member_count;
      AutoScaleTextView storeMemberCount = (AutoScaleTextView) rootView.findViewById(id);
      if (storeMemberCount == null) {
        break missingId;
      }

      id = R.id.to_login;
      TextView toLogin = (TextView) rootView.findViewById(id);
      if (toLogin == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; casting the root throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FServiceCenterBinding((ConstraintLayout) rootView, fansLayout, pHead,
          personalAvatar, personalCheckVoice, personalLevel, personalMessage, personalName,
          personalSetting, personalWgMoney, scCollection, scContactUs, scDeviceManagement,
          scPersonalShare, scPoster, scStoreManagement, scWallet, serviceStatusBar, storeFansCount,
          storeMemberCount, toLogin);
    }
    // Worked case: with fans_layout through sc_collection found and sc_contact_us absent, id is
    // R.id.sc_contact_us. The remaining nine lookups are skipped, and the message ends with
    // id/sc_contact_us.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
