/*
 * Shows the withdrawal history as a paged list that loads more rows as the user scrolls. When the
 * fragment first becomes visible, lazy loading triggers the first request. Each request asks for
 * the current page, and the result callbacks append rows, advance the page counter or mark the end
 * of the data. The list and the adapter share one backing list, so new rows reach the screen only
 * through notifyDataSetChanged.
 */
package com.pellatra.core.common.withdrawal;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.cash.CashLogPresenter;
import company.business.api.cash.bean.OrderformCash;
import company.business.base.bean.PageRequestV2;

import java.util.ArrayList;
import java.util.List;

public class CashHistoryFragment extends BaseFragment implements
        CashLogPresenter.ICashLogView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public List<OrderformCash> mData;
    public WithdrawalLogAdapter mAdapter;


    /**
     * Arguments are set to an empty Bundle; no values are passed in.
     */
    public static CashHistoryFragment newInstance() {
        Bundle args = new Bundle();
        CashHistoryFragment fragment = new CashHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        initRecycler();
    }

    /**
     * Runs only because useLazyLoad returns true; it sends the first page request.
     */
    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        requestLog();
    }

    /**
     * mData is handed to the adapter, so later appends in onCashLog change what the adapter shows.
     */
    private void initRecycler() {
        mData = new ArrayList<>();
        mAdapter = new WithdrawalLogAdapter(mData);
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter,
                this, R.color.transparent, 0);
    }

    @Override
    public void onLoadMoreRequested() {
        requestLog();
    }

    /**
     * A new presenter is made for each request; the page number comes from the inherited page
     * counter.
     */
    private void requestLog() {
        PageRequestV2 request = new PageRequestV2();
        request.setPageNo(page);
        CashLogPresenter presenter = new CashLogPresenter(this);
        presenter.request(request);
    }

    /**
     * Each response first ends the loading state; a non-empty page is appended and moves the
     * counter forward, so after page 1 returns rows the next scroll asks for page 2. A null or
     * empty page shows the end of the list.
     */
    @Override
    public void onCashLog(List<OrderformCash> list) {
        mAdapter.loadMoreComplete();
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * On failure the counter is not advanced, so a retry asks for the same page again.
     */
    @Override
    public void onCashLogFail(String error) {
        mAdapter.loadMoreFail();
    }

    @Override
    public String baseTitle() {
        return ResUtils.string(R.string.des_cash_history);
    }

    /**
     * Enables the deferred first load in lazyLoadData.
     */
    @Override
    public boolean useLazyLoad() {
        return true;
    }
}
