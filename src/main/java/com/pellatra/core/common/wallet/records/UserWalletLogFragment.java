/*
 * Lists a member wallet's income and spending rows a page at a time, filtered by the wallet type
 * and direction given in the arguments, in a plain or card row layout. request sends the current
 * page, the success callback appends rows and advances page, and an empty page ends paging.
 * showLog fills the four texts of either row layout, and the store and contribution lists in this
 * package also use it.
 */
package com.pellatra.core.common.wallet.records;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;
import com.pellatra.core.common.databinding.ItemUserWalletLogBinding;
import com.pellatra.core.common.databinding.ItemUserWalletLogCardBinding;

import company.business.api.user.bean.UserWalletLog;
import company.business.api.user.wallet.record.UserWalletLogPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

/**
 * 会员钱包收支明细: type 钱包类型, inOrOut 0 全部 1 收入 2 支出, layoutType 1 为卡片样式
 */
public class UserWalletLogFragment extends BaseFragment implements UserWalletLogPresenter.IUserWalletLogView {

    public RecyclerView mRecyclerView;
    public BaseQuickAdapter<UserWalletLog, BaseViewHolder> mAdapter;

    public static UserWalletLogFragment newInstance(int type) {
        // Defaults to both directions (0) and the plain row layout.
        return newInstance(type, 0, 0);
    }

    public static UserWalletLogFragment newInstance(int type, int inOrOut, int layoutType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("in_or_out", inOrOut);
        args.putInt("layout_type", layoutType);
        UserWalletLogFragment fragment = new UserWalletLogFragment();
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
        // A value of 1 picks the card layout; any other value gives the plain one.
        boolean card = getArguments().getInt("layout_type") == 1;
        mAdapter = new BaseQuickAdapter<UserWalletLog, BaseViewHolder>(card ? R.layout.item_user_wallet_log_card : R.layout.item_user_wallet_log) {
            @Override
            public void convert(BaseViewHolder helper, UserWalletLog item) {
                boolean out = Integer.valueOf(2).equals(item.getInOrOut());
                // The sign comes from inOrOut, not from the fee. A fee of 12.50 or −12.50 shows as
                // −12.50 when spending (2), and as +12.50 otherwise, including when the direction
                // is null.
                showLog(helper.itemView, card, item.getDescription(), (out ? "-" : "+") + item.getFee().abs(),
                        item.getAddTime(), out ? "支出" : "收入");
            }
        };
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(mContext, mRecyclerView, mAdapter, this::request);
        request();
    }

    private void request() {
        GlobalPageReqV2 req = new GlobalPageReqV2();
        req.pageNo = page;
        req.type = getArguments().getInt("type");
        req.inOrOut = getArguments().getInt("in_or_out");
        new UserWalletLogPresenter(this).request(req);
    }

    @Override
    public void onUserWalletLog(List<UserWalletLog> list) {
        mAdapter.loadMoreComplete();
        if (list == null || list.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.addData(list);
            // page advances only when rows arrive, so a retry after a failure asks for the same
            // page.
            page++;
        }
    }

    @Override
    public void onUserWalletLogFail(String message) {
        mAdapter.loadMoreFail();
    }

    /** Fills a wallet log row (item_user_wallet_log, or its card form) with its four texts. */
    static void showLog(View row, boolean card, String... texts) {
        // texts must hold at least four strings, in the order description, amount, time and
        // direction label. Extra strings are ignored, and fewer than four throw an index error.
        TextView[] logs;
        if (card) {
            ItemUserWalletLogCardBinding log = ItemUserWalletLogCardBinding.bind(row);
            // Both bindings have log1 to log4, so the loop below serves either layout.
            logs = new TextView[]{log.log1, log.log2, log.log3, log.log4};
        } else {
            ItemUserWalletLogBinding log = ItemUserWalletLogBinding.bind(row);
            logs = new TextView[]{log.log1, log.log2, log.log3, log.log4};
        }
        for (int i = 0; i < logs.length; i++) {
            logs[i].setText(texts[i]);
        }
    }
}
