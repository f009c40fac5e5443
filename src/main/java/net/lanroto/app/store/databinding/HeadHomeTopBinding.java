/*
 * Binds the head_home_top layout, which holds two ImageViews and a TextView under a LinearLayout
 * root. inflate builds the view tree and delegates to bind, which looks up head_login, head_search
 * and qr_scan in that order and keeps them with the root. Listeners and content are left to the
 * code that holds the binding.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class HeadHomeTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headLogin;

  /**
   * A TextView rather than an input field; callers can only set text or click handlers on it
   * through this reference.
   */
  @NonNull
  public final TextView headSearch;

  @NonNull
  public final ImageView qrScan;

  public HeadHomeTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView headLogin,
      @NonNull TextView headSearch, @NonNull ImageView qrScan) {
    this.rootView = rootView;
    this.headLogin = headLogin;
    this.headSearch = headSearch;
    this.qrScan = qrScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached header whose root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.head_home_top, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHomeTopBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup. The first null result jumps past the
    // return, so for example a missing head_search leaves id equal to R.id.head_search.
    missingId: {
      id = R.id.head_login;
      ImageView headLogin = rootView.findViewById(id);
      if (headLogin == null) {
        break missingId;
      }

      id = R.id.head_search;
      TextView headSearch = rootView.findViewById(id);
      if (headSearch == null) {
        break missingId;
      }

      id = R.id.qr_scan;
      ImageView qrScan = rootView.findViewById(id);
      if (qrScan == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new HeadHomeTopBinding((LinearLayout) rootView, headLogin, headSearch, qrScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
