/*
 * Binds the store-address editing layout, whose root is a LinearLayout, to typed fields for a
 * detail EditText, a next-step TextView and two SettingCenterItem rows. Both inflate overloads end
 * in bind, which looks up each child by resource ID. bind either builds the binding or throws,
 * naming the first ID it could not find. Callers keep the returned object and read its final
 * fields instead of calling findViewById again.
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
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class LayoutEditStoreAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText addressDetails;

  @NonNull
  public final TextView addressNext;

  @NonNull
  public final SettingCenterItem chooseAddress;

  @NonNull
  public final SettingCenterItem geographicLocation;

  public LayoutEditStoreAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressDetails, @NonNull TextView addressNext,
      @NonNull SettingCenterItem chooseAddress, @NonNull SettingCenterItem geographicLocation) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.addressNext = addressNext;
    this.chooseAddress = chooseAddress;
    this.geographicLocation = geographicLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here because with true the inflater returns the parent rather than
    // the layout root, and bind needs the root. The parent is still passed so the root gets layout
    // params that suit that container.
    View root = inflater.inflate(R.layout.layout_edit_store_address, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent only decides whether the root
      // joins parent, and bind gets the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditStoreAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.address_details;
      EditText addressDetails = rootView.findViewById(id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.address_next;
      TextView addressNext = rootView.findViewById(id);
      if (addressNext == null) {
        break missingId;
      }

      id = R.id.choose_address;
      SettingCenterItem chooseAddress = rootView.findViewById(id);
      if (chooseAddress == null) {
        break missingId;
      }

      id = R.id.geographic_location;
      SettingCenterItem geographicLocation = rootView.findViewById(id);
      if (geographicLocation == null) {
        break missingId;
      }

      // The cast works only while the layout's root element is a LinearLayout; a root of another
      // type fails here with ClassCastException.
      return new LayoutEditStoreAddressBinding((LinearLayout) rootView, addressDetails,
          addressNext, chooseAddress, geographicLocation);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup returned
    // null. getResourceName turns that ID into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
