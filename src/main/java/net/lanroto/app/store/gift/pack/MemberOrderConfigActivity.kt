/*
 * Lists the store's member-order pay channels and lets the user switch the active one. On start
 * the config is requested, and the reply is stored, given icons and check marks, and shown.
 * Tapping another channel stores its payType and opens the protocol dialog, and confirming the
 * dialog sends that value. Each update result hides the loading state and shows the returned
 * message, and on success the config is loaded again so the list matches the server.
 */
package net.lanroto.app.store.gift.pack

import android.customize.module.base.extendsion.showInfo
import android.os.Bundle

import com.android.common.utils.ResUtils
import com.android.common.utils.recycler.RecyclerUtils
import com.android.rx.retrofit.mvp.IOkBaseView
import com.pellatra.core.common.base.BindingBaseActivity
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding

import company.business.api.store.bean.MemberOrderConfig
import company.business.api.store.member.config.MemberOrderConfigInfoPresenter
import company.business.api.store.member.config.UpdateMemberOrderConfigPresenter

import net.lanroto.app.store.R

class MemberOrderConfigActivity : BindingBaseActivity<GlobalRecyclerviewBinding>(),
    MemberOrderConfigInfoPresenter.IMemberOrderConfigInfoView,
    IOkBaseView,
    MemberOrderProtocolPop.IMemberOrderProtocol {

    private val configPresenter: MemberOrderConfigInfoPresenter by lazy {
        MemberOrderConfigInfoPresenter(this)
    }

    private val configUpdatePresenter: UpdateMemberOrderConfigPresenter by lazy {
        UpdateMemberOrderConfigPresenter(this)
    }

    private val mAdapter: MemberOrderConfigAdapter by lazy {
        MemberOrderConfigAdapter()
    }

    private val protocolDialog: MemberOrderProtocolPop by lazy {
        MemberOrderProtocolPop(this,this,this)
    }

    /**
     * Null until the first config reply arrives; while it is null, every click goes through the
     * protocol dialog.
     */
    private var config: MemberOrderConfig? = null
    //临时记录用户选中的payType
    private var newPayType: Int? = null

    override fun initBinding(): GlobalRecyclerviewBinding =
        GlobalRecyclerviewBinding.inflate(layoutInflater)

    override fun initSuccessView(savedInstanceState: Bundle?) {
        setBaseTitle(R.string.des_member_order)

        binding.globalRecyclerview.setPadding(
            ResUtils.dimenPx(R.dimen.x12),
            ResUtils.dimenPx(R.dimen.x9),
            ResUtils.dimenPx(R.dimen.x12),
            ResUtils.dimenPx(R.dimen.x9)
        )
        RecyclerUtils.initLinearDividerRecycler(
            this@MemberOrderConfigActivity,
            binding.globalRecyclerview,
            mAdapter,
            null,
            R.color.transparent,
            9
        )
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as MemberOrderConfig.ConfigItem
            //点击当前已生效的支付方式时直接提交，否则先弹出协议确认
            if (config != null && item.payType == config?.payType) {
                // Re-sends the clicked (active) item's payType and skips the protocol dialog.
                requestUpdate("${item.payType}")
                return@setOnItemChildClickListener
            }
            newPayType = item.payType
            // Redraws the list before the dialog opens; nothing is sent until the protocol is
            // confirmed.
            adapter.notifyDataSetChanged()
            protocolDialog.show()
        }
        configPresenter.request()
    }

    override fun onMemberOrderConfigInfo(config: MemberOrderConfig) {
        this.config = config
        // Items are changed in place, so the same objects passed to setNewData carry the icon and
        // checked values.
        config.storePayChannelDescList.forEachIndexed { index, configItem ->
            configItem.icon = if (index % 2 == 0) {
                R.drawable.ic_member_10
            } else {
                R.drawable.ic_member_15
            }
            // Items whose payType equals the config's payType are set checked here; all others
            // keep the checked value they arrived with.
            if (config.payType == configItem.payType) {
                configItem.checked = true
            }
        }
        mAdapter.setNewData(config.storePayChannelDescList)
    }

    override fun onConfirmProtocol() {
        // Does nothing if no channel other than the active one has been tapped yet.
        newPayType?.let {
            requestUpdate("$it")
        }
    }

    private fun requestUpdate(type: String) {
        // Loading is shown before the request and is hidden again in onResult.
        showLoading()
        configUpdatePresenter.request(type)
    }

    override fun onResult(tag: String?, msg: String?, rs: Boolean) {
        hideLoading()
        showInfo(this@MemberOrderConfigActivity, msg)
        // A successful update starts a fresh config load, which rebuilds the list and its check
        // marks.
        if (rs) {
            configPresenter.request()
        }
    }
}
