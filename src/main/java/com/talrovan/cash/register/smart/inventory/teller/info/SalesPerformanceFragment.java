/*
 * Provides the personal sales-performance fragment, which overrides BaseFragment's title and
 * layout hooks to show f_sales_performance.
 */
package com.talrovan.cash.register.smart.inventory.teller.info;

import android.os.Bundle;

import com.pellatra.core.common.base.BaseFragment;

import net.lanroto.app.store.R;

public class SalesPerformanceFragment extends BaseFragment {
    /**
     * Attaches an empty Bundle, so getArguments on this fragment returns a Bundle rather than
     * null.
     */
    public static SalesPerformanceFragment newInstance() {
        Bundle args = new Bundle();
        SalesPerformanceFragment fragment = new SalesPerformanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String baseTitle() {
        return "个人业绩";
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.f_sales_performance;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {

    }
}
