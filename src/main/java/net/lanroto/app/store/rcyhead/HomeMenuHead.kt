/*
 * Builds the home screen's menu header: income figures, a scrolling notice line and a grid of
 * shortcuts that open other screens. initViewClick wires four button groups: the first three need
 * a login, the second and third also pass a MenuSwitch store-state check, and the fourth opens its
 * screens with neither check. The host pushes data in through refresh, the two income setters and
 * dealVerify, and forwards its scroll offset to dealPlay, which starts or stops the marquee. After
 * layout, the space view's measured height is reported through IViewInit.
 */
package net.lanroto.app.store.rcyhead

import android.annotation.SuppressLint
import android.content.Intent
import android.customize.module.base.binding.BindingBaseCommon
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.android.common.extendsion.setOnclickNoRepeat
import com.android.common.text.method.AsteriskPasswordTransformationMethod
import com.android.common.utils.BigDecimalUtils
import com.android.common.utils.ResUtils
import com.android.common.utils.toast.ToastUtils
import com.pellatra.core.common.ad.JlclAdActivity
import com.pellatra.core.common.certification.VerifyResultDeal
import com.pellatra.core.common.user.UserCache
import com.pellatra.core.common.utils.WxUtils
import com.pellatra.core.common.web.AgentWebActivity
import company.business.api.common.bean.IndexMessage
import company.business.api.user.bean.UserVerify
import java.math.BigDecimal
import net.lanroto.app.store.R
import net.lanroto.app.store.databinding.RcyHeadMenuBinding
import net.lanroto.app.store.discount.center.StoreDiscountCenterActivity
import net.lanroto.app.store.gift.pack.GiftPackCenterActivity
import net.lanroto.app.store.help.HelpCenterActivity
import net.lanroto.app.store.info.StoreOtherInfoActivity
import net.lanroto.app.store.intelligent.cash.register.pay.scan.QuickCollectionActivity
import net.lanroto.app.store.main.MenuSwitch
import net.lanroto.app.store.order.qr.QROrderActivity
import net.lanroto.app.store.order.qr.QRType
import net.lanroto.app.store.pay.qr.QRPayActivity
import net.lanroto.app.store.protocol.StoreProtocolActivity
import net.lanroto.app.store.smart.inventory.SmartInventoryActivity
import net.lanroto.app.store.smart.inventory.teller.TellerLoginActivity
import net.lanroto.app.store.store.bill.CheckUpAccountActivity
import net.lanroto.app.store.store.manage.StoreListManageActivity
import net.lanroto.app.store.store.today.income.TodayIncomeActivity
import net.lanroto.app.store.store.views.StoreViewsActivity
import net.lanroto.app.store.traffic.advertising.TrafficAdvertisingPackageActivity

