/*
 * Binds each StoreEquipmentUsage to one row: the store name, a usage label and the counts of three
 * kinds of device, with missing values shown as 0. The activity copies its timeType here on each
 * tab change, and that value picks the form of the usage label.
 */
package com.pellatra.core.common.store.device.management

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatra.core.common.R

import company.business.api.store.bean.StoreEquipmentUsage

class StoreEquipmentUsageAdapter : BaseQuickAdapter<StoreEquipmentUsage, BaseViewHolder>(R.layout.item_store_equipment_usage) {

    var timeType: Int = StoreEquipmentUsageActivity.TYPE_DAY
    override fun convert(helper: BaseViewHolder, item: StoreEquipmentUsage?) {
        helper.apply {
            setText(R.id.store_name, item?.storeName)
            setText(R.id.use_count, getUseTimeDesc(item?.usedDays ?: 0))
            setText(R.id.loud_speaker, "喇叭${ item?.loudspeakerCounts ?: 0}台")
            setText(R.id.box, "盒子机${ item?.boxCounts ?: 0}台")
            setText(R.id.cashier, "收银机${ item?.cashierCounts ?: 0}台")
        }
    }
    private fun getUseTimeDesc(usedDays: Int): String{
        // Day mode shows only whether the store used its equipment; week and month modes show the
        // day count, e.g. usedDays 5 gives "使用5天".
        return if(StoreEquipmentUsageActivity.TYPE_DAY == timeType) if(usedDays == 0) "未使用" else "已使用" else "使用${usedDays}天"
    }
}
