/*
 * Wires StoreWalletOldActivity's annotated field and click method to its views: the RecyclerView
 * is looked up into mRcyMenu, and clicks on the back view reach onViewClicked through a debouncing
 * listener. unbind undoes both and may run only once per binding.
 */
package net.lanroto.app.store.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class StoreWalletOldActivity_ViewBinding implements Unbinder {
  public StoreWalletOldActivity target;

  public View view7f090c70;

  @UiThread
  public StoreWalletOldActivity_ViewBinding(StoreWalletOldActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreWalletOldActivity_ViewBinding(final StoreWalletOldActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups fail with an error naming the field or method if the id is missing from the
    // layout.
    target.mRcyMenu = Utils.findRequiredViewAsType(source, R.id.wallet_menu, "field 'mRcyMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wallet_back, "method 'onViewClicked'");
    view7f090c70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreWalletOldActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyMenu = null;

    view7f090c70.setOnClickListener(null);
    view7f090c70 = null;
  }
}
