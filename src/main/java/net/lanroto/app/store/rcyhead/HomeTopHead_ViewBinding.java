/*
 * Binds three header views onto HomeTopHead: the login image, the search text and the scan view.
 * unbind clears them again, and no click listeners are attached here.
 */
package net.lanroto.app.store.rcyhead;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class HomeTopHead_ViewBinding implements Unbinder {
  public HomeTopHead target;

  @UiThread
  public HomeTopHead_ViewBinding(HomeTopHead target, View source) {
    this.target = target;

    target.mLogin = Utils.findRequiredViewAsType(source, R.id.head_login, "field 'mLogin'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.head_search, "field 'mSearch'", TextView.class);
    // mScan uses the untyped lookup, so the target receives it as a plain View.
    target.mScan = Utils.findRequiredView(source, R.id.qr_scan, "field 'mScan'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopHead target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogin = null;
    target.mSearch = null;
    target.mScan = null;
  }
}
