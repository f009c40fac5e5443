/*
 * A pager tab title that changes colour through its parent class and also scales between mMinScale
 * and full size, in step with the fractions of the enter and leave callbacks.
 */
package com.pellatra.core.common.view;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 标签标题：选中时放大到原大小，未选中时缩到 minScale，可加粗
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Grows from mMinScale to 1. With the default 0.75 and the title half entered, 0.75 + 0.25
        // × 0.5 = 0.875.
        setScale(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter: half left gives 1 − 0.25 × 0.5 = 0.875, and fully left gives 0.75.
        setScale(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public void setBold(boolean bold) {
        setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public boolean isBold() {
        // A title with no typeface set counts as not bold.
        return getTypeface() != null && getTypeface().isBold();
    }
}
