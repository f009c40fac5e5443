/*
 * Shows one device transfer record passed in under "order_data", then loads the devices moved in
 * it. The record fills the header and an inner list at once; the device list starts empty and is
 * filled when the presenter calls back with the detail rows. The lookup key sent is the record's
 * trade type and trade time.
 */
package net.lanroto.app.store.device.management.transfer

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.common.utils.StringFormatUtils
import com.pellatra.core.common.base.BindingBaseActivity
import company.business.api.store.bean.TransferDeviceLog
import company.business.api.store.bean.TransferDeviceLogDetail
import company.business.api.store.device.transfer.StoreDeviceTradeLogDetailPresenter
import company.business.base.bean.GlobalReq
import net.lanroto.app.store.R
import net.lanroto.app.store.databinding.ActivityTransferDeviceLogDetailBinding

/**
 * 转让记录详情: 记录本身("order_data")和这次转让的设备
 */
class TransferDeviceLogDetailActivity : BindingBaseActivity<ActivityTransferDeviceLogDetailBinding>(),
    StoreDeviceTradeLogDetailPresenter.IStoreDeviceTradeLogDetailView {

    private val mAdapter = TransferDeviceLogDetailAdapter()

    override fun initBinding(): ActivityTransferDeviceLogDetailBinding =
        ActivityTransferDeviceLogDetailBinding.inflate(LayoutInflater.from(this))

    override fun initSuccessView(savedInstanceState: Bundle?) {
        setBaseTitle(R.string.des_transfer_device_log)
        // Without the extra, the screen keeps only its title and no request is made.
        val log = intent.getSerializableExtra("order_data") as TransferDeviceLog? ?: return
        binding.time.text = log.tradeTime
        binding.tradePhone.text = StringFormatUtils.formatMobileStr(log.userName)
        // Both the trade label and the transfer type name are derived from the same tradeType.
        binding.tradeTypeName.text = TransferType.tradeTypeKey(log.tradeType)
        binding.transferTypeName.text = TransferType.typeName(log.tradeType)
        binding.deviceCount.text = log.tradeDeviceCounts.toString()
        binding.rcyDeviceCount.layoutManager = LinearLayoutManager(this)
        binding.rcyDeviceCount.adapter = TransferDeviceInnerLogAdapter(log.list)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = mAdapter
        // The presenter answers through onStoreDeviceTradeLogDetail, since this activity is its
        // view.
        StoreDeviceTradeLogDetailPresenter(this).request(GlobalReq().apply {
            tradeType = log.tradeType
            tradeTime = log.tradeTime
        })
    }

    override fun onStoreDeviceTradeLogDetail(data: List<TransferDeviceLogDetail>?) {
        // The data may be null and is passed to the adapter as is.
        mAdapter.setNewData(data)
    }
}
