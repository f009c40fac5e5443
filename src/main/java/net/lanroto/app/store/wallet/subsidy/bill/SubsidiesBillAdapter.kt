/*
 * Renders one row per subsidy bill group, with a title, order count, total amount, optional remark
 * and a nested vertical list of the group's sub-items. Each bound row's nested RecyclerView is set
 * up once and then given new data on later binds. The click listener passed in is handed to every
 * nested adapter, so sub-item clicks go to the caller and not to this adapter.
 */
package net.lanroto.app.store.wallet.subsidy.bill

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.common.utils.BigDecimalUtils
import com.android.common.utils.ResUtils
import com.android.common.utils.UIUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import company.business.api.store.bean.StoreOutlinePaySubsidyBillItem
import net.lanroto.app.store.R

class SubsidiesBillAdapter(innerListener: BaseQuickAdapter.OnItemClickListener):
        BaseQuickAdapter<StoreOutlinePaySubsidyBillItem, BaseViewHolder>(R.layout.item_subsidy_bill) {

    /**
     * Kept so each nested adapter created in convert can be given the same listener.
     */
    private val innerListener = innerListener

    override fun convert(helper: BaseViewHolder, item: StoreOutlinePaySubsidyBillItem?) {
        if (item == null) return
        helper.setText(R.id.title, item.itemName)
        helper.setText(R.id.order_count, item.counts.toString())
        helper.setText(
            R.id.total_amount,
            BigDecimalUtils.format(item.totalAmount).toString()
        )
        // Visibility of the remark follows whether the remark text is empty; the text is set
        // either way.
        helper.setGone(R.id.remark, !TextUtils.isEmpty(item.remark))
        helper.setText(R.id.remark, item.remark)

        val list: MutableList<StoreOutlinePaySubsidyBillItem> = item.list
        // The nested list's visibility likewise depends on whether the group has sub-items.
        helper.setGone(R.id.rcy_item, !list.isEmpty())
        val rcy = helper.getView<RecyclerView>(R.id.rcy_item)
        val adapter = rcy.adapter
        // A null adapter means this row view is being bound for the first time. Adding the layout
        // manager and divider decoration only here stops recycled rows from stacking another 9dp
        // divider on each bind.
        if (adapter == null) {
            rcy.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            rcy.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext)
                .color(ResUtils.color(R.color.transparent))
                .size(UIUtils.dp2Px(9))
                .build())
            val innerAdapter = SubsidiesBillInnerAdapter(list)
            innerAdapter.onItemClickListener = innerListener
            rcy.adapter = innerAdapter
        } else {
            // Recycled rows keep their nested adapter, so only the data is swapped for the new
            // group's list.
            val innerAdapter = adapter as SubsidiesBillInnerAdapter?
            innerAdapter?.setNewData(list)
        }
    }
}
