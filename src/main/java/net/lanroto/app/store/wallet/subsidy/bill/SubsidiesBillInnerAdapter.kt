/*
 * Renders the nested sub-items inside a subsidy bill group row. Each row shows a name, plus an
 * order count and an amount, each inserted into its own string resource using the main text
 * colour. The parent adapter creates this adapter with the group's list, then replaces that list
 * with setNewData when the row is reused.
 */
package net.lanroto.app.store.wallet.subsidy.bill

import com.android.common.utils.BigDecimalUtils
import com.android.common.utils.StringFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import company.business.api.store.bean.StoreOutlinePaySubsidyBillItem
import net.lanroto.app.store.R

class SubsidiesBillInnerAdapter(list: MutableList<out StoreOutlinePaySubsidyBillItem>?): BaseQuickAdapter<StoreOutlinePaySubsidyBillItem, BaseViewHolder>(
    R.layout.item_subsidy_bill_inner,
    list
) {

    override fun convert(helper: BaseViewHolder, item: StoreOutlinePaySubsidyBillItem?) {
        item?.let {
            helper.setText(R.id.name, it.itemName)
            // Inserts the count into param_order_count_x with the main text colour.
            helper.setText(R.id.order_count, StringFormatUtils.xmlStrFormat(it.counts.toString(),
                R.string.param_order_count_x,
                R.color.app_text_main_color
            ))
            // Formats the amount with BigDecimalUtils first, then inserts it into param_amount_x_3
            // with the same colour.
            helper.setText(R.id.amount, StringFormatUtils.xmlStrFormat(BigDecimalUtils.format(it.totalAmount).toString(),
                R.string.param_amount_x_3,
                R.color.app_text_main_color
            ))
        }
    }
}
