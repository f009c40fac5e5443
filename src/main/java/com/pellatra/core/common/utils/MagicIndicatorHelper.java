/*
 * Builds a tab strip of coloured titles with a line under the selected one on a MagicIndicator
 * without a ViewPager; a FragmentContainerHelper tied to the indicator moves the selection. The
 * two shorter overloads delegate to the full one with a wrap-content line and no offset; the array
 * overload also preselects a tab and returns the helper. Colours are resource ids, resolved
 * through ResUtils when each view is built.
 */
package com.pellatra.core.common.utils;

import android.content.Context;

import androidx.annotation.ColorRes;

import com.android.common.utils.ResUtils;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 不带 ViewPager 的文字标签栏：点选标签即选中它并回调 IndicatorClick
 */
public class MagicIndicatorHelper {

    public interface IndicatorClick {
        void onIndicatorClick(int position);
    }

    public static void initCommonIndicator(Context context, MagicIndicator magicIndicator, List<String> titles,
                                           int textSize, @ColorRes int selectedColor, @ColorRes int normalColor,
                                           @ColorRes int lineColor, boolean adjustMode, IndicatorClick click) {
        // The returned helper is dropped here, so with this overload tabs change only by tapping.
        initCommonIndicator(context, magicIndicator, titles, textSize, selectedColor, normalColor, lineColor,
                adjustMode, LinePagerIndicator.MODE_WRAP_CONTENT, 0, click);
    }

    /**
     * Titles as an array; the tab at currentIndex starts selected. Returns the helper that moves
     * the selection.
     */
    public static FragmentContainerHelper initCommonIndicator(Context context, MagicIndicator magicIndicator, String[] titles,
                                           int textSize, @ColorRes int selectedColor, @ColorRes int normalColor,
                                           @ColorRes int lineColor, boolean adjustMode, int currentIndex, IndicatorClick click) {
        FragmentContainerHelper helper = initCommonIndicator(context, magicIndicator, Arrays.asList(titles), textSize,
                selectedColor, normalColor, lineColor, adjustMode, LinePagerIndicator.MODE_WRAP_CONTENT, 0, click);
        // false selects the tab at once, without a smooth transition.
        helper.handlePageSelected(currentIndex, false);
        return helper;
    }

    /**
     * @param lineMode    LinePagerIndicator 的 MODE_*
     * @param lineYOffset 指示线离底部的距离（px）
     */
    public static FragmentContainerHelper initCommonIndicator(Context context, MagicIndicator magicIndicator, List<String> titles,
                                           int textSize, @ColorRes int selectedColor, @ColorRes int normalColor,
                                           @ColorRes int lineColor, boolean adjustMode, int lineMode, int lineYOffset,
                                           IndicatorClick click) {
        // Created before the adapter so each title's click can move the selection through it.
        FragmentContainerHelper helper = new FragmentContainerHelper(magicIndicator);
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty strip.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(textSize);
                titleView.setNormalColor(ResUtils.color(normalColor));
                titleView.setSelectedColor(ResUtils.color(selectedColor));
                titleView.setOnClickListener(v -> {
                    // The tab is selected before the callback runs, so the callback sees the new
                    // tab already marked.
                    helper.handlePageSelected(index);
                    if (click != null) click.onIndicatorClick(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // lineMode sets the line's width, e.g. MODE_WRAP_CONTENT sizes it to the title
                // text.
                indicator.setMode(lineMode);
                indicator.setYOffset(lineYOffset);
                indicator.setColors(ResUtils.color(lineColor));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        return helper;
    }
}
