// Stand-in for Material Components (com.google.android.material, not served here): a frame for the tool bar; it stays expanded here, so no content scrim is shown; its animation time is only kept.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private long scrimAnimationDuration = 600;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentScrimColor(int color) {
    }

    public long getScrimAnimationDuration() {
        return scrimAnimationDuration;
    }

    public void setScrimAnimationDuration(long duration) {
        scrimAnimationDuration = duration;
    }
}
