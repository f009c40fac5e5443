/*
 * Sets and later clears the recycler view field of PlatformCustomerServiceInfoActivity: the
 * constructor looks up R.id.global_recyclerview in source, and unbind releases it.
 */
package com.pellatra.core.common.customer.service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

/**
 * Binds mRecyclerView of the contact-us screen.
 */
public class PlatformCustomerServiceInfoActivity_ViewBinding implements Unbinder {
  public PlatformCustomerServiceInfoActivity target;

  @UiThread
  public PlatformCustomerServiceInfoActivity_ViewBinding(PlatformCustomerServiceInfoActivity target, View source) {
    this.target = target;

    // Throws when the id is missing from source or is not a RecyclerView, naming the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCustomerServiceInfoActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
