/*
 * Connects a MyDeviceNewActivity to its views. The total and breakdown text views are looked up
 * and assigned to the activity. The transfer and recycling buttons get debouncing listeners that
 * call the activity's onClick. Only the two button views are kept here, because unbind needs them
 * to remove those listeners.
 */
package net.lanroto.app.store.device.management;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MyDeviceNewActivity_ViewBinding implements Unbinder {
  public MyDeviceNewActivity target;

  public View view7f090b9a;

  public View view7f0909c7;

  @UiThread
  public MyDeviceNewActivity_ViewBinding(MyDeviceNewActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeviceNewActivity_ViewBinding(final MyDeviceNewActivity target, View source) {
    this.target = target;

    View view;
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'mTotalCount'", TextView.class);
    target.mStaticsInfo = Utils.findRequiredViewAsType(source, R.id.device_statics_info, "field 'mStaticsInfo'", TextView.class);
    // Both buttons share target.onClick, which switches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.transfer_device, "method 'onClick'");
    view7f090b9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recycling_device, "method 'onClick'");
    view7f0909c7 = view;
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
    MyDeviceNewActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalCount = null;
    target.mStaticsInfo = null;

    view7f090b9a.setOnClickListener(null);
    view7f090b9a = null;
    view7f0909c7.setOnClickListener(null);
    view7f0909c7 = null;
  }
}
