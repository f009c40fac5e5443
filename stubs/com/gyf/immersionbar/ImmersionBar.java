// Stand-in for ImmersionBar 3.x (com.gyf.immersionbar): sets the colours of the status and
// navigation bars on the window, sizes the status bar's placeholder view, hides bars, and tells
// when the soft keyboard opens or closes.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private final Activity activity;
    private int statusBarColor = -1;
    private int navigationBarColor = -1;
    private boolean darkFont;
    private boolean fullScreen;
    private boolean keyboardEnable;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;
    private View statusBarView;
    private int statusBarViewId;
    private OnKeyboardListener keyboardListener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public ImmersionBar statusBarView(int viewId) {
        this.statusBarViewId = viewId;
        this.statusBarView = null;
        return this;
    }

    public ImmersionBar statusBarView(View view) {
        this.statusBarView = view;
        this.statusBarViewId = 0;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        this.statusBarColor = colorRes;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        this.navigationBarColor = colorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float statusAlpha) {
        return statusBarDarkFont(darkFont);
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.setFitsSystemWindows(fits);
        }
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide == null ? BarHide.FLAG_SHOW_BAR : barHide;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        this.keyboardListener = listener;
        return this;
    }

    /**
     * Moves the view down by the status bar's height.
     */
    public ImmersionBar titleBarMarginTop(View view) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = statusBarHeight();
            view.setLayoutParams(params);
        }
        return this;
    }

    public ImmersionBar reset() {
        statusBarColor = -1;
        navigationBarColor = -1;
        darkFont = false;
        fullScreen = false;
        barHide = BarHide.FLAG_SHOW_BAR;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (statusBarColor != -1) {
            window.setStatusBarColor(activity.getResources().getColor(statusBarColor, null));
        }
        if (navigationBarColor != -1) {
            window.setNavigationBarColor(activity.getResources().getColor(navigationBarColor, null));
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR || barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR || barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        View barView = statusBarView != null ? statusBarView
                : statusBarViewId != 0 ? activity.findViewById(statusBarViewId) : null;
        if (barView != null && barView.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = barView.getLayoutParams();
            params.height = statusBarHeight();
            barView.setLayoutParams(params);
        }
        if (keyboardListener != null && layoutListener == null) {
            View decor = window.getDecorView();
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                boolean open;

                @Override
                public void onGlobalLayout() {
                    Rect visible = new Rect();
                    decor.getWindowVisibleDisplayFrame(visible);
                    int keyboardHeight = decor.getHeight() - visible.bottom;
                    boolean nowOpen = keyboardHeight > decor.getHeight() / 4;
                    if (nowOpen != open) {
                        open = nowOpen;
                        keyboardListener.onKeyboardChange(open, nowOpen ? keyboardHeight : 0);
                    }
                }
            };
            decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public void destroy() {
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
