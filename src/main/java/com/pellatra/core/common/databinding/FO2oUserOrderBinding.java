/*
 * Binds the f_o2o_user_order layout, whose LinearLayout root has a single required child view,
 * o2oOrderStatusBar. inflate creates the tree and bind checks for that child, returning the
 * binding or throwing with the missing id's name.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class FO2oUserOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View o2oOrderStatusBar;

  public FO2oUserOrderBinding(@NonNull LinearLayout rootView,
      @NonNull View o2oOrderStatusBar) {
    this.rootView = rootView;
    this.o2oOrderStatusBar = o2oOrderStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FO2oUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FO2oUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.f_o2o_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FO2oUserOrderBinding bind(@NonNull View rootView) {
    int id;
    // With one child the block has one exit: if o2o_order_status_bar is not found under rootView,
    // control falls to the throw below.
    missingId: {
      id = R.id.o2o_order_status_bar;
      View o2oOrderStatusBar = rootView.findViewById(id);
      if (o2oOrderStatusBar == null) {
        break missingId;
      }

      return new FO2oUserOrderBinding((LinearLayout) rootView, o2oOrderStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
