/*
 * Connects TradeDeviceLogEditActivity to its layout. It fills mEditText from edit_text and sends
 * clicks on the confirm view to onClick through a DebouncingOnClickListener, which drops rapid
 * repeat clicks. The confirm view is kept in view7f0901ed so that unbind can detach its listener
 * and drop both references.
 */
package net.lanroto.app.store.device.management.transfer;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TradeDeviceLogEditActivity_ViewBinding implements Unbinder {
  public TradeDeviceLogEditActivity target;

  public View view7f0901ed;

  @UiThread
  public TradeDeviceLogEditActivity_ViewBinding(TradeDeviceLogEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDeviceLogEditActivity_ViewBinding(final TradeDeviceLogEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    // The confirm view is looked up only as a plain view, because the activity keeps no field for
    // it and only its click matters.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f0901ed = view;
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
    TradeDeviceLogEditActivity target = this.target;
    // A second unbind throws, since target is already null. Without that check, view7f0901ed would
    // be used after it had been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
