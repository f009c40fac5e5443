package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A scroll view that takes part in nested scrolling.
 */
public class ExNestedScrollView extends androidx.core.widget.NestedScrollView {

    public ExNestedScrollView(Context context) {
        super(context);
    }

    public ExNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
