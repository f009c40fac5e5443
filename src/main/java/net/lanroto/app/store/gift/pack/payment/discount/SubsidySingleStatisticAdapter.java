/*
 * Fills each row with a subsidy type name, its count with a 笔 suffix, and its formatted amount.
 */
package net.lanroto.app.store.gift.pack.payment.discount;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.common.utils.BigDecimalUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.databinding.ItemOfflineRebateSingleStatisticBinding;

import company.business.api.store.bean.SubsidyStatistic;

import java.util.ArrayList;

/**
 * 补贴统计: one row a subsidy type, with its count and amount.
 */
public class SubsidySingleStatisticAdapter extends BaseQuickAdapter<SubsidyStatistic.SubsidyStatisticDetail, BaseViewHolder> {

    public SubsidySingleStatisticAdapter() {
        // Starts empty; rows appear when data is set on the adapter.
        super(new ArrayList<>());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The row layout is the shared offline-rebate statistic item, inflated with attachToRoot
        // false.
        return createBaseViewHolder(ItemOfflineRebateSingleStatisticBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyStatistic.SubsidyStatisticDetail item) {
        ItemOfflineRebateSingleStatisticBinding binding = ItemOfflineRebateSingleStatisticBinding.bind(helper.itemView);
        binding.typeName.setText(item.getSubsidyTypeName());
        // The count is joined to 笔 as text; for example, 3 becomes 3笔.
        binding.typeCount.setText(item.getCount() + "笔");
        binding.typeAmount.setText(String.valueOf(BigDecimalUtils.format(item.getAmount())));
    }
}
