/*
 * Shows transfer-log device entries as rows of device name and number, and filters them by device
 * number. The filter is built on first request over the adapter's current data list, and each
 * filtering pass hands its result back to the adapter through setNewData.
 */
package net.lanroto.app.store.device.management.transfer

import android.text.TextUtils
import android.widget.Filter
import android.widget.Filterable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import company.business.api.store.bean.TransferDeviceLogDetail

import net.lanroto.app.store.R

import java.util.ArrayList
import java.util.Locale

class TransferDeviceLogDetailAdapter :
    BaseQuickAdapter<TransferDeviceLogDetail, BaseViewHolder>(R.layout.item_transfer_device_log_detail),
    Filterable {

    override fun convert(helper: BaseViewHolder, item: TransferDeviceLogDetail?) {
        helper.apply {
            setText(R.id.device_name, item?.deviceName)
            setText(R.id.device_number, item?.deviceNumber)
        }
    }

    override fun getFilter(): Filter = filer

    /**
     * Created on the first getFilter call, so it holds whatever list data refers to at that
     * moment; every later filtering pass starts from that list.
     */
    private val filer: TransferDeviceLogDetailFiler by lazy {
        TransferDeviceLogDetailFiler(data)
    }

    inner class TransferDeviceLogDetailFiler(var original: List<TransferDeviceLogDetail>) : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null or empty constraint returns the whole held list.
            if (TextUtils.isEmpty(constraint)) {
                results.values = original
            } else {
                // The match ignores case and looks for a substring: constraint "AB" becomes "ab"
                // and keeps a device numbered "x-ab12". Entries with a null or empty number never
                // match.
                val filterString = constraint.toString().lowercase(Locale.getDefault())
                val list: MutableList<TransferDeviceLogDetail> = ArrayList()
                for (o in original) {
                    val deviceNumber = o.deviceNumber
                    if (!TextUtils.isEmpty(deviceNumber) && deviceNumber!!.lowercase(Locale.getDefault()).contains(filterString)) {
                        list.add(o)
                    }
                }
                results.values = list
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            setNewData(results?.values as MutableList<TransferDeviceLogDetail>)
        }
    }
}
