/*
 * Binds item_send_location, a ConstraintLayout holding an ImageView and two TextViews, to final
 * fields. inflate creates the view tree and passes its root to bind. bind resolves the three
 * children by ID in order and builds the binding, or throws a NullPointerException naming the
 * first ID it could not resolve.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemSendLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationName;

  public ItemSendLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView locationAddress, @NonNull TextView locationName) {
    this.rootView = rootView;
    this.check = check;
    this.locationAddress = locationAddress;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_location, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = rootView.findViewById(id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout for this cast to succeed, whatever its
      // children are.
      return new ItemSendLocationBinding((ConstraintLayout) rootView, check, locationAddress,
          locationName);
    }
    // If check is found but location_address is not, id still holds R.id.location_address, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
