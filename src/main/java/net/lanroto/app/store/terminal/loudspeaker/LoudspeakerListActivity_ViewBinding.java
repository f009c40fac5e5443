/*
 * Butter Knife binding that finds the recycler view in a view tree and puts it into the activity's
 * field. unbind clears it again.
 */
package net.lanroto.app.store.terminal.loudspeaker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class LoudspeakerListActivity_ViewBinding implements Unbinder {
  public LoudspeakerListActivity target;

  @UiThread
  public LoudspeakerListActivity_ViewBinding(LoudspeakerListActivity target) {
    // With no source view given, the lookup uses the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoudspeakerListActivity_ViewBinding(LoudspeakerListActivity target, View source) {
    this.target = target;

    // This throws if the id is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoudspeakerListActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
