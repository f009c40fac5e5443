/*
 * Connects MembershipCardListFragment to its layout by finding the RecyclerView with id
 * global_recyclerview in the given root view and storing it in mRecyclerView; unbind clears that
 * field again.
 */
package net.lanroto.app.store.membership.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MembershipCardListFragment_ViewBinding implements Unbinder {
  public MembershipCardListFragment target;

  @UiThread
  public MembershipCardListFragment_ViewBinding(MembershipCardListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipCardListFragment target = this.target;
    // A second unbind is rejected, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
