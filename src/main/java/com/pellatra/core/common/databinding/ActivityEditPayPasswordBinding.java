/*
 * Binds the pay-password editing layout `R.layout.activity_edit_pay_password`. It holds a get-code
 * `TextView`, a commit `TextView`, a `ClearEditText` for the phone and two `EditText`s for the pay
 * password and SMS code. `inflate` builds the tree from a `LayoutInflater` and delegates to
 * `bind`, which resolves the five views by ID. Binding stops at the first missing view with an
 * exception naming its ID.
 */
package com.pellatra.core.common.databinding;

import android.customize.module.base.view.ClearEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityEditPayPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btGetCode;

    @NonNull
    public final TextView commit;

    @NonNull
    public final EditText etPayPassword;

    /**
     * Typed as `ClearEditText` rather than `EditText`, so the view under `R.id.et_phone` must be
     * that class for `bind` to succeed.
     */
    @NonNull
    public final ClearEditText etPhone;

    @NonNull
    public final EditText etSmsCode;

    /**
     * Stores the views unchecked; `bind` guarantees non-null arguments when it is the caller.
     */
    public ActivityEditPayPasswordBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView btGetCode, @NonNull TextView commit,
                                          @NonNull EditText etPayPassword,
                                          @NonNull ClearEditText etPhone,
                                          @NonNull EditText etSmsCode) {
        this.rootView = rootView;
        this.btGetCode = btGetCode;
        this.commit = commit;
        this.etPayPassword = etPayPassword;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // `attachToRoot` stays false so the returned view is the inflated `LinearLayout`; when
        // `attachToParent` is true, `parent` must be non-null for the `addView` below.
        View root = inflater.inflate(R.layout.activity_edit_pay_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPayPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Before every lookup `id` is overwritten, so a break leaves the ID of the view that
        // returned null, checked in the order `bt_get_code`, `commit`, `et_pay_password`,
        // `et_phone`, `et_sms_code`.
        missingId: {
            id = R.id.bt_get_code;
            TextView btGetCode = rootView.findViewById(id);
            if (btGetCode == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            id = R.id.et_pay_password;
            EditText etPayPassword = rootView.findViewById(id);
            if (etPayPassword == null) {
                break missingId;
            }

            id = R.id.et_phone;
            // A view found under this ID that is not a `ClearEditText` throws `ClassCastException`
            // on assignment instead of taking the missing-ID path.
            ClearEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            EditText etSmsCode = rootView.findViewById(id);
            if (etSmsCode == null) {
                break missingId;
            }

            // Only reached with all five views present; the root must be a `LinearLayout` or the
            // cast fails.
            return new ActivityEditPayPasswordBinding((LinearLayout) rootView, btGetCode, commit,
                    etPayPassword, etPhone, etSmsCode);
        }
        // Uses the resource name so the message reads as a layout ID, e.g. one ending in
        // `id/et_sms_code` if only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
