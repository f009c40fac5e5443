package net.lanroto.app.store.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

/**
 * Binds mRecyclerView from the supplied source view. There is no constructor without a source
 * here.
 */
public class BeEvaluateFragment_ViewBinding implements Unbinder {
  public BeEvaluateFragment target;

  @UiThread
  public BeEvaluateFragment_ViewBinding(BeEvaluateFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so calling unbind twice throws.
    this.target = null;

    target.mRecyclerView = null;
  }
}
