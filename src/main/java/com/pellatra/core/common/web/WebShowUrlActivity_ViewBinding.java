/*
 * Binds the activity's WebView to its webview field when the activity is created and clears it on
 * unbind, so the activity can load pages into it.
 */
package com.pellatra.core.common.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

public class WebShowUrlActivity_ViewBinding implements Unbinder {
  public WebShowUrlActivity target;

  @UiThread
  public WebShowUrlActivity_ViewBinding(WebShowUrlActivity target) {
    // Binds against the window's decor view, so the lookup searches the whole content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebShowUrlActivity_ViewBinding(WebShowUrlActivity target, View source) {
    this.target = target;

    // Throws at bind time if R.id.webview is missing or is not a WebView, rather than leaving the
    // field null.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebShowUrlActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
