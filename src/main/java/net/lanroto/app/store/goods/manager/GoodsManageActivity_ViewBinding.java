/*
 * Binds GoodsManageActivity's radio group and container to their views, and clears them again on
 * unbind.
 */
package net.lanroto.app.store.goods.manager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class GoodsManageActivity_ViewBinding implements Unbinder {
  public GoodsManageActivity target;

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    // The window's decor view is used as the search root, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target, View source) {
    this.target = target;

    // Binding fails if no view with that id exists or it has another type, and the error message
    // names the field.
    target.mGoodsState = Utils.findRequiredViewAsType(source, R.id.rg_goodsmanage, "field 'mGoodsState'", RadioGroup.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.goodsmanage_container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than clear the fields twice.
    this.target = null;

    target.mGoodsState = null;
    target.mContainer = null;
  }
}
