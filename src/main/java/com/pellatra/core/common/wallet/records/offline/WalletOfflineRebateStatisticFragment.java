/*
 * Shows each type's count and amount for the income types given in the arguments, over an optional
 * date range. There is no paging: every request asks for the whole statistic, and each answer
 * replaces the list. A range picked in the time picker rewrites startTime and endTime and requests
 * again, and showPicker lets the host open the picker.
 */
package com.pellatra.core.common.wallet.records.offline;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.DateUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;
import com.pellatra.core.common.databinding.ItemOfflineRebateSingleStatisticBinding;
import com.pellatra.core.common.utils.TimePickerUtils;

import company.business.api.user.bean.OfflineRebateStatistic;
import company.business.api.user.wallet.record.OfflineRebateStatisticPresenter;
import company.business.base.bean.GlobalReq;

import java.util.ArrayList;
import java.util.Date;

/**
 * 线下收益统计: 所给类型在时间区间内每一类的笔数与金额
 */
public class WalletOfflineRebateStatisticFragment extends BaseFragment implements OfflineRebateStatisticPresenter.IOfflineRebateStatisticView {

    public RecyclerView mRecyclerView;
    public BaseQuickAdapter<OfflineRebateStatistic.Item, BaseViewHolder> mAdapter;
    public TimePickerUtils timePickerUtils;
    public String startTime;
    public String endTime;

    public static WalletOfflineRebateStatisticFragment newInstance(ArrayList<Integer> types) {
        Bundle args = new Bundle();
        // An ArrayList, because the bundle stores integer lists only in that type.
        args.putIntegerArrayList("types", types);
        WalletOfflineRebateStatisticFragment fragment = new WalletOfflineRebateStatisticFragment();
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
        mAdapter = new BaseQuickAdapter<OfflineRebateStatistic.Item, BaseViewHolder>(R.layout.item_offline_rebate_single_statistic) {
            @Override
            public void convert(BaseViewHolder helper, OfflineRebateStatistic.Item item) {
                ItemOfflineRebateSingleStatisticBinding row = ItemOfflineRebateSingleStatisticBinding.bind(helper.itemView);
                row.typeName.setText(item.getTypeName());
                // For example, a count of 3 shows as 3笔.
                row.typeCount.setText(item.getCount() + "笔");
                row.typeAmount.setText(String.valueOf(item.getAmount()));
            }
        };
        // A plain list without load-more, since one answer holds every row.
        RecyclerUtils.initDefaultLinearRecycler(mContext, mRecyclerView, mAdapter);
        timePickerUtils = new TimePickerUtils(mContext, 2022, 0, 1, true, false, new TimePickerUtils.ITimePickerResult() {
            @Override
            public void onTimeResult(Date startDate, Date endDate, String selectTime, String selectEndTime) {
                // Covers whole days: the start day from its first second and the end day up to its
                // last second.
                startTime = DateUtils.formatYMD(startDate) + " 00:00:00";
                endTime = DateUtils.formatYMD(endDate) + " 23:59:59";
                request();
            }

            @Override
            public void onCancel() {
            }
        });
        // The first load has no range yet, so startTime and endTime are null.
        request();
    }

    public void showPicker() {
        timePickerUtils.showPicker();
    }

    private void request() {
        GlobalReq req = new GlobalReq();
        // The types are read again on each request, so a range change keeps the same types.
        req.types = getArguments().getIntegerArrayList("types");
        req.startTime = startTime;
        req.endTime = endTime;
        new OfflineRebateStatisticPresenter(this).request(req);
    }

    @Override
    public void onOfflineRebateStatistic(OfflineRebateStatistic statistic) {
        // setNewData swaps the whole list, so the rows of a new range never mix with the old ones.
        mAdapter.setNewData(statistic.getList());
    }
}
