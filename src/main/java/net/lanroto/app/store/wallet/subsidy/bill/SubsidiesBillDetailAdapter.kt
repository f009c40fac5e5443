/*
 * Binds each subsidy bill detail record into a four-line card: the order number inserted into a
 * string resource, the name, the time, and the fee. The fee gets a sign prefix and a colour that
 * depend on whether it is negative.
 */
package net.lanroto.app.store.wallet.subsidy.bill

import com.android.common.utils.BigDecimalUtils
import com.android.common.utils.ResUtils
import com.android.common.utils.StringFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import company.business.api.store.bean.StoreOutlinePaySubsidyBillDetail
import java.math.BigDecimal
import net.lanroto.app.store.R

class SubsidiesBillDetailAdapter: BaseQuickAdapter<StoreOutlinePaySubsidyBillDetail, BaseViewHolder>(R.layout.item_card_log_4) {

    override fun convert(helper: BaseViewHolder, item: StoreOutlinePaySubsidyBillDetail?) {
        item?.let {
            // Inserts the order number into the param_order_number string resource instead of
            // showing it bare.
            helper.setText(R.id.log_1, StringFormatUtils.xmlStrFormat(it.orderNumber, R.string.param_order_number))
            helper.setText(R.id.log_2, it.name)
            helper.setText(R.id.log_3, it.time)
            // A fee of 0 also gets a "+" and the FF4D46 colour; only negative fees use
            // green_price.
            val isNotNegative = !BigDecimalUtils.V1LessThanV2(it.fee, BigDecimal.ZERO)
            // Only non-negative fees get an explicit "+" added. For example, a fee of 12.5 gets
            // "+" in front of the formatted value, while a negative fee is shown as format returns
            // it.
            helper.setText(R.id.log_4, "${if (isNotNegative) "+" else ""}${BigDecimalUtils.format(it.fee)}")
            helper.setTextColor(R.id.log_4, ResUtils.color(if (isNotNegative) R.color.FF4D46 else R.color.green_price))
        }
    }
}
