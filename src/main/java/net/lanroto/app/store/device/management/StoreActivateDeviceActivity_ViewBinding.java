/*
 * Binds StoreActivateDeviceActivity's two inputs, promoter layout and confirm button by id, and
 * routes confirm clicks to the activity's onClick through a debouncing listener. The one-argument
 * constructor looks up views in the activity's decor view. The confirm view is also kept in
 * confirmView so unbind can detach its listener after clearing the activity's fields. unbind may
 * run only once.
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

public class StoreActivateDeviceActivity_ViewBinding implements Unbinder {
  public StoreActivateDeviceActivity target;

  public View confirmView;

  @UiThread
  public StoreActivateDeviceActivity_ViewBinding(StoreActivateDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivateDeviceActivity_ViewBinding(final StoreActivateDeviceActivity target, View source) {
    this.target = target;

    target.mDeviceNumber = Utils.findRequiredViewAsType(source, R.id.device_number, "field 'mDeviceNumber'", EditText.class);
    target.mPromotePhone = Utils.findRequiredViewAsType(source, R.id.promote_phone, "field 'mPromotePhone'", EditText.class);
    target.mPromoteLayout = Utils.findRequiredView(source, R.id.ll_promote, "field 'mPromoteLayout'");
    View view;
    // One lookup serves both the field and the click handler, so the description names both in the
    // error ButterKnife raises if the view is missing.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
    confirmView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not send two activation checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivateDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNumber = null;
    target.mPromotePhone = null;
    target.mPromoteLayout = null;
    target.mConfirm = null;

    // Removing the listener drops its reference to the activity, so the button no longer calls
    // into the activity after unbinding.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
