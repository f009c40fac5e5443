/*
 * Gives typed access to the two ImageViews of activity_pay_qr, pay_qr and store_img, under a
 * RelativeLayout root. Inflating funnels into bind, which returns a binding only when both ids
 * resolve and otherwise throws a NullPointerException with the missing id's resource name.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityPayQrBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView payQr;

  @NonNull
  public final ImageView storeImg;

  public ActivityPayQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView payQr,
      @NonNull ImageView storeImg) {
    this.rootView = rootView;
    this.payQr = payQr;
    this.storeImg = storeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, only supplies layout params here; attachment happens separately.
    View root = inflater.inflate(R.layout.activity_pay_qr, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayQrBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.pay_qr;
      ImageView payQr = rootView.findViewById(id);
      if (payQr == null) {
        break missingId;
      }

      id = R.id.store_img;
      // Reached only once pay_qr exists, so a missing store_img is reported under its own id.
      ImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      return new ActivityPayQrBinding((RelativeLayout) rootView, payQr, storeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
