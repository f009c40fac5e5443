/*
 * Draws the library's pager line, then recolours it with a linear gradient across the view. onDraw
 * paints the line into an offscreen layer and covers the whole view with a gradient rectangle in
 * SRC_IN mode, which keeps colour only where the line's pixels are. With fewer than two colours it
 * draws the plain line. setColors redraws at once; setOrientation takes effect on the next draw.
 */
package com.pellatra.core.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 渐变色的指示线: 按给定方向在两端颜色之间渐变, 圆角与线高同 LinePagerIndicator
 */
public class GradientLinePagerIndicator extends LinePagerIndicator {

    public GradientDrawable.Orientation mOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    public int[] mColors;

    public GradientLinePagerIndicator(Context context) {
        super(context);
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        mOrientation = orientation;
    }

    public int[] getColors() {
        return mColors;
    }

    public void setColors(int[] colors) {
        mColors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // LinearGradient needs at least two colours, so null or a single colour keeps the plain
        // line.
        if (mColors == null || mColors.length < 2) {
            super.onDraw(canvas);
            return;
        }
        // The line is drawn as usual, then the gradient is painted only where the line is.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float x0 = 0, y0 = 0, x1 = 0, y1 = 0;
        // Each orientation runs between edges or corners of the view, e.g. TR_BL goes from (w, 0)
        // to (0, h); null and LEFT_RIGHT go from (0, 0) to (w, 0).
        switch (mOrientation == null ? GradientDrawable.Orientation.LEFT_RIGHT : mOrientation) {
            case TOP_BOTTOM: y1 = h; break;
            case TR_BL: x0 = w; y1 = h; break;
            case RIGHT_LEFT: x0 = w; break;
            case BR_TL: x0 = w; y0 = h; break;
            case BOTTOM_TOP: y0 = h; break;
            case BL_TR: y0 = h; x1 = w; break;
            case TL_BR: x1 = w; y1 = h; break;
            default: x1 = w; break;
        }
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(x0, y0, x1, y1,
                mColors, null, Shader.TileMode.CLAMP));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // Restoring the layer composites the recoloured line onto the canvas.
        canvas.restoreToCount(layer);
    }
}
