// Stand-in for androidx.cardview (not served here): a frame with a rounded, coloured background and inner padding.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(0xFFFFFFFF);
        setBackground(background);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
        invalidate();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
