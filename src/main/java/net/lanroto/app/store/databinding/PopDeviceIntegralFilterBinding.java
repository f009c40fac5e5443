/*
 * Wraps the pop_device_integral_filter layout, whose root is a RadioGroup, in typed fields for
 * four RadioButtonEx children and the group itself. The inflate overloads hand the inflated root
 * to bind. bind looks up all, device_number, order_number and time in that order, and throws a
 * NullPointerException naming the first one missing. Both rootView and rg end up holding the same
 * RadioGroup object, so either field can be used to work with the group.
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

public final class PopDeviceIntegralFilterBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButtonEx all;

  @NonNull
  public final RadioButtonEx deviceNumber;

  @NonNull
  public final RadioButtonEx orderNumber;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButtonEx time;

  public PopDeviceIntegralFilterBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButtonEx all, @NonNull RadioButtonEx deviceNumber,
      @NonNull RadioButtonEx orderNumber, @NonNull RadioGroup rg, @NonNull RadioButtonEx time) {
    this.rootView = rootView;
    this.all = all;
    this.deviceNumber = deviceNumber;
    this.orderNumber = orderNumber;
    this.rg = rg;
    this.time = time;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeviceIntegralFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeviceIntegralFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_device_integral_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeviceIntegralFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break reports the right view. If all and device_number
    // are found but order_number is not, the message names order_number and time is never looked
    // up.
    missingId: {
      id = R.id.all;
      RadioButtonEx all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.device_number;
      RadioButtonEx deviceNumber = rootView.findViewById(id);
      if (deviceNumber == null) {
        break missingId;
      }

      id = R.id.order_number;
      RadioButtonEx orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      // The root view itself is the radio group.
      RadioGroup rg = (RadioGroup) rootView;

      // The root was cast to RadioGroup just above, so a root of another type throws
      // ClassCastException before time is looked up.
      id = R.id.time;
      RadioButtonEx time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rg, so both fields
      // refer to one RadioGroup.
      return new PopDeviceIntegralFilterBinding((RadioGroup) rootView, all, deviceNumber,
          orderNumber, rg, time);
    }
    // The failing id is turned into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
