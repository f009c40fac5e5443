/*
 * Lists the user's sub-stores in one of two modes, chosen by the "isChoose" intent extra. In
 * management mode it also shows the masked bank card, the payment rates loaded by
 * StoreRateInfoPresenter and a button for creating a store, and tapping a store opens its
 * settings. In choose mode, tapping an approved store returns it with result code 137, and the
 * optional select-all button returns 137 with no store. The list loads once in initSuccessView and
 * again whenever a child activity finishes with result code 127. Both presenters report back
 * through the two view interfaces this class implements.
 */
package net.lanroto.app.store.store.manage

import android.annotation.SuppressLint
import android.content.Intent
import android.customize.module.base.extendsion.showInfo
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.common.extendsion.setOnclickNoRepeat
import com.android.common.text.method.AsteriskBankCardTransformationMethod
import com.android.common.utils.BigDecimalUtils
import com.android.common.utils.UIUtils
import com.android.common.utils.recycler.RecyclerUtils
import com.android.common.watcher.DiscountWatcher
import com.pellatra.core.common.base.BindingBaseActivity
import company.business.api.store.bean.StoreRateInfo
import company.business.api.store.bean.SubStore
import company.business.api.store.list.ManageStoreListPresenter
import company.business.api.store.rate.StoreRateInfoPresenter
import net.lanroto.app.store.R
import net.lanroto.app.store.cache.StoreCache
import net.lanroto.app.store.common.StoreApproveState
import net.lanroto.app.store.databinding.ActivityStoreListManageBinding
import net.lanroto.app.store.main.MenuSwitch

/**
 * 门店管理
 */
