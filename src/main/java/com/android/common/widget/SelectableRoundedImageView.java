package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A picture in a layout that may round its corners.
 */
public class SelectableRoundedImageView extends android.widget.ImageView {

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
