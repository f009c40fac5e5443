/*
 * Shows the rate application records of one store as a list. It reads the store name and id from
 * the launching intent, sets up the shared recycler and adapter, then asks the presenter for
 * records. The presenter answers through the two view callbacks, which either fill the adapter or
 * show the error message, so the adapter is set up before the request goes out.
 */
package com.pellatra.core.common.store.rate

import android.customize.module.base.extendsion.showInfo
import android.os.Bundle
import android.view.LayoutInflater
import com.android.common.utils.UIUtils
import com.android.common.utils.recycler.RecyclerUtils
import com.pellatra.core.common.R
import com.pellatra.core.common.base.BindingBaseActivity
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding
import company.business.api.store.bean.StoreRateInfo
import company.business.api.store.rate.StoreRateRecordsPresenter

class StoreRateRecordsActivity : BindingBaseActivity<GlobalRecyclerviewBinding>(),
    StoreRateRecordsPresenter.IStoreRateRecordsView {

    /**
     * Stays -1 when the intent carries no store id, and that value is still sent to the presenter.
     */
    private var storeId = -1L

    private val mAdapter by lazy {
        StoreRateRecordsAdapter()
    }
    private val presenter by lazy {
        StoreRateRecordsPresenter(this)
    }

    override fun initBinding(): GlobalRecyclerviewBinding {
        return GlobalRecyclerviewBinding.inflate(LayoutInflater.from(this))
    }

    override fun initSuccessView(savedInstanceState: Bundle?) {
        setBaseTitle(R.string.apply_records)
        val storeName = intent.getStringExtra("store_name")
        storeId = intent.getLongExtra("store_id", -1L)
        initRecycler(storeName)
        request()
    }

    private fun initRecycler(storeName: String?) {
        binding.globalRecyclerview.setPadding(
            UIUtils.dp2Px(15),
            UIUtils.dp2Px(9),
            UIUtils.dp2Px(15),
            UIUtils.dp2Px(9)
        )
        RecyclerUtils.initLinearDividerRecycler(
            this,
            binding.globalRecyclerview,
            mAdapter,
            null,
            R.color.transparent,
            9
        )

        // Set once here, and the adapter prints this same name on every row.
        mAdapter.storeName = storeName
    }

    private fun request() {
        presenter.request(storeId)
    }

    override fun onStoreRateRecords(list: List<StoreRateInfo>?) {
        // Replaces the whole list rather than appending to it, so a repeated response does not
        // duplicate rows.
        mAdapter.setNewData(list)
    }

    override fun onStoreRateRecordsFail(msg: String?) {
        showInfo(this, msg)
    }

}
