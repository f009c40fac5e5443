/*
 * Wraps the activity_single_container layout, whose root FrameLayout is also the singleContainer
 * field, so both fields always point at the same view. Both inflate overloads end in bind, and
 * bind can also be called on a view that already exists.
 */
package android.customize.module.base.databinding;

import android.customize.module.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySingleContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout singleContainer;

    public ActivitySingleContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout singleContainer) {
        this.rootView = rootView;
        this.singleContainer = singleContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySingleContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters here, and attaching happens below, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_single_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so there is no lookup by ID. A root that is not a
        // FrameLayout throws ClassCastException here.
        FrameLayout singleContainer = (FrameLayout) rootView;

        return new ActivitySingleContainerBinding((FrameLayout) rootView, singleContainer);
    }
}
