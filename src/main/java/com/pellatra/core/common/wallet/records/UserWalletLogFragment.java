package com.pellatra.core.common.wallet.records;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseFragment;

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
        mRecyclerView = mSuccessView.findViewById(R.id.global_recyclerview);
        int layout = getArguments().getInt("layout_type") == 1 ? R.layout.item_user_wallet_log_card : R.layout.item_user_wallet_log;
        mAdapter = new BaseQuickAdapter<UserWalletLog, BaseViewHolder>(layout) {
            @Override
            public void convert(BaseViewHolder helper, UserWalletLog item) {
                helper.setText(R.id.log_1, item.getDescription());
                helper.setText(R.id.log_2, (Integer.valueOf(2).equals(item.getInOrOut()) ? "-" : "+") + item.getFee().abs());
                helper.setText(R.id.log_3, item.getAddTime());
                helper.setText(R.id.log_4, Integer.valueOf(2).equals(item.getInOrOut()) ? "支出" : "收入");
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
            page++;
        }
    }

    @Override
    public void onUserWalletLogFail(String message) {
        mAdapter.loadMoreFail();
    }
}
