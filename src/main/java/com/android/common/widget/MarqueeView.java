package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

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

    /**
     * Shows each text as one line and starts flipping through them.
     */
    public void startWithList(List<String> texts) {
        removeAllViews();
        for (String text : texts) {
            TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setText(text);
            addView(line);
        }
        if (texts.size() > 1) {
            startFlipping();
        }
    }
}
