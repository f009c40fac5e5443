/*
 * Fills the six tab-view fields of an OrderActivity from a root view and clears them on unbind.
 * Binding happens in the constructor. unbind may run only once, because it throws when the target
 * is already gone.
 */
package net.lanroto.app.store.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class OrderActivity_ViewBinding implements Unbinder {
  public OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // The decor view is the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target.mOrderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'mOrderType'", RadioGroup.class);
    target.mOrderPaid = Utils.findRequiredViewAsType(source, R.id.order_type_paid, "field 'mOrderPaid'", RadioButton.class);
    target.mOrderShip = Utils.findRequiredViewAsType(source, R.id.order_type_ship, "field 'mOrderShip'", RadioButton.class);
    target.mOrderReceive = Utils.findRequiredViewAsType(source, R.id.order_type_receive, "field 'mOrderReceive'", RadioButton.class);
    target.mOrderEvaluate = Utils.findRequiredViewAsType(source, R.id.order_type_evaluate, "field 'mOrderEvaluate'", RadioButton.class);
    target.mOrderAll = Utils.findRequiredViewAsType(source, R.id.order_type_all, "field 'mOrderAll'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderType = null;
    target.mOrderPaid = null;
    target.mOrderShip = null;
    target.mOrderReceive = null;
    target.mOrderEvaluate = null;
    target.mOrderAll = null;
  }
}
