/*
 * Holds typed references to the views of the activity_recycling_device layout so callers can use
 * them without their own lookups. A caller either inflates the layout through inflate, which
 * builds the view tree, may attach it to a parent and then calls bind, or passes an existing tree
 * straight to bind. bind finds each required view by id under the given root and hands all of them
 * to the constructor, so each field is set once and stays final. If a view is absent, no binding
 * is returned and a NullPointerException names the missing id.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityRecyclingDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText deviceNumber;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final EditText smsCode;

  public ActivityRecyclingDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull EditText deviceNumber, @NonNull TextView getSms,
      @NonNull EditText smsCode) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.deviceNumber = deviceNumber;
    this.getSms = getSms;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching here
    // would make inflate return the parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_recycling_device, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclingDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so on a break id still holds the id whose lookup
    // returned null. Only the first missing view in this fixed order is reported.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.device_number;
      EditText deviceNumber = rootView.findViewById(id);
      if (deviceNumber == null) {
        break missingId;
      }

      id = R.id.get_sms;
      TextView getSms = rootView.findViewById(id);
      if (getSms == null) {
        break missingId;
      }

      id = R.id.sms_code;
      EditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRecyclingDeviceBinding((ConstraintLayout) rootView, confirm, deviceNumber,
          getSms, smsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
