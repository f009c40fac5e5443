/*
 * Connects a SimpleEditPop to its inflated layout: the constructor looks up the required views,
 * stores the text field on the target and routes confirm clicks through a debouncing listener to
 * onClick. unbind reverses this and may run only once.
 */
package com.pellatra.core.common.utils;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

public class SimpleEditPop_ViewBinding implements Unbinder {
  public SimpleEditPop target;

  public View view142b;

  @UiThread
  public SimpleEditPop_ViewBinding(SimpleEditPop target, View source) {
    this.target = target;

    View view;
    target.mPopEdit = Utils.findRequiredViewAsType(source, R.id.pop_edit, "field 'mPopEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view142b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleEditPop target = this.target;
    // A second unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopEdit = null;

    // Removing the listener keeps the confirm view from calling the released popup.
    view142b.setOnClickListener(null);
    view142b = null;
  }
}
