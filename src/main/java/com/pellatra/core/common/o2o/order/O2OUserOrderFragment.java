/*
 * Holds the buyer's order pages in tabs, one list page per order status. Setup builds one list
 * fragment for each status in TAB_STATUS and hands them, with fixed titles, to the tab helper. It
 * then selects the page given by the tab_index argument. The titles array has to stay in the same
 * order and length as TAB_STATUS.
 */
package com.pellatra.core.common.o2o.order;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.databinding.FO2oUserOrderBinding;
import com.pellatra.core.common.sliding.tablayout.CommonSlidingTabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * O2O订单 - 我的订单(买家): 一个内页一个状态(O2OUserOrderListFragment), 从 tab_index 所指的内页开始
 */
public class O2OUserOrderFragment extends BaseFragment {

    // 内页顺序: 待付款, 待接单, 已接单(待配送), 配送中(待收货), 已完成(待评价)
    public static final int[] TAB_STATUS = {10, 20, 30, 40, 50};

    /**
     * The index chooses the opening page; 0 opens the first status.
     */
    public static O2OUserOrderFragment newInstance(int tabIndex) {
        Bundle args = new Bundle();
        args.putInt("tab_index", tabIndex);
        O2OUserOrderFragment fragment = new O2OUserOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public FO2oUserOrderBinding binding;
    public ViewPager mVp;
    public SlidingTabLayout mSlideTabLayout;

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_o2o_user_order;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        binding = FO2oUserOrderBinding.bind(mSuccessView);
        mVp = mSuccessView.findViewById(R.id.view_pager);
        mSlideTabLayout = mSuccessView.findViewById(R.id.slide_tab_layout);
        List<O2OUserOrderListFragment> pages = new ArrayList<>();
        for (int status : TAB_STATUS) {
            pages.add(O2OUserOrderListFragment.newInstance(status));
        }
        // 五个标签一屏放下
        mSlideTabLayout.setTabPadding(12);
        CommonSlidingTabLayoutUtils.initTab(getChildFragmentManager(), mVp, mSlideTabLayout, pages,
                new String[]{"待付款", "待接单", "已接单", "配送中", "已完成"});
        // Reads the index passed to newInstance and defaults to the first page; 3 opens the fourth
        // tab, status 40.
        mVp.setCurrentItem(getArguments().getInt("tab_index", 0));
    }
}
