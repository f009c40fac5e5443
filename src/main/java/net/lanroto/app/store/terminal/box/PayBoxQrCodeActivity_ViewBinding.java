/*
 * Connects PayBoxQrCodeActivity to its layout. The constructor looks up the QR image and the
 * unbind text by id, stores them on the activity, and routes clicks on the unbind view through a
 * debouncing listener to the activity's unbind method. unbind() undoes all of this once.
 */
package net.lanroto.app.store.terminal.box;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class PayBoxQrCodeActivity_ViewBinding implements Unbinder {
  public PayBoxQrCodeActivity target;

  public View unbindView;

  @UiThread
  public PayBoxQrCodeActivity_ViewBinding(PayBoxQrCodeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayBoxQrCodeActivity_ViewBinding(final PayBoxQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mPayBoxQr = Utils.findRequiredViewAsType(source, R.id.pay_box_qr, "field 'mPayBoxQr'", ImageView.class);
    // The required lookup fails with an exception naming this field and method if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.unbind, "field 'mUnBind' and method 'unbind'");
    target.mUnBind = Utils.castView(view, R.id.unbind, "field 'mUnBind'", TextView.class);
    // Kept so unbind() can detach the click listener later.
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unbind(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBoxQrCodeActivity target = this.target;
    // A second call throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayBoxQr = null;
    target.mUnBind = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    unbindView.setOnClickListener(null);
    unbindView = null;
  }
}
