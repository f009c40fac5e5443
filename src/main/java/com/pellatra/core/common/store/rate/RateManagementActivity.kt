/*
 * Shows one team store's current rates and, for agent users, adds entry points to request a change
 * or view past requests. initSuccessView reads the TeamStore from the "team_store" extra and
 * starts the rate fetch, whose result arrives in onStoreRateInfo. It also asks, as a separate
 * request, whether the logged-in user is an agent. The fetched StoreRateInfo is kept in
 * storeRateInfo and forwarded as "data" to ApplyStoreRateActivity. When that screen returns result
 * code 127, the rates are fetched again.
 */
package com.pellatra.core.common.store.rate

import android.annotation.SuppressLint
import android.content.Intent
import android.customize.module.base.extendsion.showInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.android.common.extendsion.setOnclickNoRepeat
import com.android.common.utils.BigDecimalUtils
import com.android.common.utils.StringFormatUtils
import com.pellatra.core.common.R
import com.pellatra.core.common.base.BindingBaseActivity
import com.pellatra.core.common.databinding.ActivityRateManagementBinding
import com.pellatra.core.common.user.UserCache
import company.business.api.store.bean.StoreRateInfo
import company.business.api.store.rate.StoreRateInfoPresenter
import company.business.api.team.bean.TeamStore
import company.business.api.user.agent.UserIsAgentPresenter

class RateManagementActivity : BindingBaseActivity<ActivityRateManagementBinding>(),
    StoreRateInfoPresenter.IStoreRateInfoView, UserIsAgentPresenter.IUserIsAgent {
    /**
     * Store passed in by the caller. While it is null, no rate fetch, records link or refetch
     * happens.
     */
    var store: TeamStore? = null
    /**
     * Set only by onStoreRateInfo. The apply button does nothing until a non-null value has
     * arrived.
     */
    var storeRateInfo: StoreRateInfo? = null

    override fun initBinding(): ActivityRateManagementBinding {
        return ActivityRateManagementBinding.inflate(LayoutInflater.from(this))
    }

    override fun initSuccessView(savedInstanceState: Bundle?) {
        setBaseTitle(R.string.rate_management)
        store = getIntent().getSerializableExtra("team_store") as TeamStore?
        if (store != null) {
            request(store!!.storeId)
            binding.storeName.setText(store!!.storeName)
            // The store id is shown through the param_store_id string template, with an empty
            // string used when storeId is null.
            binding.storeId
                .setText(
                    StringFormatUtils.xmlStrFormat(
                        if ((store!!.storeId == null)) "" else store!!.storeId!!.toString() + "",
                        R.string.param_store_id
                    )
                )
        }
        requestIsAgent()
    }

    /**
     * The agent check runs only for logged-in users. Otherwise onUserIsAgent is never called, and
     * the apply button and records action keep their layout defaults.
     */
    private fun requestIsAgent() {
        if (UserCache.getLoginState()) {
            val presenter = UserIsAgentPresenter(this)
            presenter.request()
        }
    }

    /**
     * Only a true result changes the UI: it reveals the apply button and adds a records action to
     * the title bar. A false result leaves both as they were.
     */
    override fun onUserIsAgent(isAgent: Boolean) {
        if (isAgent) {
            binding.applyChange.visibility = View.VISIBLE
            showRightTv(R.string.apply_records, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (store != null) {
                        val bundle = Bundle()
                        // StoreRateRecordsActivity receives the name and id as separate extras
                        // under "store_name" and "store_id".
                        bundle.putString(
                            "store_name",
                            store!!.storeName
                        )
                        bundle.putLong("store_id", store!!.storeId)
                        val intent = Intent(
                            this@RateManagementActivity,
                            StoreRateRecordsActivity::class.java
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            })
        }
    }

    override fun initViewClick() {
        super.initViewClick()
        // The current rate record is passed under "data", the key ApplyStoreRateActivity reads.
        // Request code 100 is not checked on return; only the result code is.
        setOnclickNoRepeat(binding.applyChange) {
            if (storeRateInfo != null) {
                val bundle = Bundle()
                bundle.putSerializable("data", storeRateInfo)
                val intent = Intent(
                    this@RateManagementActivity,
                    ApplyStoreRateActivity::class.java
                )
                intent.putExtras(bundle)
                startActivityForResult(intent, 100)
            }
        }
    }

    /**
     * The loading indicator shown here is hidden by either onStoreRateInfo or onStoreRateInfoFail.
     */
    private fun request(storeId: Long) {
        showLoading()
        val presenter = StoreRateInfoPresenter(this)
        presenter.request(storeId)
    }

    @SuppressLint("SetTextI18n")
    override fun onStoreRateInfo(storeRateInfo: StoreRateInfo?) {
        hideLoading()
        // A null result also clears the cached record. That turns the apply button into a no-op
        // while the old rate texts stay on screen.
        this.storeRateInfo = storeRateInfo
        if (storeRateInfo != null) {
            binding.storeAliRate
                .setText(BigDecimalUtils.format2(storeRateInfo.aliRate).toString() + "")
            binding.storeWxRate
                .setText(BigDecimalUtils.format2(storeRateInfo.wxRate).toString() + "")
            binding.serviceAliRate
                .setText(BigDecimalUtils.format2(storeRateInfo.aliServiceRate).toString() + "")
            binding.serviceWxRate
                .setText(BigDecimalUtils.format2(storeRateInfo.wxServiceRate).toString() + "")
        }
    }

    override fun onStoreRateInfoFail(msg: String?) {
        hideLoading()
        showInfo(this, msg)
    }

    /**
     * 127 is the code ApplyStoreRateActivity sets after a successful submission. Any other result,
     * including a cancel, leaves the displayed rates unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 127) {
            if (store != null) {
                request(store!!.storeId)
            }
        }
    }
}
