/*
 * Binds the common_head_layout hierarchy, a RelativeLayout root with app bar, collapsing toolbar,
 * top image and several FrameLayout containers among its descendants, to typed final fields.
 * inflate builds the hierarchy and hands the root to bind. bind resolves each child by ID in a
 * fixed order and only then calls the constructor, so a binding obtained through bind has every
 * field set. The root appears twice, as rootView and as commonRootLayout.
 */
package android.customize.module.base.databinding;

import android.customize.module.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.AdjustImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CommonHeadLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout barRootLayout;

    @NonNull
    public final View baseBottomLine;

    @NonNull
    public final View baseStatusView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolBarLayout;

    @NonNull
    public final FrameLayout collapsingTopView;

    @NonNull
    public final FrameLayout commonBottomContainer;

    @NonNull
    public final FrameLayout commonContainer;

    @NonNull
    public final RelativeLayout commonRootLayout;

    @NonNull
    public final CoordinatorLayout superLayout;

    @NonNull
    public final FrameLayout titleLayoutContainer;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AdjustImageView topImage;

    /**
     * Stores the views as given without checking them. bind is the path that verifies each one was
     * found before calling this.
     */
    public CommonHeadLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout barRootLayout, @NonNull View baseBottomLine,
            @NonNull View baseStatusView, @NonNull CollapsingToolbarLayout collapsingToolBarLayout,
            @NonNull FrameLayout collapsingTopView,
            @NonNull FrameLayout commonBottomContainer,
            @NonNull FrameLayout commonContainer, @NonNull RelativeLayout commonRootLayout,
            @NonNull CoordinatorLayout superLayout,
            @NonNull FrameLayout titleLayoutContainer, @NonNull Toolbar toolBar,
            @NonNull AdjustImageView topImage) {
        this.rootView = rootView;
        this.barRootLayout = barRootLayout;
        this.baseBottomLine = baseBottomLine;
        this.baseStatusView = baseStatusView;
        this.collapsingToolBarLayout = collapsingToolBarLayout;
        this.collapsingTopView = collapsingTopView;
        this.commonBottomContainer = commonBottomContainer;
        this.commonContainer = commonContainer;
        this.commonRootLayout = commonRootLayout;
        this.superLayout = superLayout;
        this.titleLayoutContainer = titleLayoutContainer;
        this.toolBar = toolBar;
        this.topImage = topImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout parameters only. Attaching is done separately, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.common_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonHeadLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup currently in progress. When a lookup fails and control leaves
        // the labeled block, the error path after it knows which ID to report.
        int id;
        // Each break skips the return and lands on the error path. The first missing view ends the
        // search, so only that one ID is reported even if later views are also absent.
        missingId: {
            id = R.id.bar_root_layout;
            // findViewById searches the root and all its descendants, so each view may sit at any
            // depth under the root.
            AppBarLayout barRootLayout = rootView.findViewById(id);
            if (barRootLayout == null) {
                break missingId;
            }

            id = R.id.base_bottom_line;
            View baseBottomLine = rootView.findViewById(id);
            if (baseBottomLine == null) {
                break missingId;
            }

            id = R.id.base_status_view;
            View baseStatusView = rootView.findViewById(id);
            if (baseStatusView == null) {
                break missingId;
            }

            id = R.id.collapsing_tool_bar_layout;
            CollapsingToolbarLayout collapsingToolBarLayout = rootView.findViewById(id);
            if (collapsingToolBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_top_view;
            FrameLayout collapsingTopView = rootView.findViewById(id);
            if (collapsingTopView == null) {
                break missingId;
            }

            id = R.id.common_bottom_container;
            FrameLayout commonBottomContainer = rootView.findViewById(id);
            if (commonBottomContainer == null) {
                break missingId;
            }

            id = R.id.common_container;
            FrameLayout commonContainer = rootView.findViewById(id);
            if (commonContainer == null) {
                break missingId;
            }

            // The root layout is the root view itself, so it is cast rather than looked up and
            // needs no missing-ID check. A root that is not a RelativeLayout throws
            // ClassCastException.
            RelativeLayout commonRootLayout = (RelativeLayout) rootView;

            id = R.id.superLayout;
            CoordinatorLayout superLayout = rootView.findViewById(id);
            if (superLayout == null) {
                break missingId;
            }

            id = R.id.title_layout_container;
            FrameLayout titleLayoutContainer = rootView.findViewById(id);
            if (titleLayoutContainer == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.top_image;
            AdjustImageView topImage = rootView.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            // Reached only when every lookup above has returned a non-null view.
            return new CommonHeadLayoutBinding((RelativeLayout) rootView, barRootLayout, baseBottomLine, baseStatusView, collapsingToolBarLayout, collapsingTopView, commonBottomContainer, commonContainer, commonRootLayout, superLayout, titleLayoutContainer, toolBar, topImage);
        }
        // getResourceName turns the integer ID into its package:type/entry name. For example, if
        // the views up to base_status_view are found but that one is not, id still equals
        // R.id.base_status_view, and the message ends in ":id/base_status_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
