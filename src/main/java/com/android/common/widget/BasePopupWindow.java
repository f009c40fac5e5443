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
 * A popup as wide as the screen that closes on a touch outside it and darkens the screen behind
 * it while it shows (to showAlpha, 0.5 unless set; 1 keeps it bright). A bottom popup slides in
 * from the bottom of the screen; the others drop down under a view.
 */
public class BasePopupWindow extends PopupWindow {

    private final Context context;
    private float showAlpha = 0.5f;

    public BasePopupWindow(Context context) {
        this(context, true);
    }

    public BasePopupWindow(Context context, boolean bottom) {
        super(context);
        this.context = context;
        if (bottom) {
            setAnimationStyle(android.R.style.Animation_InputMethod);
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    public void setShowAlpha(float showAlpha) {
        this.showAlpha = showAlpha;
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
        setBackgroundAlpha(showAlpha);
    }

    @Override
    public void showAsDropDown(android.view.View anchor) {
        super.showAsDropDown(anchor);
        setBackgroundAlpha(showAlpha);
    }

    private void setBackgroundAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
