/*
 * Positions a badge so its centre sits on the centre of a text block drawn with the given paint.
 * It measures the text and the badge, works out the offsets in pixels, converts them with
 * UIUtils.px2Dp and applies them through setBadgeMargin.
 */
package net.lanroto.app.store.badge;

import android.graphics.Paint;
import android.text.TextPaint;

import com.android.common.utils.UIUtils;

public class BadgeViewUtils {
    public BadgeViewUtils() {
    }

    public static void fixMargin(TextPaint textPaint, int gravityCenterVerWidget, int gravityCenterHorWidget, String badgeText, BadgeView badgeView, int marginTop, int marginTop2) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int textWidth = Math.round(textPaint.measureText(badgeText));
        // Text height is the gap from ascent to descent, rounded up to whole pixels.
        int textHeight = (int) Math.round(Math.ceil((double) (fm.descent - fm.ascent)));
        int topMarginByGravity = (gravityCenterVerWidget - textHeight) / 2;
        int leftMarginByGravity = (gravityCenterHorWidget - textWidth) / 2;
        // Measuring with spec 0 (UNSPECIFIED) makes the badge report its natural size; without
        // this call the measured sizes used below can be 0.
        badgeView.measure(0, 0);
        int halfBadgeWidth = badgeView.getMeasuredWidth() / 2;
        int halfBadgeHeight = badgeView.getMeasuredHeight() / 2;
        // Example: widget width 100, text width 40, badge width 20 and marginTop2 4 give 30 - 10 +
        // 4 = 24 px before conversion.
        int left = UIUtils.px2Dp(leftMarginByGravity - halfBadgeWidth + marginTop2);
        int top = UIUtils.px2Dp(topMarginByGravity - halfBadgeHeight + marginTop);
        badgeView.setBadgeMargin(0, top, left, 0);
    }
}
