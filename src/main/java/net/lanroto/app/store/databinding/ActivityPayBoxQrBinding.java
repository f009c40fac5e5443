/*
 * Gives typed access to an ImageView and a TextView in activity_pay_box_qr, under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which requires both ids and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityPayBoxQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView payBoxQr;

  @NonNull
  public final TextView unbind;

  public ActivityPayBoxQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView payBoxQr,
      @NonNull TextView unbind) {
    this.rootView = rootView;
    this.payBoxQr = payBoxQr;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBoxQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBoxQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a non-null parent only lends layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_pay_box_qr, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBoxQrBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.pay_box_qr;
      ImageView payBoxQr = rootView.findViewById(id);
      if (payBoxQr == null) {
        break missingId;
      }

      id = R.id.unbind;
      TextView unbind = rootView.findViewById(id);
      if (unbind == null) {
        break missingId;
      }

      // Both views were found, so the only remaining failure is the cast if the root is not a
      // ConstraintLayout.
      return new ActivityPayBoxQrBinding((ConstraintLayout) rootView, payBoxQr, unbind);
    }
    // pay_box_qr is checked first, so if both views are absent the message names pay_box_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
