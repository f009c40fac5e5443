/*
 * Lists contribution income rows of the member wallet page by page, narrowed to a date range the
 * user picks. A pick rebuilds the range and calls request(true), which resets page and raises
 * isRefresh. The success callback then clears the old rows before appending, while the load-more
 * listener calls request(false) to keep paging within the same range.
 */
package com.pellatra.core.common.wallet.records;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.DateUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;
import com.pellatra.core.common.utils.TimePickerUtils;

import company.business.api.user.bean.UserWalletLog;
import company.business.api.user.wallet.record.UserWalletLogPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.Date;
import java.util.List;

/**
 * 服务商贡献(锁定)收益明细, 可按时间区间筛选; card 为卡片样式
 */
public class WalletBusinessIncomeLogFragment extends BaseFragment implements UserWalletLogPresenter.IUserWalletLogView {

    /**
     * 会员钱包中的贡献(锁定)收益
     */
    public static final int TYPE_CONTRIBUTION = 3;

    public RecyclerView mRecyclerView;
    public BaseQuickAdapter<UserWalletLog, BaseViewHolder> mAdapter;
    public TimePickerUtils timePickerUtils;
    public String startTime;
    public String endTime;

    public static WalletBusinessIncomeLogFragment newInstance(boolean card) {
        Bundle args = new Bundle();
        args.putBoolean("card", card);
        WalletBusinessIncomeLogFragment fragment = new WalletBusinessIncomeLogFragment();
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
        boolean card = getArguments().getBoolean("card");
        mAdapter = new BaseQuickAdapter<UserWalletLog, BaseViewHolder>(card ? R.layout.item_user_wallet_log_card : R.layout.item_user_wallet_log) {
            @Override
            public void convert(BaseViewHolder helper, UserWalletLog item) {
                // Every row is shown as income, with a plus sign and the contribution label.
                UserWalletLogFragment.showLog(helper.itemView, card, item.getDescription(), "+" + item.getFee(), item.getAddTime(), "贡献收益");
            }
        };
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(mContext, mRecyclerView, mAdapter, () -> request(false));
        timePickerUtils = new TimePickerUtils(mContext, 2022, 0, 1, true, false, new TimePickerUtils.ITimePickerResult() {
            @Override
            public void onTimeResult(Date startDate, Date endDate, String selectTime, String selectEndTime) {
                // The range runs from the first second of the start day to the last second of the
                // end day, so the end day counts in full.
                startTime = DateUtils.formatYMD(startDate) + " 00:00:00";
                endTime = DateUtils.formatYMD(endDate) + " 23:59:59";
                request(true);
            }

            @Override
            public void onCancel() {
            }
        });
        // The first load goes out before any pick, so startTime and endTime are still null in it.
        request(true);
    }

    /**
     * Lets the host screen open the range picker.
     */
    public void showPicker() {
        timePickerUtils.showPicker();
    }

    private void request(boolean refresh) {
        if (refresh) {
            isRefresh = true;
            // A refresh starts again at page 1; a load-more keeps page as the last success
            // advanced it.
            page = 1;
        }
        GlobalPageReqV2 req = new GlobalPageReqV2();
        req.pageNo = page;
        req.type = TYPE_CONTRIBUTION;
        req.startTime = startTime;
        req.endTime = endTime;
        new UserWalletLogPresenter(this).request(req);
    }

    @Override
    public void onUserWalletLog(List<UserWalletLog> list) {
        mAdapter.loadMoreComplete();
        if (isRefresh) {
            isRefresh = false;
            // Old rows are cleared only when the new answer arrives, so they stay on screen while
            // it loads. If a refresh fails, isRefresh stays set and the next success still clears
            // them.
            mAdapter.setNewData(null);
        }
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
