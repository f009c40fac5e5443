/*
 * Binds two radio views of a refund screen onto the activity's fields, and clears them again on
 * unbind. The binding keeps a reference to the activity until unbind runs, and unbind may run only
 * once.
 */
package net.lanroto.app.store.refund;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class RefundActivity_ViewBinding implements Unbinder {
  public RefundActivity target;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not of the given class.
    target.mRefundType = Utils.findRequiredViewAsType(source, R.id.refund_type, "field 'mRefundType'", RadioGroup.class);
    target.mRefund1 = Utils.findRequiredViewAsType(source, R.id.refund1, "field 'mRefund1'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind throws, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefundType = null;
    target.mRefund1 = null;
  }
}
