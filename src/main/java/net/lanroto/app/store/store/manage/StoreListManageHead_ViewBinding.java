/*
 * Connects StoreListManageHead's two header entries to its onViewClick method. Both views are
 * required; each gets a debounced listener and is kept so unbind can detach it. The head has no
 * view fields, so unbind only clears the listeners and the target, and it throws if called a
 * second time.
 */
package net.lanroto.app.store.store.manage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class StoreListManageHead_ViewBinding implements Unbinder {
  public StoreListManageHead target;

  public View videoManagementView;
  public View allianceMerchantView;

  @UiThread
  public StoreListManageHead_ViewBinding(final StoreListManageHead target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.video_management, "method 'onViewClick'");
    videoManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_alliance_merchant, "method 'onViewClick'");
    allianceMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    videoManagementView.setOnClickListener(null);
    videoManagementView = null;
    allianceMerchantView.setOnClickListener(null);
    allianceMerchantView = null;
  }
}
