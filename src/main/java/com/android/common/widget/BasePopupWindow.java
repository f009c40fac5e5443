package com.android.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup as wide as the screen that closes on a touch outside it; with dim, the screen behind
 * it is darkened while it shows.
 */
public class BasePopupWindow extends PopupWindow {

    private final Context context;
    private final boolean dim;

    public BasePopupWindow(Context context) {
        this(context, true);
    }

    public BasePopupWindow(Context context, boolean dim) {
        super(context);
        this.context = context;
        this.dim = dim;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    public Context getContext() {
        return context;
    }

    /**
     * Shows the popup at the bottom of the activity it belongs to.
     */
    public void showFromBottom() {
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showAtLocation(android.view.View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void showAsDropDown(android.view.View anchor) {
        super.showAsDropDown(anchor);
        setBackgroundAlpha(0.5f);
    }

    private void setBackgroundAlpha(float alpha) {
        if (dim && context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
