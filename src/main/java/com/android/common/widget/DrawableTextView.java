package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text with its pictures (compound drawables) beside it.
 */
public class DrawableTextView extends android.widget.TextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
