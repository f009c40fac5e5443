/*
 * Gives typed access to the four views of activity_pay_activate_device under a ConstraintLayout
 * root: a TextView, two EditTexts and a LinearLayout. inflate produces the tree and hands it to
 * bind, which resolves confirm, device_number, ll_promote and promote_phone in that order. A
 * binding is returned only when all four exist; the first absent one is named in a
 * NullPointerException.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityPayActivateDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * An EditText, so its current input is read from this field with getText.
   */
  @NonNull
  public final EditText deviceNumber;

  @NonNull
  public final LinearLayout llPromote;

  @NonNull
  public final EditText promotePhone;

  public ActivityPayActivateDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull EditText deviceNumber, @NonNull LinearLayout llPromote,
      @NonNull EditText promotePhone) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.deviceNumber = deviceNumber;
    this.llPromote = llPromote;
    this.promotePhone = promotePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayActivateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayActivateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when present, only contributes layout
    // params.
    View root = inflater.inflate(R.layout.activity_pay_activate_device, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, as addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayActivateDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the exception.
    int id;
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

      id = R.id.ll_promote;
      LinearLayout llPromote = rootView.findViewById(id);
      if (llPromote == null) {
        break missingId;
      }

      id = R.id.promote_phone;
      EditText promotePhone = rootView.findViewById(id);
      if (promotePhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityPayActivateDeviceBinding((ConstraintLayout) rootView, confirm,
          deviceNumber, llPromote, promotePhone);
    }
    // id is whatever was assigned last before the break; with confirm present and device_number
    // absent, for example, the message names device_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
