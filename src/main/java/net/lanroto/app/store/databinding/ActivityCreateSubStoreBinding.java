/*
 * Binds the activity_create_sub_store layout, a ScrollView root and 13 child views, to final
 * fields. inflate builds the tree and delegates to bind. bind looks up each ID in a fixed order
 * and constructs the binding only if every view is found; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityCreateSubStoreBinding implements ViewBinding {
  /**
   * The object bind was called with, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView addressArea;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout geographicLocation;

  @NonNull
  public final EditText headerPhone;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView provinceAndCity;

  @NonNull
  public final ImageView storeFace;

  @NonNull
  public final EditText storeHeader;

  @NonNull
  public final EditText storeName;

  /**
   * Assigns without checks; only bind guarantees the arguments are non-null. Because many
   * parameters share the EditText or TextView types, the argument order must follow the field
   * list.
   */
  public ActivityCreateSubStoreBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressArea, @NonNull TextView confirm, @NonNull EditText contactPhone,
      @NonNull EditText detailAddress, @NonNull EditText email,
      @NonNull LinearLayout geographicLocation, @NonNull EditText headerPhone,
      @NonNull LinearLayout llArea, @NonNull TextView location, @NonNull TextView provinceAndCity,
      @NonNull ImageView storeFace, @NonNull EditText storeHeader, @NonNull EditText storeName) {
    this.rootView = rootView;
    this.addressArea = addressArea;
    this.confirm = confirm;
    this.contactPhone = contactPhone;
    this.detailAddress = detailAddress;
    this.email = email;
    this.geographicLocation = geographicLocation;
    this.headerPhone = headerPhone;
    this.llArea = llArea;
    this.location = location;
    this.provinceAndCity = provinceAndCity;
    this.storeFace = storeFace;
    this.storeHeader = storeHeader;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSubStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSubStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The root therefore stays the
    // layout's own view rather than the parent that an attaching inflate would return; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_sub_store, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSubStoreBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can name the view that was not found.
    int id;
    // A failed lookup breaks out of this block straight to the error lines; the return at its end
    // is reached only after all 13 lookups succeed.
    missingId: {
      id = R.id.address_area;
      TextView addressArea = rootView.findViewById(id);
      if (addressArea == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      EditText contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.detail_address;
      EditText detailAddress = rootView.findViewById(id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.geographic_location;
      LinearLayout geographicLocation = rootView.findViewById(id);
      if (geographicLocation == null) {
        break missingId;
      }

      id = R.id.header_phone;
      EditText headerPhone = rootView.findViewById(id);
      if (headerPhone == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      // A view with this ID that is not a TextView causes a ClassCastException from the generic
      // findViewById, not the missing-view error.
      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.province_and_city;
      TextView provinceAndCity = rootView.findViewById(id);
      if (provinceAndCity == null) {
        break missingId;
      }

      id = R.id.store_face;
      ImageView storeFace = rootView.findViewById(id);
      if (storeFace == null) {
        break missingId;
      }

      id = R.id.store_header;
      EditText storeHeader = rootView.findViewById(id);
      if (storeHeader == null) {
        break missingId;
      }

      id = R.id.store_name;
      EditText storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView; any other class fails this cast after all lookups
      // have passed.
      return new ActivityCreateSubStoreBinding((ScrollView) rootView, addressArea, confirm,
          contactPhone, detailAddress, email, geographicLocation, headerPhone, llArea, location,
          provinceAndCity, storeFace, storeHeader, storeName);
    }
    // Example: with every view present except store_face, id holds R.id.store_face at this point,
    // store_header and store_name are never looked up, and the message ends in ":id/store_face".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
