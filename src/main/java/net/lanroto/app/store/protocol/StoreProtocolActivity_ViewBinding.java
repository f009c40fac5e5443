/*
 * Finds the activity's card view and recycler view inside a root view and assigns them to its
 * public fields. findRequiredViewAsType throws if either view is missing or has the wrong type.
 * unbind sets both fields back to null and drops the reference to the activity.
 */
package net.lanroto.app.store.protocol;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class StoreProtocolActivity_ViewBinding implements Unbinder {
  public StoreProtocolActivity target;

  @UiThread
  public StoreProtocolActivity_ViewBinding(StoreProtocolActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreProtocolActivity_ViewBinding(StoreProtocolActivity target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreProtocolActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mRecyclerView = null;
  }
}
