/*
 * Binds DeviceIntegralFilterPop to its inflated popup content with ButterKnife. It finds the radio
 * group and attaches a click listener to each of the four filter options, and every listener sends
 * the click to the popup's onClick. Each clicked view is kept in its own field so unbind can
 * detach its listener. A missing view id makes the constructor throw.
 */
package net.lanroto.app.store.device.management.integral;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class DeviceIntegralFilterPop_ViewBinding implements Unbinder {
  public DeviceIntegralFilterPop target;

  public View view7f0900e0;

  public View view7f090b61;

  public View view7f090241;

  public View view7f090910;

  @UiThread
  public DeviceIntegralFilterPop_ViewBinding(final DeviceIntegralFilterPop target, View source) {
    this.target = target;

    View view;
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.all, "method 'onClick'");
    view7f0900e0 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the last one, so one tap
    // gives one filter callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "method 'onClick'");
    view7f090b61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_number, "method 'onClick'");
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_number, "method 'onClick'");
    view7f090910 = view;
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
    DeviceIntegralFilterPop target = this.target;
    // Unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRg = null;

    // Detaching the listeners stops the option views from calling into the popup after release.
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090b61.setOnClickListener(null);
    view7f090b61 = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f090910.setOnClickListener(null);
    view7f090910 = null;
  }
}
