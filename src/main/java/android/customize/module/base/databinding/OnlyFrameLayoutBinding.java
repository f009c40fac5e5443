/*
 * Wraps the only_frame_layout layout, whose root FrameLayout is also exposed as frameLayout, so
 * both fields reference one view. The two inflate overloads build the tree and pass its root to
 * bind, and bind can also wrap an already inflated root.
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

public final class OnlyFrameLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    public OnlyFrameLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlyFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlyFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent, but attaching happens below. That step needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.only_frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlyFrameLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Since the field is the root itself, no ID lookup can fail here. A root that is not a
        // FrameLayout throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new OnlyFrameLayoutBinding((FrameLayout) rootView, frameLayout);
    }
}
