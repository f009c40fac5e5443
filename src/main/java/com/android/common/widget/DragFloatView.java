/*
 * An ImageView with no behaviour beyond its parent's; both constructors pass straight through for
 * code and layout inflation.
 */
package com.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A floating button picture.
 */
public class DragFloatView extends android.widget.ImageView {

    public DragFloatView(Context context) {
        super(context);
    }

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
