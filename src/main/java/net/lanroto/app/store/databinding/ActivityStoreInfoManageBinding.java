/*
 * Holds typed references to the fifteen named children of the store-information layout, whose root
 * is a ScrollView. Callers get an instance from inflate, which inflates the layout resource and
 * passes the root to bind, or they call bind on a tree they already hold. bind looks up each child
 * by ID in a fixed order and throws at the first absent one, so a returned binding has every field
 * set. The object has only final fields and keeps no other state.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class ActivityStoreInfoManageBinding implements ViewBinding {
  /**
   * This root is a ScrollView, unlike the LinearLayout roots of the other bindings in this
   * package. bind casts to it after all lookups, so a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SettingCenterItem scLocation;

  /**
   * One of the three EditText fields, with storeInfoDiscount and storeInfoPhone, from which
   * callers can read typed input; the remaining children are TextView, ImageView, layout or
   * SettingCenterItem views.
   */
  @NonNull
  public final EditText storeAddressDetails;

  @NonNull
  public final TextView storeId;

  @NonNull
  public final TextView storeInfoCommit;

  @NonNull
  public final EditText storeInfoDiscount;

  @NonNull
  public final RelativeLayout storeInfoFacePicRoot;

  @NonNull
  public final TextView storeInfoLocation;

  @NonNull
  public final ImageView storeInfoLogo;

  @NonNull
  public final TextView storeInfoMainCategory;

  @NonNull
  public final TextView storeInfoName;

  @NonNull
  public final LinearLayout storeInfoNameRoot;

  @NonNull
  public final EditText storeInfoPhone;

  @NonNull
  public final TextView storeInfoTv1;

  @NonNull
  public final SettingCenterItem terminalSetting;

  @NonNull
  public final SettingCenterItem videoManagement;

  /**
   * Assigns the views without any null check; bind is the path that ensures each one was found.
   */
  public ActivityStoreInfoManageBinding(@NonNull ScrollView rootView,
      @NonNull SettingCenterItem scLocation, @NonNull EditText storeAddressDetails,
      @NonNull TextView storeId, @NonNull TextView storeInfoCommit,
      @NonNull EditText storeInfoDiscount, @NonNull RelativeLayout storeInfoFacePicRoot,
      @NonNull TextView storeInfoLocation, @NonNull ImageView storeInfoLogo,
      @NonNull TextView storeInfoMainCategory, @NonNull TextView storeInfoName,
      @NonNull LinearLayout storeInfoNameRoot, @NonNull EditText storeInfoPhone,
      @NonNull TextView storeInfoTv1, @NonNull SettingCenterItem terminalSetting,
      @NonNull SettingCenterItem videoManagement) {
    this.rootView = rootView;
    this.scLocation = scLocation;
    this.storeAddressDetails = storeAddressDetails;
    this.storeId = storeId;
    this.storeInfoCommit = storeInfoCommit;
    this.storeInfoDiscount = storeInfoDiscount;
    this.storeInfoFacePicRoot = storeInfoFacePicRoot;
    this.storeInfoLocation = storeInfoLocation;
    this.storeInfoLogo = storeInfoLogo;
    this.storeInfoMainCategory = storeInfoMainCategory;
    this.storeInfoName = storeInfoName;
    this.storeInfoNameRoot = storeInfoNameRoot;
    this.storeInfoPhone = storeInfoPhone;
    this.storeInfoTv1 = storeInfoTv1;
    this.terminalSetting = terminalSetting;
    this.videoManagement = videoManagement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root has no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityStoreInfoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching is
    // done separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_store_info_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the binding refers to the views now inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoManageBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so on a break it holds the ID that failed, and the code
    // after the block reports that ID.
    int id;
    // Fifteen lookups run in field order. The first null breaks out of this labeled block, and the
    // return inside it is reached only when all succeed.
    missingId: {
      id = R.id.sc_location;
      SettingCenterItem scLocation = rootView.findViewById(id);
      if (scLocation == null) {
        break missingId;
      }

      id = R.id.store_address_details;
      EditText storeAddressDetails = rootView.findViewById(id);
      if (storeAddressDetails == null) {
        break missingId;
      }

      // Trace: if sc_location and store_address_details are found but store_id is absent, the
      // break leaves id equal to R.id.store_id, and the exception message ends with that entry's
      // full resource name.
      id = R.id.store_id;
      TextView storeId = rootView.findViewById(id);
      if (storeId == null) {
        break missingId;
      }

      id = R.id.store_info_commit;
      TextView storeInfoCommit = rootView.findViewById(id);
      if (storeInfoCommit == null) {
        break missingId;
      }

      id = R.id.store_info_discount;
      EditText storeInfoDiscount = rootView.findViewById(id);
      if (storeInfoDiscount == null) {
        break missingId;
      }

      id = R.id.store_info_face_pic_root;
      RelativeLayout storeInfoFacePicRoot = rootView.findViewById(id);
      if (storeInfoFacePicRoot == null) {
        break missingId;
      }

      id = R.id.store_info_location;
      TextView storeInfoLocation = rootView.findViewById(id);
      if (storeInfoLocation == null) {
        break missingId;
      }

      id = R.id.store_info_logo;
      ImageView storeInfoLogo = rootView.findViewById(id);
      if (storeInfoLogo == null) {
        break missingId;
      }

      id = R.id.store_info_main_category;
      TextView storeInfoMainCategory = rootView.findViewById(id);
      if (storeInfoMainCategory == null) {
        break missingId;
      }

      id = R.id.store_info_name;
      TextView storeInfoName = rootView.findViewById(id);
      if (storeInfoName == null) {
        break missingId;
      }

      id = R.id.store_info_name_root;
      LinearLayout storeInfoNameRoot = rootView.findViewById(id);
      if (storeInfoNameRoot == null) {
        break missingId;
      }

      id = R.id.store_info_phone;
      EditText storeInfoPhone = rootView.findViewById(id);
      if (storeInfoPhone == null) {
        break missingId;
      }

      id = R.id.store_info_tv1;
      TextView storeInfoTv1 = rootView.findViewById(id);
      if (storeInfoTv1 == null) {
        break missingId;
      }

      id = R.id.terminal_setting;
      SettingCenterItem terminalSetting = rootView.findViewById(id);
      if (terminalSetting == null) {
        break missingId;
      }

      id = R.id.video_management;
      SettingCenterItem videoManagement = rootView.findViewById(id);
      if (videoManagement == null) {
        break missingId;
      }

      return new ActivityStoreInfoManageBinding((ScrollView) rootView, scLocation,
          storeAddressDetails, storeId, storeInfoCommit, storeInfoDiscount, storeInfoFacePicRoot,
          storeInfoLocation, storeInfoLogo, storeInfoMainCategory, storeInfoName, storeInfoNameRoot,
          storeInfoPhone, storeInfoTv1, terminalSetting, videoManagement);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException at bind time, with the missing view's ID,
    // rather than surfacing later as a bare null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
