/*
 * Lists a store wallet's income and spending rows for one fee type, a page at a time. newInstance
 * stores the fee type in the arguments, and initSuccessView reads it and sets up a load-more list.
 * The list's listener and the first load both call request, and the success callback appends rows
 * and advances page.
 */
package com.pellatra.core.common.wallet.records;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;

import company.business.api.store.bean.StoreWalletLog;
import company.business.api.store.wallet.StoreWalletLogPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

/**
 * 门店钱包收支明细, 按资金类型(feeType)分页
 */
public class StoreWalletLogFragment extends BaseFragment implements StoreWalletLogPresenter.IStoreWalletLogView {

    public RecyclerView mRecyclerView;
    public BaseQuickAdapter<StoreWalletLog, BaseViewHolder> mAdapter;
    public int feeType;

    public static StoreWalletLogFragment newInstance(int feeType) {
        Bundle args = new Bundle();
        args.putInt("fee_type", feeType);
        StoreWalletLogFragment fragment = new StoreWalletLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        mRecyclerView = GlobalRecyclerviewBinding.bind(mSuccessView).globalRecyclerview;
        // Without arguments, the fee type falls back to 0.
        feeType = getArguments() == null ? 0 : getArguments().getInt("fee_type");
        mAdapter = new BaseQuickAdapter<StoreWalletLog, BaseViewHolder>(R.layout.item_user_wallet_log) {
            @Override
            public void convert(BaseViewHolder helper, StoreWalletLog item) {
                // The sign comes from the fee itself: 5 shows as +5, −5 keeps its own minus, and 0
                // gets no sign. Integer.valueOf(2).equals accepts a null inOrOut, which then reads
                // as income.
                UserWalletLogFragment.showLog(helper.itemView, false, item.getDescription(),
                        (item.getFee().signum() > 0 ? "+" : "") + item.getFee(), item.getAddTime(),
                        Integer.valueOf(2).equals(item.getInOrOut()) ? "支出" : "收入");
            }
        };
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(mContext, mRecyclerView, mAdapter, this::request);
        request();
    }

    private void request() {
        GlobalPageReqV2 req = new GlobalPageReqV2();
        req.pageNo = page;
        req.feeType = feeType;
        new StoreWalletLogPresenter(this).request(req);
    }

    @Override
    public void onStoreWalletLog(List<StoreWalletLog> list) {
        // The load is marked finished first; an empty or null page then turns paging off.
        mAdapter.loadMoreComplete();
        if (list == null || list.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.addData(list);
            // page moves on only after rows arrive, so a failed or empty load leaves it on the
            // same page for a retry.
            page++;
        }
    }

    @Override
    public void onStoreWalletLogFail(String info) {
        mAdapter.loadMoreFail();
    }
}
