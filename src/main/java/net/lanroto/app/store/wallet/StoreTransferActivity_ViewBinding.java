/*
 * Binds the transfer screen's four view fields and routes clicks on the confirm and fill-all views
 * to the activity's onClick. It keeps those two clicked views so unbind can remove their listeners
 * after it clears the fields.
 */
package net.lanroto.app.store.wallet;

import android.customize.module.base.view.ClearEditText;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class StoreTransferActivity_ViewBinding implements Unbinder {
  public StoreTransferActivity target;

  public View view7f0901f8;

  public View view7f0900e1;

  @UiThread
  public StoreTransferActivity_ViewBinding(StoreTransferActivity target) {
    // For an activity the window's decor view serves as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreTransferActivity_ViewBinding(final StoreTransferActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTransferAmount = Utils.findRequiredViewAsType(source, R.id.transfer_amount, "field 'mTransferAmount'", ClearEditText.class);
    target.mCanTransferFee = Utils.findRequiredViewAsType(source, R.id.can_transfer_fee, "field 'mCanTransferFee'", TextView.class);
    target.mTransferOutlineAmount = Utils.findRequiredViewAsType(source, R.id.transfer_outline_amount, "field 'mTransferOutlineAmount'", TextView.class);
    // The confirm view is both a field, so it can be enabled later, and a click source.
    view = Utils.findRequiredView(source, R.id.confirm_transfer, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = Utils.castView(view, R.id.confirm_transfer, "field 'mConfirm'", TextView.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fill-all view has no field, only a listener, and is kept here solely so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.all_transfer, "method 'onClick'");
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTransferAmount = null;
    target.mCanTransferFee = null;
    target.mTransferOutlineAmount = null;
    target.mConfirm = null;

    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
