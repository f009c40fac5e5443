/*
 * Hides or shows the soft keyboard through InputMethodManager. It also resizes an activity's
 * content view to the visible window area, so a full-screen layout is not covered by the keyboard.
 */
package com.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

public class SoftKeyBoardUtil {

    public static void hideSoftKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // Without a focused view, the decor view supplies a token of the same window.
        hideSoftKeyBoard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideSoftKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The view takes focus first so that the keyboard attaches to it.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Keeps the content of a full-screen activity above the soft keyboard: the content's height
     * follows the part of the window the keyboard leaves visible.
     */
    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View child = content.getChildAt(0);
        // A one-element array so the lambda can update the last height.
        int[] lastHeight = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            child.getWindowVisibleDisplayFrame(visible);
            int height = visible.bottom - visible.top;
            // Acting only on a change stops a loop, since requestLayout triggers another global
            // layout.
            if (height != lastHeight[0] && height > 0) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                int full = child.getRootView().getHeight();
                // E.g. a root of 2000 with 1200 visible differs by 800 > 500, so the content takes
                // 1200; with 1950 visible it differs by 50, so MATCH_PARENT comes back.
                params.height = full - height > full / 4 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
                child.requestLayout();
                lastHeight[0] = height;
            }
        });
    }
}
