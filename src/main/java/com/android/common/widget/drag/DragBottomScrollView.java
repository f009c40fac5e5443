package com.android.common.widget.drag;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scroll view in the lower part of a DragLayout.
 */
public class DragBottomScrollView extends android.widget.ScrollView {

    public DragBottomScrollView(Context context) {
        super(context);
    }

    public DragBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
