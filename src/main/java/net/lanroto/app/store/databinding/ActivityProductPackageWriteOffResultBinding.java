/*
 * Gives typed, final references to the views of the activity_product_package_write_off_result
 * layout, whose top view is a ScrollView. inflate builds the tree and hands its root to bind. bind
 * resolves each required child by ID, in field order, and either constructs the binding or throws,
 * naming the first ID that was absent.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

/**
 * getRoot returns ScrollView, which is the same type bind casts the root to.
 */
public final class ActivityProductPackageWriteOffResultBinding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView; a layout with a different top element fails with a
   * ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView cardTitle;

  /**
   * The ImageView is bound with no image set; loading content into it is left to the caller.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView packageDesc;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userPhone;

  /**
   * Stores the views unchecked; non-null values are guaranteed only when the object comes from
   * bind.
   */
  public ActivityProductPackageWriteOffResultBinding(@NonNull ScrollView rootView,
      @NonNull TextView cardTitle, @NonNull ImageView cover, @NonNull TextView nickName,
      @NonNull TextView orderNumber, @NonNull TextView orderTime,
      @NonNull TextView originalPrice, @NonNull TextView packageDesc,
      @NonNull TextView payAmount, @NonNull ImageView userHead, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cover = cover;
    this.nickName = nickName;
    this.orderNumber = orderNumber;
    this.orderTime = orderTime;
    this.originalPrice = originalPrice;
    this.packageDesc = packageDesc;
    this.payAmount = payAmount;
    this.userHead = userHead;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPackageWriteOffResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-derived layout params are applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPackageWriteOffResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that only attachToParent controls adding the view, while parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_product_package_write_off_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPackageWriteOffResultBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, which is the missing one whenever a break leaves the block.
    int id;
    // Execution leaves this block only through break; on success the return inside it ends the
    // method.
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = rootView.findViewById(id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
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

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.package_desc;
      TextView packageDesc = rootView.findViewById(id);
      if (packageDesc == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all ten child lookups have succeeded.
      return new ActivityProductPackageWriteOffResultBinding((ScrollView) rootView, cardTitle,
          cover, nickName, orderNumber, orderTime, originalPrice, packageDesc, payAmount, userHead,
          userPhone);
    }
    // Turns the integer ID into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
