/*
 * Wraps the common_frame_layout layout, where the root FrameLayout doubles as commonContainer, so
 * rootView and commonContainer are always the same object. Inflation goes through bind, and bind
 * also accepts an existing root view.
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

public final class CommonFrameLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout commonContainer;

    public CommonFrameLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout commonContainer) {
        this.rootView = rootView;
        this.commonContainer = commonContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters. Adding to it happens in the next step, so
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.common_frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonFrameLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup, because the root is the container. Any root type other than
        // FrameLayout throws ClassCastException.
        FrameLayout commonContainer = (FrameLayout) rootView;

        return new CommonFrameLayoutBinding((FrameLayout) rootView, commonContainer);
    }
}
