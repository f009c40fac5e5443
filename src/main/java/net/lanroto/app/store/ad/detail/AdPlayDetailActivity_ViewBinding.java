/*
 * Binds the activity's RecyclerView from the global_recyclerview id and clears it again on unbind.
 * This is in the generated ButterKnife form.
 */
package net.lanroto.app.store.ad.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class AdPlayDetailActivity_ViewBinding implements Unbinder {
  public AdPlayDetailActivity target;

  @UiThread
  public AdPlayDetailActivity_ViewBinding(AdPlayDetailActivity target) {
    // Without an explicit source view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPlayDetailActivity_ViewBinding(AdPlayDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdPlayDetailActivity target = this.target;
    // unbind may run only once. The target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
