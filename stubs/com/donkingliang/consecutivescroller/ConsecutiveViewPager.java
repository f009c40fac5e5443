// Stand-in for ConsecutiveScroller (com.donkingliang, not served here): a ViewPager inside a ConsecutiveScrollerLayout, as tall as that layout less its adjust height.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ConsecutiveViewPager extends ViewPager {
    private int adjustHeight;

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The height left for the pages is the layout's height less this (for example a sticky tab bar above). */
    public void setAdjustHeight(int adjustHeight) {
        if (this.adjustHeight != adjustHeight) {
            this.adjustHeight = adjustHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getParent() instanceof ConsecutiveScrollerLayout && adjustHeight > 0) {
            int available = ((View) getParent()).getMeasuredHeight() - adjustHeight;
            if (available > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
