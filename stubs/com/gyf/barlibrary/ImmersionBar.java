// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, served by no registry here): colours the status bar and sizes its view.
//
// It also sets the status bar icon shade.
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private final Activity activity;
    private final View root;
    private int statusBarViewId;
    private int statusBarColor;
    private boolean darkFont;

    private ImmersionBar(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
        reset();
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity(), fragment.getView());
    }

    public ImmersionBar reset() {
        statusBarViewId = 0;
        statusBarColor = Color.TRANSPARENT;
        darkFont = false;
        return this;
    }

    public ImmersionBar statusBarView(int viewId) {
        this.statusBarViewId = viewId;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.statusBarColor = activity.getResources().getColor(colorRes, activity.getTheme());
        return this;
    }

    /**
     * statusAlpha is ignored here, whereas the library uses it to darken the bar where dark status
     * bar icons are not supported.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        return this;
    }

    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(statusBarColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        View barView = statusBarViewId == 0 ? null
                : root != null ? root.findViewById(statusBarViewId) : activity.findViewById(statusBarViewId);
        if (barView != null) {
            ViewGroup.LayoutParams params = barView.getLayoutParams();
            if (params != null) {
                params.height = statusBarHeight(activity.getResources());
                barView.setLayoutParams(params);
            }
            barView.setBackgroundColor(statusBarColor);
        }
    }

    public void destroy() {
    }

    private static int statusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
