/*
 * Wires StoreInfoManageActivity to its layout in the Butter Knife binding pattern. The constructor
 * resolves eleven view fields by id, then attaches debounced click listeners. The commit button
 * calls commit, while the location item and the terminal, O2O and video entries call onViewClick,
 * which switches on the clicked view's id. The five clickable views are kept so unbind can remove
 * their listeners. unbind nulls the activity's fields and throws if called again.
 */
package net.lanroto.app.store.store.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class StoreInfoManageActivity_ViewBinding implements Unbinder {
  public StoreInfoManageActivity target;

  public View geoLocationView;
  public View commitView;
  public View terminalSettingView;
  public View o2oSettingView;
  public View videoManagementView;

  @UiThread
  public StoreInfoManageActivity_ViewBinding(StoreInfoManageActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInfoManageActivity_ViewBinding(final StoreInfoManageActivity target, View source) {
    this.target = target;

    target.mFacePicRoot = Utils.findRequiredViewAsType(source, R.id.store_info_face_pic_root, "field 'mFacePicRoot'", RelativeLayout.class);
    target.mFace = Utils.findRequiredViewAsType(source, R.id.store_info_logo, "field 'mFace'", ImageView.class);
    target.mStoreNameRoot = Utils.findRequiredViewAsType(source, R.id.store_info_name_root, "field 'mStoreNameRoot'", LinearLayout.class);
    target.mStoreId = Utils.findRequiredViewAsType(source, R.id.store_id, "field 'mStoreId'", TextView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_info_name, "field 'mStoreName'", TextView.class);
    target.mMainCategory = Utils.findRequiredViewAsType(source, R.id.store_info_main_category, "field 'mMainCategory'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.store_info_location, "field 'mLocation'", TextView.class);
    target.mAddressDetail = Utils.findRequiredViewAsType(source, R.id.store_address_details, "field 'mAddressDetail'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.store_info_phone, "field 'mPhone'", EditText.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.store_info_discount, "field 'mDiscount'", EditText.class);
    // sc_location is both a field and a click source, so it is looked up once and then cast to
    // SettingCenterItem; a view of another type fails with the field name in the message.
    View view = Utils.findRequiredView(source, R.id.sc_location, "field 'mGeoLocation' and method 'onViewClick'");
    target.mGeoLocation = Utils.castView(view, R.id.sc_location, "field 'mGeoLocation'", SettingCenterItem.class);
    geoLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The commit, terminal, O2O and video entries have no activity field; each is kept here only
    // so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.store_info_commit, "method 'commit'");
    commitView = view;
    // The debouncing listener drops a second tap delivered before the first is processed, so one
    // quick double tap triggers commit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_setting, "method 'onViewClick'");
    terminalSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.o2o_setting, "method 'onViewClick'");
    o2oSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_management, "method 'onViewClick'");
    videoManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreInfoManageActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFacePicRoot = null;
    target.mFace = null;
    target.mStoreNameRoot = null;
    target.mStoreId = null;
    target.mStoreName = null;
    target.mMainCategory = null;
    target.mLocation = null;
    target.mAddressDetail = null;
    target.mPhone = null;
    target.mDiscount = null;
    target.mGeoLocation = null;

    // Each listener is cleared before its reference is dropped, so the views stop holding
    // listeners that capture the activity.
    geoLocationView.setOnClickListener(null);
    geoLocationView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    terminalSettingView.setOnClickListener(null);
    terminalSettingView = null;
    o2oSettingView.setOnClickListener(null);
    o2oSettingView = null;
    videoManagementView.setOnClickListener(null);
    videoManagementView = null;
  }
}
