/*
 * Connects MembershipCardReceiveRecordsFragment to its layout by finding the RecyclerView with id
 * global_recyclerview in the given view and storing it in mRecyclerView; unbind clears the field
 * again.
 */
package net.lanroto.app.store.membership.card.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MembershipCardReceiveRecordsFragment_ViewBinding implements Unbinder {
  public MembershipCardReceiveRecordsFragment target;

  @UiThread
  public MembershipCardReceiveRecordsFragment_ViewBinding(MembershipCardReceiveRecordsFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipCardReceiveRecordsFragment target = this.target;
    // Unbinding twice is rejected because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
