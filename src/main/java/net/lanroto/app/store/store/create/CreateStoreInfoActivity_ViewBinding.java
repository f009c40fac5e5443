/*
 * Connects the views of the store-creation form to CreateStoreInfoActivity and routes their clicks
 * back to it. The constructor finds each required view under a source view and writes it into the
 * activity's fields. For each clickable view it keeps the view in one of the view7f fields and
 * attaches a debounced listener that calls getPhoto, onViewClicked or click. unbind reverses this:
 * it clears the activity's fields and detaches every stored listener, and it can succeed only once
 * per binding.
 */
package net.lanroto.app.store.store.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class CreateStoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public CreateStoreInfoActivity target;

  /**
   * Each View field below holds one clicked view so that unbind can remove the listener attached
   * to it. They stay non-null from construction until unbind.
   */
  public View view7f0902cb;

  public View view7f0903b8;

  public View view7f0901e7;

  public View view7f090833;

  public View view7f09082f;

  public View view7f0901c6;

  public View view7f0901ca;

  public View view7f0901c0;

  public View view7f090210;

  public View view7f0901c9;

  @UiThread
  public CreateStoreInfoActivity_ViewBinding(CreateStoreInfoActivity target) {
    // Binds against the window's decor view, so every id below must already exist in the
    // activity's full view hierarchy when this runs, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStoreInfoActivity_ViewBinding(final CreateStoreInfoActivity target, View source) {
    // Each lookup throws if the id is missing or, for the cast variants, if the view has a
    // different type. The quoted description names the field or method in that error.
    this.target = target;

    // The same view variable is reused for every clickable lookup. It is cast into the activity
    // field, then saved in a view7f field, then given its listener.
    View view;
    target.mMerchantsType = Utils.findRequiredViewAsType(source, R.id.merchants_type, "field 'mMerchantsType'", TextView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.create_store_name, "field 'mStoreName'", EditText.class);
    target.mStoreSimpleName = Utils.findRequiredViewAsType(source, R.id.create_store_simple_name, "field 'mStoreSimpleName'", EditText.class);
    target.mStoreDescription = Utils.findRequiredViewAsType(source, R.id.store_description, "field 'mStoreDescription'", EditText.class);
    target.mStoreContactPeople = Utils.findRequiredViewAsType(source, R.id.store_contact_people, "field 'mStoreContactPeople'", EditText.class);
    target.mStoreContactPhone = Utils.findRequiredViewAsType(source, R.id.store_contact_phone, "field 'mStoreContactPhone'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'mEmail'", EditText.class);
    target.mConsumerHotLine = Utils.findRequiredViewAsType(source, R.id.store_consumer_hotline, "field 'mConsumerHotLine'", EditText.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.business_category, "field 'mCategory'", TextView.class);
    target.mWxCategory = Utils.findRequiredViewAsType(source, R.id.wx_category, "field 'mWxCategory'", TextView.class);
    // The face, indoor and business-license images all call getPhoto with the clicked view, so
    // getPhoto must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.faced_img, "field 'mFaced' and method 'getPhoto'");
    target.mFaced = Utils.castView(view, R.id.faced_img, "field 'mFaced'", ImageView.class);
    view7f0902cb = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.indoor_img, "field 'mIndoorImg' and method 'getPhoto'");
    target.mIndoorImg = Utils.castView(view, R.id.indoor_img, "field 'mIndoorImg'", ImageView.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoto(p0);
      }
    });
    target.mLicenseLayout = Utils.findRequiredViewAsType(source, R.id.license_layout, "field 'mLicenseLayout'", LinearLayout.class);
    target.mBusinessLicenseNum = Utils.findRequiredViewAsType(source, R.id.business_license_num, "field 'mBusinessLicenseNum'", EditText.class);
    target.mBusinessLicenseAddress = Utils.findRequiredViewAsType(source, R.id.business_license_address, "field 'mBusinessLicenseAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.company_business_license, "field 'mBusinessLicense' and method 'getPhoto'");
    target.mBusinessLicense = Utils.castView(view, R.id.company_business_license, "field 'mBusinessLicense'", ImageView.class);
    view7f0901e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoto(p0);
      }
    });
    // Both license date rows call onViewClicked, and both are SettingCenterItem views rather than
    // plain TextViews.
    view = Utils.findRequiredView(source, R.id.license_start_time, "field 'mLicenseStartTime' and method 'onViewClicked'");
    target.mLicenseStartTime = Utils.castView(view, R.id.license_start_time, "field 'mLicenseStartTime'", SettingCenterItem.class);
    view7f090833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.license_end_time, "field 'mLicenseEndTime' and method 'onViewClicked'");
    target.mLicenseEndTime = Utils.castView(view, R.id.license_end_time, "field 'mLicenseEndTime'", SettingCenterItem.class);
    view7f09082f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five views from here on are bound only for clicks and get no activity field. All of
    // them, including the create_store button, go to the single click method, which must switch on
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.choose_categories, "method 'click'");
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_wx_category, "method 'click'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ali_category, "method 'click'");
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store, "method 'click'");
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_merchants_type, "method 'click'");
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first. A second unbind therefore
    // throws instead of clearing the fields twice.
    CreateStoreInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding the views. Code that reads these fields
    // after unbind sees null.
    target.mMerchantsType = null;
    target.mStoreName = null;
    target.mStoreSimpleName = null;
    target.mStoreDescription = null;
    target.mStoreContactPeople = null;
    target.mStoreContactPhone = null;
    target.mEmail = null;
    target.mConsumerHotLine = null;
    target.mCategory = null;
    target.mWxCategory = null;
    target.mFaced = null;
    target.mIndoorImg = null;
    target.mLicenseLayout = null;
    target.mBusinessLicenseNum = null;
    target.mBusinessLicenseAddress = null;
    target.mBusinessLicense = null;
    target.mLicenseStartTime = null;
    target.mLicenseEndTime = null;

    // Each listener is removed before its view is dropped, so the view no longer holds a listener
    // that references the activity.
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f090833.setOnClickListener(null);
    view7f090833 = null;
    view7f09082f.setOnClickListener(null);
    view7f09082f = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
  }
}
