/*
 * Binds the single_webview layout, whose only view is a WebView root. bind checks the root for
 * null and uses that one object as both rootView and singleWebview. So there is no id lookup, and
 * no missing-view error can come from bind.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class SingleWebviewBinding implements ViewBinding {
  @NonNull
  public final WebView rootView;

  @NonNull
  public final WebView singleWebview;

  public SingleWebviewBinding(@NonNull WebView rootView, @NonNull WebView singleWebview) {
    this.rootView = rootView;
    this.singleWebview = singleWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added with addView only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.single_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleWebviewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with an NPE whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a WebView, or this cast throws ClassCastException.
    WebView singleWebview = (WebView) rootView;

    return new SingleWebviewBinding((WebView) rootView, singleWebview);
  }
}
