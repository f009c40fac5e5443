/*
 * Connects the popup's two buttons to its onViewClick method and undoes that on unbind. The
 * constructor looks up each required view in the inflated content and keeps it in a field. It then
 * attaches a debouncing click listener that forwards to the target. unbind clears the target and
 * both listeners, and a second unbind throws because target is then null.
 */
package net.lanroto.app.store.device.management;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ActivateDeviceTypePop_ViewBinding implements Unbinder {
  public ActivateDeviceTypePop target;

  public View view7f090902;

  public View view7f09093a;

  @UiThread
  public ActivateDeviceTypePop_ViewBinding(ActivateDeviceTypePop target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming onViewClick if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.order_activate, "method 'onViewClick'");
    view7f090902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_activate, "method 'onViewClick'");
    view7f09093a = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090902.setOnClickListener(null);
    view7f090902 = null;
    view7f09093a.setOnClickListener(null);
    view7f09093a = null;
  }
}
