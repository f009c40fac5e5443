/*
 * Checks the visible window height on every global layout of the activity's decor view and
 * compares it with the last height it accepted. A change of more than 200 px is reported as the
 * keyboard opening or closing, with the size of the change.
 */
package com.android.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard of an activity opens or closes, from the height of the window
 * part it leaves visible.
 */
public class SoftKeyBoardListener {

    private final View rootView;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            // The first layout only records the starting height.
            if (visibleHeight == 0) {
                visibleHeight = height;
                return;
            }
            // E.g. 2000 to 1200 reports a show of 800; a change of 200 px or less, such as a 150
            // px bar, is ignored and the stored height is kept.
            if (visibleHeight - height > 200) {
                if (listener != null) {
                    listener.keyBoardShow(visibleHeight - height);
                }
                // The stored height moves on even when no listener is set.
                visibleHeight = height;
            } else if (height - visibleHeight > 200) {
                if (listener != null) {
                    listener.keyBoardHide(height - visibleHeight);
                }
                visibleHeight = height;
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Both methods have empty defaults, so an implementer overrides only the one it needs.
     */
    public interface OnSoftKeyBoardChangeListener {

        default void keyBoardShow(int height) {
        }

        default void keyBoardHide(int height) {
        }
    }
}
