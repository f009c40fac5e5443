/*
 * Lets the user edit four rate values (store and service rates for the Ali and Wx channels) and
 * submit them as a change request. initSuccessView attaches watchers and prefills each field from
 * the StoreRateInfo passed under the "data" extra. initViewClick wires paired add and subtract
 * buttons that step each field by unitRate, plus the confirm button. requestApply builds a new
 * StoreRateInfo from the field text and the original storeId, then hands it to
 * StoreRateApplyPresenter. onResult closes the screen with result code 127 on success, and the
 * launching screen checks for that code.
 */
package com.pellatra.core.common.store.rate

import android.annotation.SuppressLint
import android.customize.module.base.extendsion.showInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import com.android.common.extendsion.setOnclickNoRepeat
import com.android.common.utils.BigDecimalUtils
import com.android.common.watcher.RateWatcher
import com.android.rx.retrofit.mvp.IOkBaseView
import com.pellatra.core.common.R
import com.pellatra.core.common.base.BindingBaseActivity
import com.pellatra.core.common.databinding.ActivityApplyStoreRateBinding
import company.business.api.store.bean.StoreRateInfo
import company.business.api.store.rate.StoreRateApplyPresenter
import java.math.BigDecimal

class ApplyStoreRateActivity : BindingBaseActivity<ActivityApplyStoreRateBinding>(), IOkBaseView {
    // 0.0001 = 0.01%
    val unitRate: String = "0.0001"
    /**
     * Rate record received from the launching screen. Only its storeId is reused when submitting,
     * and requestApply sends nothing while this is null.
     */
    var storeRateInfo: StoreRateInfo? = null

    override fun initBinding(): ActivityApplyStoreRateBinding {
        return ActivityApplyStoreRateBinding.inflate(LayoutInflater.from(this))
    }

