/*
 * Binds SubsidySingleDetailActivity's single RecyclerView by id under a root view, by default the
 * window's decor view. The lookup throws if global_recyclerview is missing or is not a
 * RecyclerView. unbind nulls the field and throws if it is called a second time.
 */
package net.lanroto.app.store.gift.pack.payment.discount;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class SubsidySingleDetailActivity_ViewBinding implements Unbinder {
  public SubsidySingleDetailActivity target;

  @UiThread
  public SubsidySingleDetailActivity_ViewBinding(SubsidySingleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsidySingleDetailActivity_ViewBinding(SubsidySingleDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidySingleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
