/*
 * Caps its height by measuring with AT_MOST maxHeight in place of the parent's height spec, so
 * short lists wrap their rows and longer ones scroll. The cap starts at half the display height in
 * pixels, and setMaxHeight triggers a new layout.
 */
package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list no taller than its maximum height (half the screen unless set), scrolling beyond it.
 */
public class MaxSizeRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxSizeRecyclerView(Context context) {
        this(context, null);
    }

    public MaxSizeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
