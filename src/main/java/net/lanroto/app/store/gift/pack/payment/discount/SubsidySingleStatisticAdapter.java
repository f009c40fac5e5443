package net.lanroto.app.store.gift.pack.payment.discount;

import com.android.common.utils.BigDecimalUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.SubsidyStatistic;

import net.lanroto.app.store.R;

/**
 * 补贴统计: one row a subsidy type, with its count and amount.
 */
public class SubsidySingleStatisticAdapter extends BaseQuickAdapter<SubsidyStatistic.SubsidyStatisticDetail, BaseViewHolder> {

    public SubsidySingleStatisticAdapter() {
        super(R.layout.item_offline_rebate_single_statistic);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsidyStatistic.SubsidyStatisticDetail item) {
        helper.setText(R.id.type_name, item.getSubsidyTypeName());
        helper.setText(R.id.type_count, item.getCount() + "笔");
        helper.setText(R.id.type_amount, String.valueOf(BigDecimalUtils.format(item.getAmount())));
    }
}
