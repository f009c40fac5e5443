/*
 * Draws a pill-shaped track filling the view and a thumb half as wide that slides from the left
 * edge to the right edge as progress goes from 0 to 1. setProgress clamps the value to that range
 * and redraws.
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
 * A thin track with a thumb that shows how far a list beside it has scrolled (0 to 1).
 */
public class HorizontalScrollBar extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public HorizontalScrollBar(Context context) {
        this(context, null);
    }

    public HorizontalScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.parseColor("#E5E5E5"));
        thumb.setColor(Color.parseColor("#FF6A1F"));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(1, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height turns both ends into semicircles.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, track);
        float thumbWidth = getWidth() / 2f;
        // The thumb travels only the width it does not cover: in a 200 px bar, progress 0.5 puts
        // its left edge at 50.
        float left = (getWidth() - thumbWidth) * progress;
        canvas.drawRoundRect(new RectF(left, 0, left + thumbWidth, getHeight()), radius, radius, thumb);
    }
}
