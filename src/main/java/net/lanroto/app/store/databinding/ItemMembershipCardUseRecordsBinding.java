/*
 * Gives typed access to the views of the item_membership_card_use_records layout: a LinearLayout
 * root with an ImageView avatar and four TextViews. The one-argument inflate calls the
 * three-argument form with no parent, and that form hands the inflated root to bind. bind finds
 * the children in the order avatar, name, order_number, price_info, time. It returns a binding
 * only when all five are found.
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

public final class ItemMembershipCardUseRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView priceInfo;

  @NonNull
  public final TextView time;

  /**
   * Arguments follow the field order; the constructor does no checking, so views passed in swapped
   * order are stored as given.
   */
  public ItemMembershipCardUseRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView orderNumber,
      @NonNull TextView priceInfo, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.orderNumber = orderNumber;
    this.priceInfo = priceInfo;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipCardUseRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout parameters from its XML attributes until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipCardUseRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters, while false prevents a second
    // attach in the addView below.
    View root = inflater.inflate(R.layout.item_membership_card_use_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipCardUseRecordsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      // Each lookup casts to the field's type. A view under the right id but of the wrong class
      // throws ClassCastException rather than taking the missing-view path.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // If avatar and name exist but both order_number and time are missing, the error names
      // order_number, because checks stop at the first failure.
      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.price_info;
      TextView priceInfo = rootView.findViewById(id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMembershipCardUseRecordsBinding((LinearLayout) rootView, avatar, name,
          orderNumber, priceInfo, time);
    }
    // getResourceName turns the remaining numeric id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
