/*
 * Binds the edit-address layout `R.layout.activity_edit_address`. It exposes a default-address
 * `CheckBox`, a commit `TextView`, a city `TextView` inside its own `LinearLayout` row, three
 * `EditText`s and a `SettingCenterItem`. `inflate` creates the tree and hands the root to `bind`,
 * which resolves all eight views by ID before building the holder. The first ID that cannot be
 * found is reported in a `NullPointerException`, so callers never receive a binding with null
 * fields.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;
import com.pellatra.core.common.view.SettingCenterItem;

/**
 * Holds direct references into one inflated tree; the fields stay valid only as long as that tree
 * is the one on screen.
 */
public final class ActivityEditAddressBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSetDefault;

    @NonNull
    public final TextView commit;

    @NonNull
    public final TextView editAddressCity;

    @NonNull
    public final EditText editAddressContact;

    @NonNull
    public final EditText editAddressDetail;

    @NonNull
    public final EditText editAddressPhone;

    /**
     * The `SettingCenterItem` is a custom view type; `bind` gets it through the generic
     * `findViewById`, so the view under `R.id.geographic_location` must be of that type.
     */
    @NonNull
    public final SettingCenterItem geographicLocation;

    @NonNull
    public final LinearLayout llEditAddressCity;

    /**
     * Parameters are positional and three of them are `EditText`s, so swapped arguments would
     * compile; `bind` passes them in declaration order.
     */
    public ActivityEditAddressBinding(@NonNull LinearLayout rootView,
                                      @NonNull CheckBox cbSetDefault, @NonNull TextView commit,
                                      @NonNull TextView editAddressCity,
                                      @NonNull EditText editAddressContact,
                                      @NonNull EditText editAddressDetail,
                                      @NonNull EditText editAddressPhone,
                                      @NonNull SettingCenterItem geographicLocation,
                                      @NonNull LinearLayout llEditAddressCity) {
        this.rootView = rootView;
        this.cbSetDefault = cbSetDefault;
        this.commit = commit;
        this.editAddressCity = editAddressCity;
        this.editAddressContact = editAddressContact;
        this.editAddressDetail = editAddressDetail;
        this.editAddressPhone = editAddressPhone;
        this.geographicLocation = geographicLocation;
        this.llEditAddressCity = llEditAddressCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // `attachToRoot` stays false so the returned view is the layout's `LinearLayout`, which is
        // what `bind` needs.
        View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
        // With `attachToParent` true and `parent` null, `addView` throws `NullPointerException`
        // before any lookup happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditAddressBinding bind(@NonNull View rootView) {
        int id;
        // `id` is set before each lookup, so on a break it names the first missing view; e.g. if
        // `edit_address_detail` is absent, the first four lookups succeed and `id` is left at
        // `R.id.edit_address_detail`.
        missingId: {
            id = R.id.cb_set_default;
            CheckBox cbSetDefault = rootView.findViewById(id);
            if (cbSetDefault == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.edit_address_city;
            TextView editAddressCity = rootView.findViewById(id);
            if (editAddressCity == null) {
                break missingId;
            }

            id = R.id.edit_address_contact;
            EditText editAddressContact = rootView.findViewById(id);
            if (editAddressContact == null) {
                break missingId;
            }

            id = R.id.edit_address_detail;
            EditText editAddressDetail = rootView.findViewById(id);
            if (editAddressDetail == null) {
                break missingId;
            }

            id = R.id.edit_address_phone;
            EditText editAddressPhone = rootView.findViewById(id);
            if (editAddressPhone == null) {
                break missingId;
            }

            // If the view with this ID is not a `SettingCenterItem`, the assignment from the
            // generic `findViewById` throws `ClassCastException` rather than breaking to the
            // missing-ID path.
            id = R.id.geographic_location;
            SettingCenterItem geographicLocation = rootView.findViewById(id);
            if (geographicLocation == null) {
                break missingId;
            }

            id = R.id.ll_edit_address_city;
            LinearLayout llEditAddressCity = rootView.findViewById(id);
            if (llEditAddressCity == null) {
                break missingId;
            }

            // Runs only after all eight lookups returned non-null; the root must also be a
            // `LinearLayout` for the cast to succeed.
            return new ActivityEditAddressBinding((LinearLayout) rootView, cbSetDefault, commit,
                    editAddressCity, editAddressContact, editAddressDetail, editAddressPhone,
                    geographicLocation, llEditAddressCity);
        }
        // Converts the saved ID to its resource name so the exception identifies the view by its
        // layout ID rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
