// Stand-in for MagicIndicator (net.lucode.hackware, not served here): a filled, rounded box around the selected tab's text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF box = new RectF();
    private List<PositionData> positions;
    private int verticalPadding;
    private int horizontalPadding;
    private float roundRadius = -1;

    public WrapPagerIndicator(Context context) {
        super(context);
        verticalPadding = (int) (6 * context.getResources().getDisplayMetrics().density);
        horizontalPadding = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(box, getRoundRadius(), getRoundRadius(), fill);
    }

    /** The corners' radius: half the box's height unless one was set. */
    public float getRoundRadius() {
        return roundRadius < 0 ? box.height() / 2 : roundRadius;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Positions past the last title are clamped to it here; MagicIndicator instead
        // extrapolates an imitative position beyond the list.
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        box.left = current.mContentLeft - horizontalPadding + (next.mContentLeft - current.mContentLeft) * positionOffset;
        box.right = current.mContentRight + horizontalPadding + (next.mContentRight - current.mContentRight) * positionOffset;
        float textHeight = Math.max(0, current.mBottom - current.mTop - 2 * verticalPadding);
        float middle = (current.mTop + current.mBottom) / 2f;
        // Height here comes from the whole title, unlike MagicIndicator, which pads the text's own
        // top and bottom by the full vertical padding.
        box.top = middle - textHeight / 2 - verticalPadding / 2f;
        box.bottom = middle + textHeight / 2 + verticalPadding / 2f;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public void setFillColor(int fillColor) {
        fill.setColor(fillColor);
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }
}
