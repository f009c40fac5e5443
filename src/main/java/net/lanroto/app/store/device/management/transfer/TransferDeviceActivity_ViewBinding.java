/*
 * Connects TransferDeviceActivity to its layout. mPhone, mConfirmPhone and mSelectResult are
 * looked up by id with their types checked, and the confirm view forwards clicks to onClick.
 * unbind clears those three fields, detaches the click listener and forgets the confirm view.
 * After that the activity's bound fields are null and must not be used.
 */
package net.lanroto.app.store.device.management.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TransferDeviceActivity_ViewBinding implements Unbinder {
  public TransferDeviceActivity target;

  public View view7f0901ed;

  @UiThread
  public TransferDeviceActivity_ViewBinding(TransferDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDeviceActivity_ViewBinding(final TransferDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'mPhone'", EditText.class);
    target.mConfirmPhone = Utils.findRequiredViewAsType(source, R.id.confirm_receiver_phone, "field 'mConfirmPhone'", EditText.class);
    target.mSelectResult = Utils.findRequiredViewAsType(source, R.id.select_result, "field 'mSelectResult'", TextView.class);
    // The confirm view has no matching field on the activity, so it is held in view7f0901ed only
    // so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f0901ed = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run the checks and the password dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDeviceActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mConfirmPhone = null;
    target.mSelectResult = null;

    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
