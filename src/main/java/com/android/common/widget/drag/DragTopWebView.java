package com.android.common.widget.drag;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web page in the upper part of a DragLayout.
 */
public class DragTopWebView extends android.webkit.WebView {

    public DragTopWebView(Context context) {
        super(context);
    }

    public DragTopWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
