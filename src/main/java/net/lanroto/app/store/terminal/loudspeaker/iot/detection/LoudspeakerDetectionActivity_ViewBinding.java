/*
 * Connects LoudspeakerDetectionActivity to its layout with Butter Knife. The constructor fills the
 * two TextView fields and wires the test-message button to sendTestMsg, and unbind clears them
 * again.
 */
package net.lanroto.app.store.terminal.loudspeaker.iot.detection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class LoudspeakerDetectionActivity_ViewBinding implements Unbinder {
  public LoudspeakerDetectionActivity target;

  public View sendTestMsgView;

  @UiThread
  public LoudspeakerDetectionActivity_ViewBinding(LoudspeakerDetectionActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoudspeakerDetectionActivity_ViewBinding(LoudspeakerDetectionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a TextView, and the quoted
    // description names the field in that error.
    target.mSerialNumber = Utils.findRequiredViewAsType(source, R.id.loudspeaker_serial_number, "field 'mSerialNumber'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.loudspeaker_state, "field 'mState'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_test_msg, "method 'sendTestMsg'");
    sendTestMsgView = view;
    // Butter Knife's debouncing listener drops clicks that come in quick succession before
    // forwarding to sendTestMsg.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendTestMsg(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoudspeakerDetectionActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSerialNumber = null;
    target.mState = null;

    sendTestMsgView.setOnClickListener(null);
    sendTestMsgView = null;
  }
}
