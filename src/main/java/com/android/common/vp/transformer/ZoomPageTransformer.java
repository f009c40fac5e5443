package com.android.common.vp.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The page in the middle at full size, its neighbours smaller (down to 85%).
 */
public class ZoomPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
