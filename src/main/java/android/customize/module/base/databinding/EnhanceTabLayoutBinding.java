/*
 * Binds the enhance_tab_layout layout, a FrameLayout root with one TabLayout descendant, to typed
 * fields. Inflation feeds the root into bind, which finds the TabLayout by ID and throws with the
 * resource name of that ID when it is absent.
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

import com.google.android.material.tabs.TabLayout;

public final class EnhanceTabLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TabLayout enhanceTabView;

    public EnhanceTabLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TabLayout enhanceTabView) {
        this.rootView = rootView;
        this.enhanceTabView = enhanceTabView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching is done by the explicit addView,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.enhance_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnhanceTabLayoutBinding bind(@NonNull View rootView) {
        int id;
        // When the only lookup fails, the break skips the return and lands on the exception, with
        // id still holding R.id.enhance_tab_view.
        missingId: {
            id = R.id.enhance_tab_view;
            TabLayout enhanceTabView = rootView.findViewById(id);
            if (enhanceTabView == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root and throws ClassCastException for any other
            // type.
            return new EnhanceTabLayoutBinding((FrameLayout) rootView, enhanceTabView);
        }
        // The resource name reported has the package:type/entry form, ending here in
        // ":id/enhance_tab_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
