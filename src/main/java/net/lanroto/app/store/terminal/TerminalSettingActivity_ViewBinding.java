/*
 * Binds TerminalSettingActivity's recycler view field by looking up its id in a source view, which
 * by default is the activity's decor view. unbind clears that field and drops the target, so it
 * works once; a second call throws IllegalStateException.
 */
package net.lanroto.app.store.terminal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TerminalSettingActivity_ViewBinding implements Unbinder {
  public TerminalSettingActivity target;

  @UiThread
  public TerminalSettingActivity_ViewBinding(TerminalSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalSettingActivity_ViewBinding(TerminalSettingActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no global_recyclerview of type RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.mRecyclerView = null;
  }
}
