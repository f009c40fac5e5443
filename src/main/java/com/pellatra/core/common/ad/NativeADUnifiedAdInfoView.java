package com.pellatra.core.common.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The box that shows a full-screen native ad's info (item_native_unified_ad_full_screen). The
 * adapter that fills it (VideoAdapter) is not in the build, so the view only holds its place.
 */
public class NativeADUnifiedAdInfoView extends FrameLayout {

    public NativeADUnifiedAdInfoView(Context context) {
        super(context);
    }

    public NativeADUnifiedAdInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
