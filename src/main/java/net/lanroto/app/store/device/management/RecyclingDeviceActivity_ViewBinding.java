/*
 * Connects a RecyclingDeviceActivity to its layout. The two input fields and the SMS button are
 * assigned to the activity, and the SMS and confirm buttons route debounced clicks to its onClick.
 * unbind clears the fields and listeners and may run only once.
 */
package net.lanroto.app.store.device.management;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class RecyclingDeviceActivity_ViewBinding implements Unbinder {
  public RecyclingDeviceActivity target;

  public View view7f09030a;

  public View view7f0901ed;

  @UiThread
  public RecyclingDeviceActivity_ViewBinding(RecyclingDeviceActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecyclingDeviceActivity_ViewBinding(final RecyclingDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mDeviceNumber = Utils.findRequiredViewAsType(source, R.id.device_number, "field 'mDeviceNumber'", EditText.class);
    target.mSmsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'mSmsCode'", EditText.class);
    // The SMS view is both a field and a click source. It is found once and then cast, and the
    // uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.get_sms, "field 'mGetSms' and method 'onClick'");
    target.mGetSms = Utils.castView(view, R.id.get_sms, "field 'mGetSms'", TextView.class);
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // confirm has no field on the activity, so this reference is the only handle unbind has to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclingDeviceActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNumber = null;
    target.mSmsCode = null;
    target.mGetSms = null;

    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
