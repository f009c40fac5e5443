/*
 * Binds the fragment_playlet layout, a LinearLayout root holding a Space and a WebView, to typed
 * fields. inflate hands the new tree to bind. bind looks up the Space before the WebView and
 * throws, naming the first id it does not find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class FragmentPlayletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final WebView webView;

  /**
   * Takes the views on trust. Only bind checks that they exist under rootView.
   */
  public FragmentPlayletBinding(@NonNull LinearLayout rootView, @NonNull Space spaceBottom,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.spaceBottom = spaceBottom;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_playlet, parent, false);
    // Requires a non-null parent when the flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayletBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when both ids are absent the exception names space_bottom.
      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A root of another type that holds both ids throws
      // ClassCastException here.
      return new FragmentPlayletBinding((LinearLayout) rootView, spaceBottom, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
