/*
 * Shrinks a single-line text in 1 px steps during measuring until it fits the width inside the
 * padding. It never goes below half of the size it had at construction, and it can grow back
 * toward that size when more room appears.
 */
package com.android.common.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line text that gets smaller (down to half its size) until it fits its width.
 */
public class AutoScaleTextView extends TextView {

    /**
     * The text size in pixels as set when the view was built; each measure starts from this size
     * again.
     */
    private float baseSize;

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        baseSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, or no room left after padding, the size is left as it is.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0) {
            TextPaint paint = new TextPaint(getPaint());
            float size = baseSize;
            paint.setTextSize(size);
            String text = getText().toString();
            // For example, with baseSize 40 the size can fall to 20 at most, and the text may
            // still be wider than the room at that size.
            while (size > baseSize / 2 && paint.measureText(text) > available) {
                size -= 1;
                paint.setTextSize(size);
            }
            // The size is set only when it changed, which avoids an extra text-size change on
            // every measure.
            if (size != getTextSize()) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
