/*
 * Draws MagicIndicator's filled rounded box, then outlines it with a stroke paint. The stroke
 * starts at width 0, which onDraw treats as switched off. A positive setStockWidth turns the
 * stroke on and triggers a redraw. setStockColor does not redraw by itself.
 */
package net.lanroto.app.store.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 带描边的包裹式指示器：在 MagicIndicator 的填充圆角框外再画一圈描边（颜色与宽度可设）
 */
public class WrapPagerIndicator extends net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator {
    private final Paint stockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WrapPagerIndicator(Context context) {
        super(context);
        stockPaint.setStyle(Paint.Style.STROKE);
        // A width of 0 would draw a one-pixel hairline on Canvas, so onDraw skips drawing instead.
        stockPaint.setStrokeWidth(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stockPaint.getStrokeWidth() > 0) {
            // box and the round radius come from the parent's layout of the indicator, so the
            // outline follows the filled box exactly.
            canvas.drawRoundRect(box, getRoundRadius(), getRoundRadius(), stockPaint);
        }
    }

    public void setStockColor(int color) {
        stockPaint.setColor(color);
    }

    public void setStockWidth(float width) {
        stockPaint.setStrokeWidth(width);
        invalidate();
    }
}