@Route(path = "/StoreClient/storeListManage")
class StoreListManageActivity : BindingBaseActivity<ActivityStoreListManageBinding>(),
        ManageStoreListPresenter.IManageStoreListView,
        StoreRateInfoPresenter.IStoreRateInfoView {

    /**
     * The adapter is built lazily and reads chooseMode when first accessed. initSuccessView sets
     * chooseMode before initRecycler touches mAdapter. Any earlier access would build the adapter
     * with false.
     */
    val mAdapter: StoreListManageAdapter by lazy { StoreListManageAdapter(chooseMode) }

    private var chooseMode = false

    /**
     * The field defaults to false, but the intent read falls back to true, so select-all shows
     * unless the caller passes false.
     */
    private var needChooseAll = false

    override fun initBinding(): ActivityStoreListManageBinding {
        return ActivityStoreListManageBinding.inflate(LayoutInflater.from(this))
    }

    override fun initSuccessView(savedInstanceState: Bundle?) {
        //用于选择模式
        chooseMode = intent.getBooleanExtra("isChoose", false)
        //是否需要显示所有门店选择
        needChooseAll = intent.getBooleanExtra("need_choose_all", true)
        setBaseTitle(if (chooseMode) R.string.des_choose_sub_store else R.string.des_store_management)

        if (!chooseMode) {
            binding.cardView.visibility = View.VISIBLE
            //管理模式有信息表单
            initBankInfo()
            initStoreRateInfo()
            // The result of CreateSubStoreActivity reaches onActivityResult, which reloads the
            // list only for result code 127.
            showRightTv("新增门店", 14, R.color.app_btn_main_normal_color, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    UIUtils.openActivityForResult(this@StoreListManageActivity,
                            CreateSubStoreActivity::class.java)
                }
            })

        } else {
            //选择模式
            if (needChooseAll) {
                // In choose mode the card and select-all appear only when needChooseAll is set.
                // The bank and rate sections keep their layout defaults.
                binding.cardView.visibility = View.VISIBLE
                binding.selectAll.visibility = View.VISIBLE
            }
        }

        //折扣
        binding.storeInfoDiscount.addTextChangedListener(DiscountWatcher(binding.storeInfoDiscount))
        // The watcher is attached before setText, so the cached discount also passes through
        // DiscountWatcher.
        binding.storeInfoDiscount.setText(StoreCache.getDiscount())

        initRecycler()

        request()
    }

    override fun initViewClick() {
        super.initViewClick()
        setOnclickNoRepeat(binding.selectAll) {
            selectFinish(null)
        }
    }

    private fun initStoreRateInfo() {
        binding.rateLayout.visibility = View.VISIBLE

        // The request is keyed by the cached store id, and the answer arrives in onStoreRateInfo
        // or onStoreRateInfoFail.
        StoreRateInfoPresenter(this).request(StoreCache.getStoreId())
    }

    @SuppressLint("SetTextI18n")
    override fun onStoreRateInfo(storeRateInfo: StoreRateInfo?) {
        // A null result leaves both rate fields as they were.
        storeRateInfo?.apply {
            binding.storeAliRate.text = BigDecimalUtils.format2(storeRateInfo.aliRate).toString()
            binding.storeWxRate.text = BigDecimalUtils.format2(storeRateInfo.wxRate).toString()
        }
    }

    override fun onStoreRateInfoFail(msg: String?) {
        showInfo(msg)
    }

    /**
     * 处理门店银行卡信息
     */
    private fun initBankInfo() {
        binding.bankCardLayout.visibility = View.VISIBLE
        // The masking method is set before the text, so the card number is never drawn unmasked.
        // When the toggle is checked it switches to HideReturnsTransformationMethod and shows the
        // plain digits.
        binding.storeBankCard.transformationMethod = AsteriskBankCardTransformationMethod.getInstance()
        binding.storeBankCard.text = StoreCache.getStoreBankCard()
        binding.changeBankCardDisplay.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.storeBankCard.setTransformationMethod(if (isChecked)
                HideReturnsTransformationMethod.getInstance()
            else
                AsteriskBankCardTransformationMethod.getInstance())
        }
    }

    private fun initRecycler() {
        // A null item at the tapped position is ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val subStore = adapter.getItem(position) as SubStore? ?: return@setOnItemClickListener
            if (chooseMode) {
                // Only SUCCESS and SUCCESS_NO_PAY stores can be chosen. For any other status a
                // message is shown and the activity stays open.
                if (subStore.approveStatus != StoreApproveState.SUCCESS && subStore.approveStatus != StoreApproveState.SUCCESS_NO_PAY) {
                    showInfo("店铺状态非正常营业")
                    return@setOnItemClickListener
                }
                selectFinish(subStore)
            } else {
                //跳转至设置页面
                if (MenuSwitch.checkSubStoreState(this, subStore)) {
                    // Settings open only when MenuSwitch.checkSubStoreState accepts the store,
                    // which is passed under "sub_store".
                    UIUtils.openActivityForResult(this@StoreListManageActivity,
                            SubStoreSettingActivity::class.java, "sub_store", subStore)
                }
            }
        }

        RecyclerUtils.initLinearDividerRecycler(this,
                binding.globalRecyclerview,
                mAdapter,
                null,
                R.color.transparent,
                9)
    }

    /**
     * Both paths finish with result code 137. A chosen store travels as the "sub_store" extra,
     * while select-all sends no data intent, so the caller tells the two apart by whether data is
     * null.
     */
    private fun selectFinish(subStore: SubStore?) {
        val intent = Intent()
        if (subStore != null) {
            intent.putExtra("sub_store", subStore)
            setResult(137, intent)
        } else {
            setResult(137)
        }
        finish()
    }

    private fun request() {
        ManageStoreListPresenter(this).request()
    }

    override fun onManageStoreList(subStoreList: List<SubStore>) {
        // setNewData replaces the whole list, so a reload after result code 127 does not duplicate
        // rows.
        mAdapter.setNewData(subStoreList)
    }

    override fun onManageStoreListFail(msg: String) {
        // On failure only a message is shown, and the adapter keeps its previous rows.
        showInfo(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code that returns with result code 127 triggers a full reload of the list.
        if (resultCode == 127) {
            request()
        }
    }


}
