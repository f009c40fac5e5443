/*
 * Connects CreateStoreAddressActivity to its layout. The constructor finds the two
 * SettingCenterItem rows and the detail EditText and stores them in the activity's fields. Row
 * taps go to onClickView and the next button goes to onNextStep. Each view given a listener is
 * also kept in a field of this class so unbind can detach it later; unbind may run only once.
 */
package net.lanroto.app.store.store.create;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class CreateStoreAddressActivity_ViewBinding implements Unbinder {
  public CreateStoreAddressActivity target;

  public View view2131296702;

  public View view2131297033;

  public View view2131296401;

  @UiThread
  public CreateStoreAddressActivity_ViewBinding(CreateStoreAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStoreAddressActivity_ViewBinding(final CreateStoreAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names the field and method so the
    // error points at the broken binding.
    view = Utils.findRequiredView(source, R.id.choose_address, "field 'mAddressArea' and method 'onClickView'");
    target.mAddressArea = Utils.castView(view, R.id.choose_address, "field 'mAddressArea'", SettingCenterItem.class);
    view2131296702 = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled, so
    // a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geographic_location, "field 'mGeoLocation' and method 'onClickView'");
    target.mGeoLocation = Utils.castView(view, R.id.geographic_location, "field 'mGeoLocation'", SettingCenterItem.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mAddressDetails = Utils.findRequiredViewAsType(source, R.id.address_details, "field 'mAddressDetails'", EditText.class);
    // The next button has no activity field, so the field in this class is its only reference.
    view = Utils.findRequiredView(source, R.id.address_next, "method 'onNextStep'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStep(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStoreAddressActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressArea = null;
    target.mGeoLocation = null;
    target.mAddressDetails = null;

    // Each listener is detached before its reference is dropped. This keeps the views from holding
    // the activity after unbind.
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
