/*
 * Base screen for subclasses that supply a bar title and a list of fragment pages. On setup it
 * binds the shared layout, puts the fragments into a ViewPager and links the sliding tab bar to
 * it, with one title per page. tabTitle() reads mFragments, so it depends on initTabView having
 * stored tabList() first.
 */
package com.pellatra.core.common.sliding.tablayout;

import android.customize.module.base.BaseModuleFragment;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.databinding.CommonSlidingTabLayoutBinding;

import java.util.List;

/**
 * 标题栏下一排滑动标签，每个标签一页 Fragment
 */
public abstract class CommonSlidingTabLayoutActivity extends BaseActivity {

    public CommonSlidingTabLayoutBinding binding;
    public SlidingTabLayout mSlidingTabLayout;
    public ViewPager mViewPager;
    /**
     * Set by initTabView from tabList(); null before that, when tabTitle() would fail.
     */
    public List<? extends BaseModuleFragment> mFragments;

    public abstract String activityBarTitle();

    public abstract List<? extends BaseModuleFragment> tabList();

    /**
     * 默认取各页的 baseTitle()
     */
    public String[] tabTitle() {
        String[] titles = new String[mFragments.size()];
        for (int i = 0; i < titles.length; i++) {
            // Each page's own baseTitle(), in list order, so the titles line up with the pages.
            titles[i] = mFragments.get(i).baseTitle();
        }
        return titles;
    }

    @Override
    public int onLayoutId() {
        return R.layout.common_sliding_tab_layout;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(activityBarTitle());
        binding = CommonSlidingTabLayoutBinding.bind(mSuccessView);
        mSlidingTabLayout = binding.slideTabLayout;
        mViewPager = binding.viewPager;
        initTabView();
    }

    public void initTabView() {
        // Stored before the adapter and tabTitle() use it, so a subclass overriding tabTitle() can
        // read the list.
        mFragments = tabList();
        mViewPager.setAdapter(new BaseFragmentPageAdapter(getSupportFragmentManager(), mFragments));
        mSlidingTabLayout.setViewPager(mViewPager, tabTitle());
    }
}
