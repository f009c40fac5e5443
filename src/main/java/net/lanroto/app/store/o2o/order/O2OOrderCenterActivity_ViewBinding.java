/*
 * Binds the order center's tab indicator into its activity field and clears it again on unbind.
 */
package net.lanroto.app.store.o2o.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class O2OOrderCenterActivity_ViewBinding implements Unbinder {
  public O2OOrderCenterActivity target;

  @UiThread
  public O2OOrderCenterActivity_ViewBinding(O2OOrderCenterActivity target) {
    // When no view is given, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public O2OOrderCenterActivity_ViewBinding(O2OOrderCenterActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    O2OOrderCenterActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
  }
}
