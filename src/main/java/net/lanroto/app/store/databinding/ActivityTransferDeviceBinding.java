/*
 * Gives typed access to the views of the activity_transfer_device layout under a ConstraintLayout
 * root. These include two phone entry fields, a confirm button, a result text, a list container
 * and a bottom bar. The inflate overloads build the tree and pass it to bind. bind finds all seven
 * child views in a fixed order, and the object exists only if every one is found. Otherwise it
 * throws NullPointerException naming the first missing id, so a caller never gets a partly filled
 * object.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityTransferDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText confirmReceiverPhone;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final EditText receiverPhone;

  @NonNull
  public final TextView selectResult;

  public ActivityTransferDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView confirm,
      @NonNull EditText confirmReceiverPhone, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout listContainer, @NonNull EditText receiverPhone,
      @NonNull TextView selectResult) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.confirm = confirm;
    this.confirmReceiverPhone = confirmReceiverPhone;
    this.layoutBottom = layoutBottom;
    this.listContainer = listContainer;
    this.receiverPhone = receiverPhone;
    this.selectResult = selectResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned root stays this layout's
    // ConstraintLayout, as bind requires.
    View root = inflater.inflate(R.layout.activity_transfer_device, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run card_view, confirm, confirm_receiver_phone, layout_bottom, list_container,
      // receiver_phone, select_result. When several are missing, the earliest in this order is the
      // one reported.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_receiver_phone;
      // confirm_receiver_phone and receiver_phone are separate ids, each checked on its own, so
      // the layout must contain both EditText fields.
      EditText confirmReceiverPhone = rootView.findViewById(id);
      if (confirmReceiverPhone == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.list_container;
      // Only a FrameLayout is taken here. Assigning to that type throws ClassCastException if
      // another view class sits at list_container.
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.receiver_phone;
      EditText receiverPhone = rootView.findViewById(id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.select_result;
      TextView selectResult = rootView.findViewById(id);
      if (selectResult == null) {
        break missingId;
      }

      // All seven lookups succeeded, and the cast requires the root to be a ConstraintLayout.
      return new ActivityTransferDeviceBinding((ConstraintLayout) rootView, cardView, confirm,
          confirmReceiverPhone, layoutBottom, listContainer, receiverPhone, selectResult);
    }
    // id still holds the lookup that failed, and getResourceName gives its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
