/*
 * Binds the comment-indicator layout variant `R.layout.activity_comment_indicator_vp`. It pairs a
 * `MagicIndicator` with a `ViewPager`, both under a `LinearLayout` root. `inflate` produces the
 * tree and `bind` resolves the two views by ID, failing with the first missing ID.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pellatra.core.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Looks up `R.id.magic_indicator`, the same ID the plain comment-indicator binding uses; the two
 * lookups stay separate because each searches only its own inflated tree.
 */
public final class ActivityCommentIndicatorVpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    public ActivityCommentIndicatorVpBinding(@NonNull LinearLayout rootView,
                                             @NonNull MagicIndicator magicIndicator,
                                             @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentIndicatorVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentIndicatorVpBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only contributes layout params here; adding to it happens below when
        // `attachToParent` is true, and a null `parent` at that point throws.
        View root = inflater.inflate(R.layout.activity_comment_indicator_vp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentIndicatorVpBinding bind(@NonNull View rootView) {
        int id;
        // On a break, `id` still holds the ID of the lookup that returned null; `magic_indicator`
        // is tried first, then `view_pager`.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Only reached with both views found; a root that is not a `LinearLayout` fails this
            // cast with `ClassCastException`.
            return new ActivityCommentIndicatorVpBinding((LinearLayout) rootView, magicIndicator,
                    viewPager);
        }
        // Reports the resource name rather than the raw integer, e.g. one ending in
        // `id/view_pager` when only the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