    @SuppressLint("SetTextI18n")
    override fun initSuccessView(savedInstanceState: Bundle?) {
        setBaseTitle(R.string.apply_change)
        // Each of the four inputs gets its own RateWatcher bound to that same field, with 6 as the
        // second argument.
        binding.storeAliRate
            .addTextChangedListener(RateWatcher(binding.storeAliRate, 6))
        binding.storeWxRate
            .addTextChangedListener(RateWatcher(binding.storeWxRate, 6))
        binding.serviceAliRate
            .addTextChangedListener(RateWatcher(binding.serviceAliRate, 6))
        binding.serviceWxRate
            .addTextChangedListener(RateWatcher(binding.serviceWxRate, 6))
        //获取商户信息
        val info =
            getIntent().getSerializableExtra("data") as StoreRateInfo
        this.storeRateInfo = info
        if (storeRateInfo != null) {
            // Prefill shows each stored rate after BigDecimalUtils.format2; the appended empty
            // string only turns the result into a String for setText.
            binding.storeAliRate
                .setText(
                    BigDecimalUtils.format2(info.aliRate).toString() + ""
                )
            binding.storeWxRate
                .setText(
                    BigDecimalUtils.format2(info.wxRate).toString() + ""
                )
            binding.serviceAliRate
                .setText(
                    BigDecimalUtils.format2(info.aliServiceRate)
                        .toString() + ""
                )
            binding.serviceWxRate
                .setText(
                    BigDecimalUtils.format2(info.wxServiceRate)
                        .toString() + ""
                )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewClick() {
        super.initViewClick()
        // One handler serves both buttons of the Ali store-rate pair and tells them apart by
        // comparing the clicked view's id with each button's id. The three blocks below repeat
        // this shape, each for its own field.
        setOnclickNoRepeat(
            binding.storeAliAdd, binding.storeAliSub
        ) {
            var storeAliRate = binding.storeAliRate.text.toString()
            // An empty field counts as 0, so Add on a blank field gives 0 + 0.0001 and Subtract
            // leaves the field unchanged. Any other text must parse as a BigDecimal, or the
            // constructor throws NumberFormatException.
            if (TextUtils.isEmpty(storeAliRate)) {
                storeAliRate = "0"
            }
            if (it!!.getId() === binding.storeAliAdd.getId()) {
                binding.storeAliRate
                    .setText(
                        BigDecimalUtils.addFormat2(
                            BigDecimal(storeAliRate),
                            BigDecimal(unitRate)
                        ).toString() + ""
                    )
            } else if (it.getId() === binding.storeAliSub.getId()) {
                // Subtract only runs when BigDecimalUtils.V1GreaterThanV2 returns true for the
                // current value and zero; otherwise the field is left as it is.
                if (BigDecimalUtils.V1GreaterThanV2(
                        BigDecimal(storeAliRate),
                        BigDecimal.ZERO
                    )
                ) {
                    binding.storeAliRate
                        .setText(
                            BigDecimalUtils.subFormat2(
                                BigDecimal(
                                    storeAliRate
                                ), BigDecimal(unitRate)
                            ).toString() + ""
                        )
                }
            }
        }
        // Same add and subtract logic as the Ali store pair, applied to the Wx store-rate field
        // with its own blank-as-zero handling.
        setOnclickNoRepeat(
            binding.storeWxAdd, binding.storeWxSub
        ) {
            var storeWxRate = binding.storeWxRate.text.toString()
            if (TextUtils.isEmpty(storeWxRate)) {
                storeWxRate = "0"
            }
            if (it!!.getId() === binding.storeWxAdd.getId()) {
                binding.storeWxRate
                    .setText(
                        BigDecimalUtils.addFormat2(
                            BigDecimal(storeWxRate),
                            BigDecimal(unitRate)
                        ).toString() + ""
                    )
            } else if (it.getId() === binding.storeWxSub.getId()) {
                if (BigDecimalUtils.V1GreaterThanV2(
                        BigDecimal(storeWxRate),
                        BigDecimal.ZERO
                    )
                ) {
                    binding.storeWxRate
                        .setText(
                            BigDecimalUtils.subFormat2(
                                BigDecimal(
                                    storeWxRate
                                ), BigDecimal(unitRate)
                            ).toString() + ""
                        )
                }
            }
        }
        // Same add and subtract logic, applied to the Ali service-rate field.
        setOnclickNoRepeat(
            binding.serviceAliAdd, binding.serviceAliSub
        ) {
            var serviceAliRate = binding.serviceAliRate.text.toString()
            if (TextUtils.isEmpty(serviceAliRate)) {
                serviceAliRate = "0"
            }
            if (it!!.getId() === binding.serviceAliAdd.getId()) {
                binding.serviceAliRate
                    .setText(
                        BigDecimalUtils.addFormat2(
                            BigDecimal(serviceAliRate),
                            BigDecimal(unitRate)
                        )
                            .toString() + ""
                    )
            } else if (it.getId() === binding.serviceAliSub.getId()) {
                if (BigDecimalUtils.V1GreaterThanV2(
                        BigDecimal(serviceAliRate),
                        BigDecimal.ZERO
                    )
                ) {
                    binding.serviceAliRate
                        .setText(
                            BigDecimalUtils.subFormat2(
                                BigDecimal(
                                    serviceAliRate
                                ), BigDecimal(unitRate)
                            ).toString() + ""
                        )
                }
            }
        }
        // Same add and subtract logic, applied to the Wx service-rate field.
        setOnclickNoRepeat(
            binding.serviceWxAdd, binding.serviceWxSub
        ) {
            var serviceWxRate = binding.serviceWxRate.text.toString()
            if (TextUtils.isEmpty(serviceWxRate)) {
                serviceWxRate = "0"
            }
            if (it!!.getId() === binding.serviceWxAdd.getId()) {
                binding.serviceWxRate
                    .setText(
                        BigDecimalUtils.addFormat2(
                            BigDecimal(serviceWxRate),
                            BigDecimal(unitRate)
                        )
                            .toString() + ""
                    )
            } else if (it.getId() === binding.serviceWxSub.getId()) {
                if (BigDecimalUtils.V1GreaterThanV2(
                        BigDecimal(serviceWxRate),
                        BigDecimal.ZERO
                    )
                ) {
                    binding.serviceWxRate
                        .setText(
                            BigDecimalUtils.subFormat2(
                                BigDecimal(
                                    serviceWxRate
                                ), BigDecimal(unitRate)
                            ).toString() + ""
                        )
                }
            }
        }
        // Confirm goes through requestApply, which checks the fields before any request is made.
        setOnclickNoRepeat(binding.confirm) { requestApply() }
    }

    /**
     * Submits the four field values as a change request. Nothing is sent if any field is empty,
     * and nothing happens at all if storeRateInfo is null.
     */
    private fun requestApply() {
        val storeAliRate: String = binding.storeAliRate.text.toString()
        val storeWxRate: String = binding.storeWxRate.text.toString()
        val serviceAliRate: String = binding.serviceAliRate.text.toString()
        val serviceWxRate: String = binding.serviceWxRate.text.toString()
        // All four fields must be non-empty. A single blank field shows the prompt and returns
        // before the loading indicator appears.
        if (TextUtils.isEmpty(storeAliRate) ||
            TextUtils.isEmpty(storeWxRate) ||
            TextUtils.isEmpty(serviceAliRate) ||
            TextUtils.isEmpty(serviceWxRate)
        ) {
            showInfo(this, "请完善费率信息")
            return
        }
        if (storeRateInfo != null) {
            // Loading is shown here and hidden in onResult.
            showLoading()
            // A new object is built instead of editing storeRateInfo. It carries the original
            // storeId plus the four rates as typed, each parsed into a BigDecimal.
            val info = StoreRateInfo()
            info.storeId = storeRateInfo!!.storeId
            info.aliRate = BigDecimal(storeAliRate)
            info.wxRate = BigDecimal(storeWxRate)
            info.aliServiceRate = BigDecimal(serviceAliRate)
            info.wxServiceRate = BigDecimal(serviceWxRate)
            // Passing this activity as the view routes the outcome to onResult.
            StoreRateApplyPresenter(this).request(info)
        }
    }

    /**
     * The message is shown whether or not the request succeeded. On success, result code 127 is
     * set and the screen closes, which makes RateManagementActivity reload the rates. On failure
     * the user stays on the screen to edit and retry.
     */
    override fun onResult(tag: String?, msg: String?, rs: Boolean) {
        hideLoading()
        showInfo(this, msg)
        if (rs) {
            setResult(127)
            finish()
        }
    }
}
