/*
 * Connects GiftPackCenterActivity's recycler field to the view with id global_recyclerview, and
 * clears it again on unbind.
 */
package net.lanroto.app.store.gift.pack;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class GiftPackCenterActivity_ViewBinding implements Unbinder {
  private GiftPackCenterActivity target;

  @UiThread
  public GiftPackCenterActivity_ViewBinding(GiftPackCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftPackCenterActivity_ViewBinding(GiftPackCenterActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists under the root or if it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPackCenterActivity target = this.target;
    // unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
