/*
 * Wires three rows of the sub-store settings screen to the activity's onViewClicked. Each row is
 * found by id, either in the given view or, for the one-argument constructor, in the activity's
 * decor view. Each row gets a debouncing listener that passes on the clicked view. The views are
 * kept so unbind can remove the listeners and drop the references; calling unbind twice throws.
 */
package net.lanroto.app.store.store.manage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class SubStoreSettingActivity_ViewBinding implements Unbinder {
  public SubStoreSettingActivity target;

  public View viewScEditStore;

  public View viewScNotifySetting;

  public View viewScTerminalSetting;

  @UiThread
  public SubStoreSettingActivity_ViewBinding(SubStoreSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubStoreSettingActivity_ViewBinding(final SubStoreSettingActivity target, View source) {
    this.target = target;

    viewScEditStore = bind(target, source, R.id.sc_edit_store);
    viewScNotifySetting = bind(target, source, R.id.sc_notify_setting);
    viewScTerminalSetting = bind(target, source, R.id.sc_terminal_setting);
  }

  /**
   * Throws, naming onViewClicked in the message, if the id is not in the layout. The debouncing
   * listener ignores a click that comes right after another one.
   */
  private static View bind(final SubStoreSettingActivity target, View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row calls the same method, so the activity must tell rows apart by the view it is
        // given.
        target.onViewClicked(p0);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed so the discarded activity is no longer reachable from the views'
    // click handlers.
    viewScEditStore.setOnClickListener(null);
    viewScEditStore = null;
    viewScNotifySetting.setOnClickListener(null);
    viewScNotifySetting = null;
    viewScTerminalSetting.setOnClickListener(null);
    viewScTerminalSetting = null;
  }
}
