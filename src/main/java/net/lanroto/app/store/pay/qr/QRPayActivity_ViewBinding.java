/*
 * Binds QRPayActivity's two image fields to the views with ids pay_qr and store_img, and clears
 * them again in unbind.
 */
package net.lanroto.app.store.pay.qr;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class QRPayActivity_ViewBinding implements Unbinder {
  public QRPayActivity target;

  @UiThread
  public QRPayActivity_ViewBinding(QRPayActivity target) {
    // With no root given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRPayActivity_ViewBinding(QRPayActivity target, View source) {
    this.target = target;

    target.mPayQR = Utils.findRequiredViewAsType(source, R.id.pay_qr, "field 'mPayQR'", ImageView.class);
    target.mStoreImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'mStoreImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRPayActivity target = this.target;
    // Unbinding a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayQR = null;
    target.mStoreImg = null;
  }
}
