/*
 * Butter Knife binding that finds the activity's required RecyclerView and stores it in
 * mRecyclerView. unbind clears it and throws if called a second time.
 */
package com.pellatra.core.common.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

public class BulletinActivity_ViewBinding implements Unbinder {
  public BulletinActivity target;

  @UiThread
  public BulletinActivity_ViewBinding(BulletinActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the layout
    // must already be set or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulletinActivity_ViewBinding(BulletinActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
