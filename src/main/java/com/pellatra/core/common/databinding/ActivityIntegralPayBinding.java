/*
 * Gives typed access to the seven child views of the activity_integral_pay layout, whose root is a
 * ScrollView: five TextView or ImageView displays and two EditText inputs. Both inflate overloads
 * end in bind, which checks all seven IDs in a fixed order before it creates any object. A binding
 * therefore either has every field set or is never returned, and the first ID whose lookup fails
 * is reported in a NullPointerException.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityIntegralPayBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView confirmPay;

  @NonNull
  public final TextView integralDiscountInfo;

  @NonNull
  public final EditText payIntegral;

  @NonNull
  public final EditText payPassword;

  @NonNull
  public final TextView payStoreName;

  @NonNull
  public final ImageView payStorePhoto;

  @NonNull
  public final TextView userIntegral;

  /**
   * Each argument is kept as it is; bind is the path that ensures none is null.
   */
  public ActivityIntegralPayBinding(@NonNull ScrollView rootView, @NonNull TextView confirmPay,
      @NonNull TextView integralDiscountInfo, @NonNull EditText payIntegral,
      @NonNull EditText payPassword, @NonNull TextView payStoreName,
      @NonNull ImageView payStorePhoto, @NonNull TextView userIntegral) {
    this.rootView = rootView;
    this.confirmPay = confirmPay;
    this.integralDiscountInfo = integralDiscountInfo;
    this.payIntegral = payIntegral;
    this.payPassword = payPassword;
    this.payStoreName = payStoreName;
    this.payStorePhoto = payStorePhoto;
    this.userIntegral = userIntegral;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout's own root rather than the
    // parent. The manual addView then attaches it, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralPayBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.confirm_pay;
      TextView confirmPay = rootView.findViewById(id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.integral_discount_info;
      TextView integralDiscountInfo = rootView.findViewById(id);
      if (integralDiscountInfo == null) {
        break missingId;
      }

      id = R.id.pay_integral;
      EditText payIntegral = rootView.findViewById(id);
      if (payIntegral == null) {
        break missingId;
      }

      id = R.id.pay_password;
      EditText payPassword = rootView.findViewById(id);
      if (payPassword == null) {
        break missingId;
      }

      id = R.id.pay_store_name;
      TextView payStoreName = rootView.findViewById(id);
      if (payStoreName == null) {
        break missingId;
      }

      id = R.id.pay_store_photo;
      ImageView payStorePhoto = rootView.findViewById(id);
      if (payStorePhoto == null) {
        break missingId;
      }

      // userIntegral is checked last, so its ID is reported only when every other view is present
      // but it is missing.
      id = R.id.user_integral;
      TextView userIntegral = rootView.findViewById(id);
      if (userIntegral == null) {
        break missingId;
      }

      // The ScrollView cast requires that bind was handed this layout's root, not one of its
      // children.
      return new ActivityIntegralPayBinding((ScrollView) rootView, confirmPay, integralDiscountInfo,
          payIntegral, payPassword, payStoreName, payStorePhoto, userIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
