/*
 * Wraps the pop_transfer_device_filter layout, whose root is a RadioGroup, in typed fields for
 * four RadioButtonEx children and the group. Both inflate overloads end in bind. bind looks up
 * all, transfer_in, transfer_out and transfer_time in that order and throws a NullPointerException
 * naming the first missing id. rootView and rg hold the same RadioGroup object.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;
import net.lanroto.app.store.view.RadioButtonEx;

public final class PopTransferDeviceFilterBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButtonEx all;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButtonEx transferIn;

  @NonNull
  public final RadioButtonEx transferOut;

  @NonNull
  public final RadioButtonEx transferTime;

  public PopTransferDeviceFilterBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButtonEx all, @NonNull RadioGroup rg,
      @NonNull RadioButtonEx transferIn, @NonNull RadioButtonEx transferOut,
      @NonNull RadioButtonEx transferTime) {
    this.rootView = rootView;
    this.all = all;
    this.rg = rg;
    this.transferIn = transferIn;
    this.transferOut = transferOut;
    this.transferTime = transferTime;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTransferDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give back a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTransferDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_transfer_device_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTransferDeviceFilterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the break reports the right view. If all is missing, the
    // NullPointerException names all before any cast happens.
    missingId: {
      id = R.id.all;
      RadioButtonEx all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      // The root view itself is the radio group.
      RadioGroup rg = (RadioGroup) rootView;

      // By this point the root has already been cast to RadioGroup. A root of another type, with
      // all present, throws ClassCastException before transfer_in is checked.
      id = R.id.transfer_in;
      RadioButtonEx transferIn = rootView.findViewById(id);
      if (transferIn == null) {
        break missingId;
      }

      id = R.id.transfer_out;
      RadioButtonEx transferOut = rootView.findViewById(id);
      if (transferOut == null) {
        break missingId;
      }

      // If transfer_in and transfer_out are found but transfer_time is not, id still holds
      // transfer_time, and that name goes into the message.
      id = R.id.transfer_time;
      RadioButtonEx transferTime = rootView.findViewById(id);
      if (transferTime == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rg, so the two fields refer to one RadioGroup.
      return new PopTransferDeviceFilterBinding((RadioGroup) rootView, all, rg, transferIn,
          transferOut, transferTime);
    }
    // The failing id is turned into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
