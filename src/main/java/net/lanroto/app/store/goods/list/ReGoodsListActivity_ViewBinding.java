/*
 * Binds the FrameLayout with id single_container into ReGoodsListActivity.mSingleContainer and
 * clears that field again on unbind.
 */
package net.lanroto.app.store.goods.list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ReGoodsListActivity_ViewBinding implements Unbinder {
  public ReGoodsListActivity target;

  @UiThread
  public ReGoodsListActivity_ViewBinding(ReGoodsListActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReGoodsListActivity_ViewBinding(ReGoodsListActivity target, View source) {
    this.target = target;

    target.mSingleContainer = Utils.findRequiredViewAsType(source, R.id.single_container, "field 'mSingleContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReGoodsListActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSingleContainer = null;
  }
}
