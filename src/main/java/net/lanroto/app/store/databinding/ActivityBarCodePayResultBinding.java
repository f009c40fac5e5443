/*
 * Binds the pay-result screen's views to named fields: three TextViews, an inner LinearLayout and
 * an ImageView under a LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated root to bind. Both paths end in bind, which checks
 * every required child before any binding is created.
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

public final class ActivityBarCodePayResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView orderHistory;

  @NonNull
  public final LinearLayout payResultCheckLayout;

  @NonNull
  public final ImageView payResultImg;

  @NonNull
  public final TextView payResultMsg;

  public ActivityBarCodePayResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complete, @NonNull TextView orderHistory,
      @NonNull LinearLayout payResultCheckLayout, @NonNull ImageView payResultImg,
      @NonNull TextView payResultMsg) {
    this.rootView = rootView;
    this.complete = complete;
    this.orderHistory = orderHistory;
    this.payResultCheckLayout = payResultCheckLayout;
    this.payResultImg = payResultImg;
    this.payResultMsg = payResultMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarCodePayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached, and the caller has to add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarCodePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself, and attaching happens below
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_bar_code_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodePayResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The five lookups run in the order complete, order_history, pay_result_check_layout,
    // pay_result_img, pay_result_msg. The first one returning null ends the search, so only that
    // ID is reported even if later ones are also absent.
    missingId: {
      id = R.id.complete;
      TextView complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.order_history;
      TextView orderHistory = rootView.findViewById(id);
      if (orderHistory == null) {
        break missingId;
      }

      id = R.id.pay_result_check_layout;
      LinearLayout payResultCheckLayout = rootView.findViewById(id);
      if (payResultCheckLayout == null) {
        break missingId;
      }

      id = R.id.pay_result_img;
      ImageView payResultImg = rootView.findViewById(id);
      if (payResultImg == null) {
        break missingId;
      }

      id = R.id.pay_result_msg;
      TextView payResultMsg = rootView.findViewById(id);
      if (payResultMsg == null) {
        break missingId;
      }

      // All five children have been found by this point; the root cast needs the layout root to be
      // a LinearLayout.
      return new ActivityBarCodePayResultBinding((LinearLayout) rootView, complete, orderHistory,
          payResultCheckLayout, payResultImg, payResultMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
