/*
 * Binds MyLoginTerminalActivity's RecyclerView field to the global_recyclerview id and clears it
 * on unbind.
 */
package com.talrovan.cash.register.smart.inventory.teller.terminal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MyLoginTerminalActivity_ViewBinding implements Unbinder {
  public MyLoginTerminalActivity target;

  @UiThread
  public MyLoginTerminalActivity_ViewBinding(MyLoginTerminalActivity target) {
    // Searches the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoginTerminalActivity_ViewBinding(MyLoginTerminalActivity target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoginTerminalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
