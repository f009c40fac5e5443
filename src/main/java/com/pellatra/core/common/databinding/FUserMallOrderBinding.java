/*
 * Binds the f_user_mall_order layout, a LinearLayout root with a plain View and a title TextView,
 * to typed fields. inflate calls bind, which looks up both children by id and throws, naming the
 * first one it cannot find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class FUserMallOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View orderStatusBar;

  @NonNull
  public final TextView orderTitle;

  public FUserMallOrderBinding(@NonNull LinearLayout rootView, @NonNull View orderStatusBar,
      @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.orderStatusBar = orderStatusBar;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FUserMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FUserMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself. A non-null parent
    // still supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.f_user_mall_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FUserMallOrderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.order_status_bar;
      // The lookup is typed only as View, so any widget carrying order_status_bar satisfies it.
      View orderStatusBar = rootView.findViewById(id);
      if (orderStatusBar == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type that still contains
      // both ids throws ClassCastException here.
      return new FUserMallOrderBinding((LinearLayout) rootView, orderStatusBar, orderTitle);
    }
    // Only a failed lookup reaches this line. id then names that lookup, here either
    // order_status_bar or order_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
