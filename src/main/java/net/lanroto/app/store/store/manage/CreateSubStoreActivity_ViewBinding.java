/*
 * Connects CreateSubStoreActivity's view fields and click handlers to its layout in the Butter
 * Knife binding pattern. The constructor looks up each view by id and assigns it to the activity's
 * field. It then attaches debounced listeners that forward clicks to onViewClick or confirm,
 * passing the clicked view so the activity can tell the store face, area row and location row
 * apart. The four clickable views are also kept here so unbind can detach their listeners. unbind
 * nulls every bound field and throws if it is called a second time.
 */
package net.lanroto.app.store.store.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class CreateSubStoreActivity_ViewBinding implements Unbinder {
  public CreateSubStoreActivity target;

  public View storeFaceView;
  public View confirmView;
  public View llAreaView;
  public View geographicLocationView;

  @UiThread
  public CreateSubStoreActivity_ViewBinding(CreateSubStoreActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSubStoreActivity_ViewBinding(final CreateSubStoreActivity target, View source) {
    this.target = target;

    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", EditText.class);
    target.mStoreHead = Utils.findRequiredViewAsType(source, R.id.store_header, "field 'mStoreHead'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'mPhone'", EditText.class);
    target.mHeaderPhone = Utils.findRequiredViewAsType(source, R.id.header_phone, "field 'mHeaderPhone'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'mDetailAddress'", EditText.class);
    // One lookup serves both the field and the click binding; the description names both, so an
    // error for a missing id points at each use.
    View view = Utils.findRequiredView(source, R.id.store_face, "field 'mStoreFace' and method 'onViewClick'");
    target.mStoreFace = Utils.castView(view, R.id.store_face, "field 'mStoreFace'", ImageView.class);
    storeFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mProvinceAndCity = Utils.findRequiredViewAsType(source, R.id.province_and_city, "field 'mProvinceAndCity'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.address_area, "field 'mArea'", TextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'confirm'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    // ll_area and geographic_location have no field in the activity; they are kept here only so
    // their listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_area, "method 'onViewClick'");
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geographic_location, "method 'onViewClick'");
    geographicLocationView = view;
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
    CreateSubStoreActivity target = this.target;
    // target is nulled on the first unbind, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreName = null;
    target.mStoreHead = null;
    target.mPhone = null;
    target.mHeaderPhone = null;
    target.mEmail = null;
    target.mDetailAddress = null;
    target.mStoreFace = null;
    target.mProvinceAndCity = null;
    target.mArea = null;
    target.mLocation = null;
    target.mConfirm = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    storeFaceView.setOnClickListener(null);
    storeFaceView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    geographicLocationView.setOnClickListener(null);
    geographicLocationView = null;
  }
}
