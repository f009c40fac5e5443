/*
 * Binds the item_product_package_purchased_user layout, a LinearLayout holding one ImageView and
 * five TextViews, to final fields. Both inflate overloads end in bind, which finds the six
 * children by ID in a fixed order and constructs the binding. The first ID not found aborts with a
 * NullPointerException carrying that ID's resource name. getRoot returns the same LinearLayout
 * that was passed to the constructor.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemProductPackagePurchasedUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyTime;

  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payType;

  /**
   * The constructor stores the references as given without checking them; bind ensures they are
   * non-null by testing each lookup before calling it.
   */
  public ItemProductPackagePurchasedUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyTime, @NonNull ImageView headPhoto, @NonNull TextView nickName,
      @NonNull TextView orderNumber, @NonNull TextView payAmount, @NonNull TextView payType) {
    this.rootView = rootView;
    this.buyTime = buyTime;
    this.headPhoto = headPhoto;
    this.nickName = nickName;
    this.orderNumber = orderNumber;
    this.payAmount = payAmount;
    this.payType = payType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPackagePurchasedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPackagePurchasedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent; attaching, if any, happens in the next step.
    View root = inflater.inflate(R.layout.item_product_package_purchased_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPackagePurchasedUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and its descendants; a null result for any of the six IDs
    // breaks out of this block with id set to that ID.
    missingId: {
      id = R.id.buy_time;
      TextView buyTime = rootView.findViewById(id);
      if (buyTime == null) {
        break missingId;
      }

      id = R.id.head_photo;
      ImageView headPhoto = rootView.findViewById(id);
      if (headPhoto == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      return new ItemProductPackagePurchasedUserBinding((LinearLayout) rootView, buyTime, headPhoto,
          nickName, orderNumber, payAmount, payType);
    }
    // For example, if buy_time and head_photo are found but nick_name is missing, id was last set
    // to R.id.nick_name, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
