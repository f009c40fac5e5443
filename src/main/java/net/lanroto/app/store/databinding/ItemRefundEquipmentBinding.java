/*
 * Gives typed access to the item_refund_equipment layout: a CardView root holding six TextViews,
 * one ImageView and one nested RecyclerView. Callers either inflate the layout through one of the
 * two inflate methods, which then call bind, or call bind directly on a view tree they already
 * have. bind checks all eight children before building the binding, so a returned object always
 * holds every reference, and a layout lacking any one of them fails at once rather than later when
 * the field is used.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemRefundEquipmentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView applyRefund;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNumber;

  @NonNull
  public final TextView devicePrice;

  @NonNull
  public final ImageView deviceRefundSuccess;

  @NonNull
  public final TextView inTheReview;

  /**
   * Only the list widget itself is held; no adapter or layout manager is set in this class, so the
   * caller must supply them before the list shows any rows.
   */
  @NonNull
  public final RecyclerView innerRcy;

  @NonNull
  public final TextView reason;

  /**
   * The argument order here must match the order bind passes the found views in, since several
   * parameters share the TextView type and a swap would still compile.
   */
  public ItemRefundEquipmentBinding(@NonNull CardView rootView, @NonNull TextView applyRefund,
      @NonNull TextView deviceName, @NonNull TextView deviceNumber, @NonNull TextView devicePrice,
      @NonNull ImageView deviceRefundSuccess, @NonNull TextView inTheReview,
      @NonNull RecyclerView innerRcy, @NonNull TextView reason) {
    this.rootView = rootView;
    this.applyRefund = applyRefund;
    this.deviceName = deviceName;
    this.deviceNumber = deviceNumber;
    this.devicePrice = devicePrice;
    this.deviceRefundSuccess = deviceRefundSuccess;
    this.inTheReview = inTheReview;
    this.innerRcy = innerRcy;
    this.reason = reason;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the returned root has
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the attach is done by hand afterwards, so bind always
    // receives the inflated item root rather than the parent; asking to attach with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.item_refund_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order; findViewById searches the root and all its
    // descendants, so a child nested in another container is still found. A break leaves id on the
    // ID that failed, so later children are never looked up.
    missingId: {
      id = R.id.apply_refund;
      TextView applyRefund = rootView.findViewById(id);
      if (applyRefund == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_number;
      TextView deviceNumber = rootView.findViewById(id);
      if (deviceNumber == null) {
        break missingId;
      }

      id = R.id.device_price;
      TextView devicePrice = rootView.findViewById(id);
      if (devicePrice == null) {
        break missingId;
      }

      id = R.id.device_refund_success;
      ImageView deviceRefundSuccess = rootView.findViewById(id);
      if (deviceRefundSuccess == null) {
        break missingId;
      }

      id = R.id.in_the_review;
      TextView inTheReview = rootView.findViewById(id);
      if (inTheReview == null) {
        break missingId;
      }

      id = R.id.inner_rcy;
      RecyclerView innerRcy = rootView.findViewById(id);
      if (innerRcy == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the given root to be a
      // CardView.
      return new ItemRefundEquipmentBinding((CardView) rootView, applyRefund, deviceName,
          deviceNumber, devicePrice, deviceRefundSuccess, inTheReview, innerRcy, reason);
    }
    // getResourceName turns the int ID into its full name, of the form package:id/entry, so the
    // message names the absent view; an ID unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
