/*
 * Builds five equal-width ImageViews and shows each one as a filled or an empty star. setStarMark
 * clamps the mark to 0..5, rounds it up in whole-star mode and fills the first round(mark) stars;
 * a touch on a clickable bar maps its x position to a mark.
 */
package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Five stars showing a mark from 0 to 5; a touch sets the mark (in whole stars when asked).
 */
public class RatingBar extends LinearLayout {

    private static final int STARS = 5;
    private float starMark;
    private boolean integerMark;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            // Width 0 with weight 1 gives each star an equal share of the width.
            addView(new ImageView(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setStarMark(0);
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public float getStarMark() {
        return starMark;
    }

    public void setStarMark(float mark) {
        mark = Math.max(0, Math.min(STARS, mark));
        // 2.3 becomes 3 in whole-star mode; otherwise it stays 2.3 and rounding fills 2 stars.
        starMark = integerMark ? (float) Math.ceil(mark) : mark;
        for (int i = 0; i < STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < Math.round(starMark)
                    ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // x over the width scales to 0..5: a touch at 150 px on a 300 px bar gives 2.5.
        setStarMark(event.getX() * STARS / getWidth());
        return true;
    }
}
