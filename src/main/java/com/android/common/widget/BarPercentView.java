/*
 * Draws a pill-shaped track with a filled part from the left to a percentage. setPercentage clamps
 * the value and asks for a redraw. onDraw draws both rounded rectangles with a radius of half the
 * view's height.
 */
package com.android.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled from the left to a percentage (0 to 100).
 */
public class BarPercentView extends View {

    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Always kept between 0 and 100 by setPercentage; it starts at 0, so only the track shows.
     */
    private float percentage;

    public BarPercentView(Context context) {
        this(context, null);
    }

    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(Color.parseColor("#FFE5D6"));
        fill.setColor(Color.parseColor("#FF6A1F"));
    }

    public void setPercentage(float percentage) {
        // Out-of-range values are clamped, for example 120 to 100 and -5 to 0.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height gives fully round ends at any bar height.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, background);
        // At 0 no fill is drawn at all.
        if (percentage > 0) {
            // The filled width is proportional to the percentage; for example, a 300 px bar at 40
            // is filled to 120 px.
            canvas.drawRoundRect(new RectF(0, 0, getWidth() * percentage / 100f, getHeight()), radius, radius, fill);
        }
    }
}
