/*
 * Binds item_log_3, a LinearLayout root with three TextViews log_1 to log_3, and holds them as
 * final fields. The inflate overloads create the view tree and pass it to bind. bind resolves the
 * three ids in order and either returns the holder or throws for the first missing view.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemLog3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView log1;

    @NonNull
    public final TextView log2;

    @NonNull
    public final TextView log3;

    public ItemLog3Binding(@NonNull LinearLayout rootView, @NonNull TextView log1,
            @NonNull TextView log2, @NonNull TextView log3) {
        this.rootView = rootView;
        this.log1 = log1;
        this.log2 = log2;
        this.log3 = log3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLog3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLog3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added to it below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_log_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLog3Binding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId: {
            // id is assigned before each search, so if log_1 and log_2 are found but log_3 is not,
            // the loop-free fall-through reports log_3.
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

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemLog3Binding((LinearLayout) rootView, log1, log2, log3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
