/*
 * Binds the first forgot-password layout `R.layout.activity_forget1`. It exposes a get-code
 * `Button`, `EditText`s for the phone number and the code, a next `TextView` and a `TextView`
 * named `tvForgetPassPs`. `inflate` creates the tree and `bind` resolves the five views by ID, in
 * field order. A missing view ends binding with a `NullPointerException` that carries its resource
 * name.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

/**
 * Each field is final and points into one inflated tree; a re-created layout needs a new binding.
 */
public final class ActivityForget1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btForgetGetCode;

    @NonNull
    public final EditText etForgetPhonenum;

    @NonNull
    public final EditText etForgetRecode;

    @NonNull
    public final TextView forgetNext;

    @NonNull
    public final TextView tvForgetPassPs;

    public ActivityForget1Binding(@NonNull LinearLayout rootView,
                                  @NonNull Button btForgetGetCode,
                                  @NonNull EditText etForgetPhonenum,
                                  @NonNull EditText etForgetRecode, @NonNull TextView forgetNext,
                                  @NonNull TextView tvForgetPassPs) {
        this.rootView = rootView;
        this.btForgetGetCode = btForgetGetCode;
        this.etForgetPhonenum = etForgetPhonenum;
        this.etForgetRecode = etForgetRecode;
        this.forgetNext = forgetNext;
        this.tvForgetPassPs = tvForgetPassPs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForget1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForget1Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Fixing `attachToRoot` at false keeps the return value the layout's `LinearLayout`, which
        // is what `bind` expects; attaching to `parent` happens by hand and needs `parent` to be
        // non-null.
        View root = inflater.inflate(R.layout.activity_forget1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForget1Binding bind(@NonNull View rootView) {
        int id;
        // `id` always holds the ID of the current lookup, so after a break it names the first
        // missing view; e.g. if `forget_next` is absent, `id` is `R.id.forget_next`.
        missingId: {
            id = R.id.bt_forget_get_code;
            // The view under `bt_forget_get_code` must be a `Button`; another view type throws
            // `ClassCastException` here.
            Button btForgetGetCode = rootView.findViewById(id);
            if (btForgetGetCode == null) {
                break missingId;
            }

            id = R.id.et_forget_phonenum;
            EditText etForgetPhonenum = rootView.findViewById(id);
            if (etForgetPhonenum == null) {
                break missingId;
            }

            id = R.id.et_forget_recode;
            EditText etForgetRecode = rootView.findViewById(id);
            if (etForgetRecode == null) {
                break missingId;
            }

            id = R.id.forget_next;
            TextView forgetNext = rootView.findViewById(id);
            if (forgetNext == null) {
                break missingId;
            }

            // This is the last check; getting past it means all five views exist.
            id = R.id.tv_forget_pass_ps;
            TextView tvForgetPassPs = rootView.findViewById(id);
            if (tvForgetPassPs == null) {
                break missingId;
            }

            // The root must itself be a `LinearLayout` or this cast throws `ClassCastException`.
            return new ActivityForget1Binding((LinearLayout) rootView, btForgetGetCode,
                    etForgetPhonenum, etForgetRecode, forgetNext, tvForgetPassPs);
        }
        // Looks up the name of the ID saved before the failed lookup; an ID with no resource name
        // throws `Resources.NotFoundException` here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
