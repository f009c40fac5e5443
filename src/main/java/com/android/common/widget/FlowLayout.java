/*
 * Places visible children left to right and wraps to a new row when the next child would pass the
 * width inside the padding. onMeasure and onLayout repeat the same wrapping walk. The first sums
 * the row heights to get its own height and, when the width is unbounded, takes the widest row as
 * its width. The second positions each child at its measured size. Both skip GONE children and use
 * the gaps set by setSpace.
 */
package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, starting a new row when one is full.
 */
public class FlowLayout extends ViewGroup {

    private int horizontalSpace;
    private int verticalSpace;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The space between two children of a row, and between two rows, in pixels.
     */
    public void setSpace(int horizontal, int vertical) {
        this.horizontalSpace = horizontal;
        this.verticalSpace = vertical;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width means nothing wraps and all children share one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int limit = width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x > 0 keeps a first child wider than the limit on the current row, rather than
            // leaving an empty row above it.
            if (x > 0 && bounded && x + w > limit) {
                y += rowHeight + verticalSpace;
                x = 0;
                rowHeight = 0;
            }
            x += w + horizontalSpace;
            // Subtracts the gap just added: children 100 and 50 wide with spacing 10 give x 170
            // and widest 160.
            widest = Math.max(widest, x - horizontalSpace);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // y is the top of the last row, so that row's height is added.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(bounded ? width : widest + getPaddingLeft() + getPaddingRight(),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int limit = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap rule as onMeasure, with x counted from the left padding.
            if (x > getPaddingLeft() && x + w > limit) {
                y += rowHeight + verticalSpace;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpace;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
