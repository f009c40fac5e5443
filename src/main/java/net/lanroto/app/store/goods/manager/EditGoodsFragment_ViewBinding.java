/*
 * Looks up the PullToRefreshListView with id global_ptr_listview under the given source view,
 * stores it in EditGoodsFragment.mPtrView, and nulls that field again on unbind.
 */
package net.lanroto.app.store.goods.manager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import net.lanroto.app.store.R;

public class EditGoodsFragment_ViewBinding implements Unbinder {
  public EditGoodsFragment target;

  @UiThread
  public EditGoodsFragment_ViewBinding(EditGoodsFragment target, View source) {
    this.target = target;

    target.mPtrView = Utils.findRequiredViewAsType(source, R.id.global_ptr_listview, "field 'mPtrView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGoodsFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtrView = null;
  }
}
