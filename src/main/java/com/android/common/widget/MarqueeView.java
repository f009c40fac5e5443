package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Flips through its children one after another, like a news ticker.
 */
public class MarqueeView extends android.widget.ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