class HomeMenuHead(
    val mContext: FragmentActivity,
    lifecycleOwner: LifecycleOwner?,
    private val iViewInit: IViewInit?
) :
    BindingBaseCommon<RcyHeadMenuBinding>(mContext, lifecycleOwner), VerifyResultDeal.OnVerifyResult {
    /**
     * Built on the first dealVerify call, with this header registered as the result listener, so
     * verification results come back to onVerifyOk.
     */
    private val verifyResultDeal: VerifyResultDeal by lazy {
        VerifyResultDeal(mContext, this)
    }
    /**
     * mutate gives this drawable its own state, so setting alpha here, or later by the host, does
     * not change other views sharing the same background resource. It starts at alpha 0, fully
     * transparent.
     */
    var rootViewBackground: Drawable? = null
    override fun initBinding(): RcyHeadMenuBinding = RcyHeadMenuBinding.inflate(LayoutInflater.from(context))

    val view: View get() = binding.root

    override fun initView() {
        rootViewBackground = view.background.mutate()
        rootViewBackground?.alpha = 0
        // Posted so it runs after layout, when measuredHeight holds the real size rather than
        // zero.
        binding.space.post {
            iViewInit?.onSpace(binding.space.measuredHeight)
        }
        binding.homeEye.isSelected = false
    }

    /**
     * A selected eye means masked: starting unselected, the first tap selects it and shows the
     * today-income text as asterisks, and the next tap restores plain text. Only todayIncome is
     * switched; subStoreTodayIncome keeps its plain text.
     */
    private fun changeEye() {
        val selected = !binding.homeEye.isSelected
        binding.todayIncome.transformationMethod = if (!selected) HideReturnsTransformationMethod.getInstance()
        else AsteriskPasswordTransformationMethod.getInstance()
        binding.homeEye.isSelected = selected
    }

    override fun initViewClick() {
        super.initViewClick()
        // Sub-store shortcuts, reachable by any logged-in user; each click first returns early
        // when UserCache.notLogin() is true. The income and bill buttons open the same activities
        // as the third group, differing only by the is_sub_store extra set to true.
        setOnclickNoRepeat(binding.menuSubStoreTodayIncome, binding.miniMemberMall, binding.subStoreBill, binding.homeEye, binding.brushVideoArea) {
            if (UserCache.notLogin()) {
                return@setOnclickNoRepeat
            }

            when (it.id) {
                R.id.brush_video_area -> {
                    context.startActivity(Intent(context, JlclAdActivity::class.java))
                }
                R.id.menu_sub_store_today_income -> {
                    val extras = Bundle().apply {
                        putBoolean("is_sub_store", true)
                    }
                    val intent = Intent(context, TodayIncomeActivity::class.java).apply { putExtras(extras) }
                    context.startActivity(intent)
                }
                R.id.home_eye -> {
                    changeEye()
                }
                R.id.mini_member_mall -> {
                    WxUtils.launchMiniProgram(mContext, "YOUR_WX_APP_ID", "YOUR_WX_MINI_PROGRAM_ID")
                }
                R.id.sub_store_bill -> {
                    val extras = Bundle().apply {
                        putBoolean("is_sub_store", true)
                    }
                    val intent = Intent(context, CheckUpAccountActivity::class.java).apply { putExtras(extras) }
                    context.startActivity(intent)
                }
                else -> ToastUtils.show(mContext, "敬请期待")
            }
        }

        // Every click first returns early when UserCache.notLogin() is true.
        setOnclickNoRepeat(binding.storeRedPackageAd, binding.storeManagement, binding.scanData, binding.storeOtherInfo, binding.myStoreCoupon) {
            if (UserCache.notLogin()) {
                return@setOnclickNoRepeat
            }
            // These screens open only when MenuSwitch.checkStoreNoPayStare allows it; otherwise
            // the click does nothing in this handler.
            if (MenuSwitch.checkStoreNoPayStare(mContext)) {
                when (it.id) {
                    R.id.store_red_package_ad -> {
                        context.startActivity(Intent(context, TrafficAdvertisingPackageActivity::class.java))
                    }
                    R.id.store_management -> {
                        context.startActivity(Intent(context, StoreListManageActivity::class.java))
                    }
                    R.id.scan_data -> {
                        context.startActivity(Intent(context, StoreViewsActivity::class.java))
                    }
                    R.id.store_other_info -> {
                        context.startActivity(Intent(context, StoreOtherInfoActivity::class.java))
                    }
                    R.id.my_store_coupon -> {
                        context.startActivity(Intent(context, StoreDiscountCenterActivity::class.java))
                    }
                }
            }
        }

        // Every click first returns early when UserCache.notLogin() is true.
        setOnclickNoRepeat(binding.collectionExpenses, binding.orderFlow, binding.checkingAccount,
            binding.contractManagement, binding.integralQrCode, binding.menuTodayIncome,
            binding.menuQuickCollection, binding.goodsManagement, binding.giftPack, binding.cashierManagement) {
            if (UserCache.notLogin()) {
                return@setOnclickNoRepeat
            }
            // Gated by MenuSwitch.checkStoreState rather than the checkStoreNoPayStare check used
            // by the group above.
            if (MenuSwitch.checkStoreState(mContext)) {
                when (it.id) {
                    R.id.collection_expenses -> {
                        // Both QR buttons open QRPayActivity; only the pay_type extra, CASH_PAY
                        // here and INTEGRAL_PAY below, tells them apart.
                        val extras = Bundle().apply {
                            putInt("pay_type", QRType.CASH_PAY)
                        }
                        val intent = Intent(context, QRPayActivity::class.java).apply { putExtras(extras) }
                        context.startActivity(intent)
                    }
                    R.id.order_flow -> {
                        context.startActivity(Intent(context, QROrderActivity::class.java))
                    }
                    R.id.checking_account -> {
                        context.startActivity(Intent(context, CheckUpAccountActivity::class.java))
                    }
                    R.id.contract_management -> {
                        context.startActivity(Intent(context, StoreProtocolActivity::class.java))
                    }
                    R.id.integral_qr_code -> {
                        val extras = Bundle().apply {
                            putInt("pay_type", QRType.INTEGRAL_PAY)
                        }
                        val intent = Intent(context, QRPayActivity::class.java).apply { putExtras(extras) }
                        context.startActivity(intent)
                    }
                    R.id.menu_today_income -> {
                        context.startActivity(Intent(context, TodayIncomeActivity::class.java))
                    }
                    R.id.menu_quick_collection -> {
                        context.startActivity(Intent(context, QuickCollectionActivity::class.java))
                    }
                    R.id.cashier_management -> {
                        // Cashier management also needs checkManagePermission to pass, and then
                        // opens SmartInventoryActivity with teller_manage set to true rather than
                        // its own screen.
                        if (UserCache.checkManagePermission(null)) {
                            val extras = Bundle().apply {
                                putBoolean("teller_manage", true)
                            }
                            val intent = Intent(context, SmartInventoryActivity::class.java).apply { putExtras(extras) }
                            context.startActivity(intent)
                        }
                    }
                    R.id.gift_pack -> {
                        context.startActivity(Intent(context, GiftPackCenterActivity::class.java))
                    }
                    else -> ToastUtils.show(mContext, "敬请期待")
                }
            }
        }

        // Help, cashier login and card application have no login or store check, so they open even
        // when no user is logged in.
        setOnclickNoRepeat(binding.helpCenter, binding.tellerLogin, binding.preferentialCardApplication) {
            when (it.id) {
                R.id.teller_login -> {
                    //收银员登陆
                    context.startActivity(Intent(context, TellerLoginActivity::class.java))
                }
                R.id.help_center -> {
                    //帮助中心
                    context.startActivity(Intent(context, HelpCenterActivity::class.java))
                }
                R.id.preferential_card_application -> {
                    //优惠卡申请
                    AgentWebActivity.open(mContext, ResUtils.string(R.string.des_preferential_card_application), ResUtils.string(R.string.preferential_card_application_url))
                }
            }
        }
    }

    /**
     * Forwards to the lazily built VerifyResultDeal, creating it on the first call.
     */
    fun dealVerify(verify: UserVerify?) {
        verifyResultDeal.dealVerify(verify)
    }

    override fun onVerifyOk(checkViewId: Int) {}

    /**
     * Each notice becomes one "title：content" line in the marquee. A null list leaves the current
     * lines untouched, while an empty list is still passed to startWithList.
     */
    fun refresh(messages: List<IndexMessage>?) {
        if (messages != null) {
            val li = ArrayList<String>()
            messages.forEach {
                li.add("${it.title}：${it.content}")
            }
            binding.singleMarqueeView.startWithList(li)
        }
    }

    /**
     * Uses the marquee's own isFlipping as the state instead of a field: flipping stops once the
     * offset reaches the header's bottom edge and resumes when the offset is back at or above it;
     * with bottom 600, offset 700 stops and offset 200 restarts.
     */
    fun dealPlay(offset: Int) {
        if (binding.singleMarqueeView.isFlipping && offset >= view.bottom) {
            playChange(play = false)
        } else if (!binding.singleMarqueeView.isFlipping && offset <= view.bottom) {
            playChange(play = true)
        }
    }

    /**
     * isFlipping is checked before each call so repeated scroll events neither restart a running
     * flipper nor stop one already stopped.
     */
    fun playChange(play: Boolean) {
        if (play) {
            if (!binding.singleMarqueeView.isFlipping) {
                binding.singleMarqueeView.startFlipping()
            }
        } else {
            if (binding.singleMarqueeView.isFlipping) {
                binding.singleMarqueeView.stopFlipping()
            }
        }
    }

    /**
     * Read as a DecimalFormat pattern, #.00#### keeps two to six decimals and prints no digit for
     * a zero integer part: 12.3 shows as 12.30 and 0.5 as .50.
     */
    @SuppressLint("SetTextI18n")
    fun setStoreTodayIncome(income: BigDecimal?) {
        binding.todayIncome.text = BigDecimalUtils.format(income, "#.00####").toString()
    }

    @SuppressLint("SetTextI18n")
    fun setSubStoreTodayIncome(income: BigDecimal?) {
        binding.subStoreTodayIncome.text = BigDecimalUtils.format(income, "#.00####").toString()
    }

    /**
     * Lets the host receive the space view's measured height once layout has run.
     */
    interface IViewInit {
        fun onSpace(height: Int)
    }
}
