/*
 * Binds and unbinds the notification screen's list view field. The one-argument constructor
 * searches the activity window's decor view. The two-argument constructor looks up the required
 * list by id and stores it on the target. unbind clears both the held target and the field, and a
 * second call throws because the target is already null.
 */
package com.pellatra.core.common.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  public NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
