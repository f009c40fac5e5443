package com.pellatra.core.common.sliding.tablayout;

import android.customize.module.base.BaseModuleFragment;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Pages of fragments under a sliding tab bar: one tab a page, titled in the same order.
 */
public class CommonSlidingTabLayoutUtils {

    public static void initTab(FragmentManager fragmentManager, ViewPager viewPager, SlidingTabLayout tabLayout,
            List<? extends BaseModuleFragment> fragments, String[] titles) {
        viewPager.setAdapter(new BaseFragmentPageAdapter(fragmentManager, fragments, Arrays.asList(titles)));
        tabLayout.setViewPager(viewPager, titles);
    }
}
