/*
 * Binds item_log_5, a RelativeLayout root with five TextViews log_1 to log_5, and keeps them as
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind resolves the
 * five ids in a fixed order and creates the holder only when every one is found. The first missing
 * id stops the lookup with a NullPointerException.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemLog5Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView log1;

    @NonNull
    public final TextView log2;

    @NonNull
    public final TextView log3;

    @NonNull
    public final TextView log4;

    @NonNull
    public final TextView log5;

    /**
     * Stores the given views without checks; bind is the path that guarantees each one is
     * non-null.
     */
    public ItemLog5Binding(@NonNull RelativeLayout rootView, @NonNull TextView log1,
            @NonNull TextView log2, @NonNull TextView log3, @NonNull TextView log4,
            @NonNull TextView log5) {
        this.rootView = rootView;
        this.log1 = log1;
        this.log2 = log2;
        this.log3 = log3;
        this.log4 = log4;
        this.log5 = log5;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLog5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLog5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; the view joins the parent below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_log_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLog5Binding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId: {
            // Order matters for the message. If log_1 to log_3 are found and log_4 is missing, id
            // is R.id.log_4 at the break and log_5 is never searched.
            id = R.id.log_1;
            TextView log1 = rootView.findViewById(id);
            if (log1 == null) {
                break missingId;
            }

            id = R.id.log_2;
            TextView log2 = rootView.findViewById(id);
            if (log2 == null) {
                break missingId;
            }

            id = R.id.log_3;
            TextView log3 = rootView.findViewById(id);
            if (log3 == null) {
                break missingId;
            }

            id = R.id.log_4;
            TextView log4 = rootView.findViewById(id);
            if (log4 == null) {
                break missingId;
            }

            id = R.id.log_5;
            TextView log5 = rootView.findViewById(id);
            if (log5 == null) {
                break missingId;
            }

            return new ItemLog5Binding((RelativeLayout) rootView, log1, log2, log3, log4, log5);
        }
        // getResourceName converts the int id into a readable package:id/name string for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
