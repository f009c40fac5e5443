/*
 * Draws a full ring as a track and, over it, an arc starting at the top whose sweep is
 * value/maxValue of 360 degrees. setValue clamps the value to 0..maxValue and either stores it at
 * once or animates toward it from the current value, redrawing on each animation step. Every call
 * first cancels a running animation, so two never compete over the value.
 */
package com.android.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise as its value goes from 0 to its maximum.
 */
public class CircleProgress extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;
    private float maxValue = 100;
    private ValueAnimator animator;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp in pixels, e.g. 9 px at density 3; both paints use it so the two rings coincide.
        float stroke = 3 * context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{track, arc}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        track.setColor(Color.parseColor("#33FFFFFF"));
        arc.setColor(Color.parseColor("#FFB73C"));
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        setValue(value, 0);
    }

    /**
     * Moves to the value over duration milliseconds (0: at once).
     */
    public void setValue(float value, int duration) {
        if (animator != null) {
            animator.cancel();
        }
        // With maxValue 100, 130 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(maxValue, value));
        if (duration <= 0) {
            this.value = target;
            invalidate();
            return;
        }
        // Starts from the current value, which may be partway through a cancelled animation, so a
        // redirect continues without a jump.
        animator = ValueAnimator.ofFloat(this.value, target).setDuration(duration);
        animator.addUpdateListener(a -> {
            this.value = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes are centred on the path, so insetting by half the stroke width keeps the ring
        // inside the view.
        float inset = track.getStrokeWidth() / 2;
        RectF oval = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, track);
        if (maxValue > 0) {
            // -90 degrees is the top; value 25 of 100 sweeps 90 degrees clockwise.
            canvas.drawArc(oval, -90, 360 * value / maxValue, false, arc);
        }
    }
}
