/*
 * Binds the comment-indicator layout: `inflate` builds `R.layout.activity_comment_indicator` and
 * passes the root to `bind`. `bind` finds a `FrameLayout` content area and a `MagicIndicator` by
 * ID and packages them with the `LinearLayout` root. A missing view stops binding with an
 * exception that names its ID.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCommentIndicatorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout indicatorContent;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Takes views already resolved by `bind`; calling it directly skips the null checks that
     * `bind` performs.
     */
    public ActivityCommentIndicatorBinding(@NonNull LinearLayout rootView,
                                           @NonNull FrameLayout indicatorContent,
                                           @NonNull MagicIndicator magicIndicator) {
        this.rootView = rootView;
        this.indicatorContent = indicatorContent;
        this.magicIndicator = magicIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with `attachToRoot` false keeps the returned view as the layout's
        // `LinearLayout`; `attachToParent` then adds it manually and requires a non-null `parent`.
        View root = inflater.inflate(R.layout.activity_comment_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // `id` is updated before each lookup so that, after a break, it holds the missing view's
        // ID; `indicator_content` is checked before `magic_indicator`.
        missingId: {
            id = R.id.indicator_content;
            FrameLayout indicatorContent = rootView.findViewById(id);
            if (indicatorContent == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            // The root must itself be a `LinearLayout` or this cast throws `ClassCastException`.
            return new ActivityCommentIndicatorBinding((LinearLayout) rootView, indicatorContent,
                    magicIndicator);
        }
        // If the ID has no resource name, `getResourceName` throws `Resources.NotFoundException`
        // instead of the `NullPointerException` below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
