/*
 * Wires the quick-collection screen's views. The amount field and the print-ticket checkbox are
 * looked up by id and assigned to the activity, and the confirm button gets a click listener that
 * calls onConfirm. unbind reverses each of these steps. The one-argument constructor searches the
 * activity's decor view.
 */
package com.talrovan.cash.register.pay.scan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class QuickCollectionActivity_ViewBinding implements Unbinder {
  public QuickCollectionActivity target;

  /**
   * Kept so unbind can detach the listener from the confirm button.
   */
  public View view7f09020a;

  @UiThread
  public QuickCollectionActivity_ViewBinding(QuickCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickCollectionActivity_ViewBinding(final QuickCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", EditText.class);
    target.mPrintTicketCb = Utils.findRequiredViewAsType(source, R.id.cb_print_ticket, "field 'mPrintTicketCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirm'");
    view7f09020a = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start the
    // permission check twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickCollectionActivity target = this.target;
    // Calling unbind twice fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmount = null;
    target.mPrintTicketCb = null;

    // Removing the listener stops the button from calling into an unbound activity.
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
  }
}
