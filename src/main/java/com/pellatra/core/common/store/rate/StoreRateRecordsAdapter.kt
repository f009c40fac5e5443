/*
 * Binds each rate application record to one list row. Each row gets the store name from the
 * screen, the formatted store id, the payment and service rates as plain text, and the application
 * time. It also gets a review status whose label, colour and reason line all come from the status
 * code.
 */
package com.pellatra.core.common.store.rate

import com.android.common.utils.ResUtils
import com.android.common.utils.StringFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatra.core.common.R
import company.business.api.store.bean.StoreRateInfo

class StoreRateRecordsAdapter :
    BaseQuickAdapter<StoreRateInfo, BaseViewHolder>(R.layout.item_store_rate_records) {

    var storeName: String? = null

    override fun convert(helper: BaseViewHolder, item: StoreRateInfo) {
        helper.setText(R.id.store_name, storeName)
        helper.setText(
            R.id.store_id,
            StringFormatUtils.xmlStrFormat(item.storeId.toString(), R.string.param_store_id)
        )

        helper.setText(R.id.store_ali_rate, item.aliRate.toString())
        helper.setText(R.id.store_wx_rate, item.wxRate.toString())

        helper.setText(R.id.service_ali_rate, item.aliServiceRate.toString())
        helper.setText(R.id.service_wx_rate, item.wxServiceRate.toString())

        helper.setText(R.id.time, "申请时间：${item.addTime}")
        helper.setText(R.id.state, stateDesc(item.approveStatus))
        helper.setTextColor(
            R.id.state,
            ResUtils.color(stateDescColor(item.approveStatus))
        )
        // Whether the refusal reason view is shown depends only on status 30, the refused state.
        helper.setGone(R.id.reason, item.approveStatus == 30)
        helper.setText(R.id.reason, item.refuseReason)
    }

    /**
     * Maps 10, 20 and 30 to the under review, approved and refused labels, and null or any other
     * code gives null text.
     */
    private fun stateDesc(state: Int?): String? {
        return when (state) {
            10 -> "审核中"
            20 -> "已通过"
            30 -> "已拒绝"
            else -> null
        }
    }

    /**
     * Only 10 and 30 get their own colour, while 20, null and unknown codes fall back to black.
     */
    private fun stateDescColor(state: Int?): Int {
        return when (state) {
            10 -> R.color.FF4D46
            30 -> R.color.blue
            else -> R.color.black
        }
    }
}
