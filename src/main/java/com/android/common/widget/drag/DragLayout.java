package com.android.common.widget.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Two pages one above the other (a DragTopWebView and a DragBottomScrollView), laid out in order.
 */
public class DragLayout extends LinearLayout {

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
