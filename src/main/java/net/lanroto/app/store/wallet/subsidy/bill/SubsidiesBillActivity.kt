/*
 * Shows a store's subsidy bill for a chosen day, week or month, with income and expenditure totals
 * and a two-page list split into income and expenditure. The day/week/month tabs set timeType.
 * Each tab click, and each date picked in the picker, goes through refreshTimeData, which works
 * out the range, the label and the startTime/endTime strings and pushes them to both fragments.
 * request then sends those strings to the presenter. The presenter answers through
 * onStoreOutlinePaySubsidyBill, which stores the bill, fills both totals and hands the current
 * page its list.
 */
package net.lanroto.app.store.wallet.subsidy.bill

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.android.common.extendsion.setOnclickNoRepeat
import com.android.common.utils.BigDecimalUtils
import com.android.common.utils.DateUtils
import com.android.common.utils.ResUtils
import com.android.common.utils.UIUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.pellatra.core.common.base.BindingBaseActivity
import com.pellatra.core.common.utils.GradientLinePagerIndicator
import com.pellatra.core.common.view.ScaleTransitionPagerTitleView

import company.business.api.store.bean.StoreOutlinePaySubsidyBill
import company.business.api.store.wallet.StoreOutlinePaySubsidyBillPresenter
import company.business.base.bean.GlobalReq

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

import net.lanroto.app.store.R
import net.lanroto.app.store.databinding.ActivitySubsidiesBillBinding
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import android.customize.module.base.adapter.BindingBaseFragmentPageAdapter

class SubsidiesBillActivity : BindingBaseActivity<ActivitySubsidiesBillBinding>(), StoreOutlinePaySubsidyBillPresenter.IStoreOutlinePaySubsidyBillView {

    /**
     * Query bounds in the form "<date> 00:00:00" and "<date> 23:59:59", built by refreshTimeData
     * and read by request; both are null until refreshTimeData first runs.
     */
    private var startTime: String? = null
    private var endTime: String? = null

    // 时间选择器
    private var mStartTimePicker: TimePickerView? = null

    /**
     * Range of the current query; refreshTimeData sets both on every call, and for TYPE_DAY they
     * hold the same Date object.
     */
    private var startDate: Date? = null//开始时间
    private var endDate: Date? = null//结束时间

    /**
     * Last bill received, read by the fragments' data callbacks; a failed request leaves the
     * previous bill in place.
     */
    private var bill: StoreOutlinePaySubsidyBill? = null

    /**
     * Selected period; only TYPE_DAY, TYPE_WEEK and TYPE_MONTH are ever assigned, and it starts as
     * TYPE_DAY.
     */
    private var timeType = TYPE_DAY

    /**
     * Index 0 is the income page and index 1 the expenditure page, matching the ViewPager order
     * and the balance tab indexes.
     */
    private var fragments: MutableList<SubsidiesBillFragment> = mutableListOf()

    companion object {
        const val TYPE_DAY = 1
        const val TYPE_WEEK = 2
        const val TYPE_MONTH = 3
    }


    override fun initBinding(): ActivitySubsidiesBillBinding {
        return ActivitySubsidiesBillBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Ignores every parameter and always uses a light status bar font, with
     * store_wallet_status_bar as the bar's view.
     */
    override fun initImmersionBar(
        statusBarColor: Int,
        navigationBarColor: Int,
        darkFont: Boolean,
        imageBar: Boolean,
        image: Int
    ) {
        println("SubsidiesBillActivity initImmersionBar ${immersionBar}")
        immersionBar
            .reset()
            .statusBarView(R.id.store_wallet_status_bar)
            .statusBarDarkFont(false)
            .init()
    }


    /**
     * Order matters: the balance fragments must exist before refreshTimeData, which calls setTime
     * on each one; refreshTimeData must run before request so that startTime and endTime are set;
     * and initTimePicker reads the current timeType.
     */
    override fun initSuccessView(savedInstanceState: Bundle?) {
        setBaseTitle(R.string.des_total_asset_record)
        hideToolBar()
        setBottomLine(false)

        initIndicator()
        initBalanceIndicator()
        refreshTimeData(null)
        initTimePicker()

        request()
    }

    /**
     * Builds the day/week/month tabs. They drive a FragmentContainerHelper rather than a
     * ViewPager, so the helper only moves the indicator. The click handler does the real work: it
     * resets the range to the default for the new period, rebuilds the picker and queries again.
     */
    private fun initIndicator() {

        val mTitles = arrayOf("按日","按周","按月")

        val fragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter(){

            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
                    minScale = 1f
                    text = mTitles[index]
                    textSize = 18f
                    normalColor = ResUtils.color(R.color.C_E9E9E9)
                    selectedColor = ResUtils.color(R.color.white)
                    setOnClickListener {
                        fragmentContainerHelper.handlePageSelected(index)

                        // With three titles the index is always 0..2; any other value falls back
                        // to day.
                        timeType = when (index) {
                            0 -> TYPE_DAY
                            1 -> TYPE_WEEK
                            2 -> TYPE_MONTH
                            else -> TYPE_DAY
                        }

                        // Passing null means "start from today", so switching to week, for
                        // example, shows the seven days ending today.
                        refreshTimeData(null)

                        // Rebuilt because the picker's day column depends on timeType.
                        initTimePicker()

                        request()
                    }
                }

                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = UIUtils.dp2Px(2).toFloat()
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.roundRadius = UIUtils.dp2Px(4).toFloat()
                indicator.setColors(ResUtils.color(R.color.white))
                return indicator
            }

        }
        binding.indicatorTimeType.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(binding.indicatorTimeType)
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = resources.getDrawable(R.drawable.divider_trans_h_6)
    }

    /**
     * Creates the income and expenditure fragments and binds them to a second tab strip through
     * ViewPagerHelper, so swipes and tab clicks stay in step. Each fragment gets a callback that
     * loads its list from the stored bill; that list is null before the first response arrives.
     */
    private fun initBalanceIndicator() {

        val mTitles = arrayOf("收入","支出")

        // The true flag marks the income page; onStoreOutlinePaySubsidyBill reads it back through
        // isIncome.
        val income = SubsidiesBillFragment.newInstance(true).apply {
            setSubsidiesBillFragmentData {
                setNewData(bill?.incomVOs)
            }
        }
        fragments.add(income)

        val disburse = SubsidiesBillFragment.newInstance(false).apply {
            setSubsidiesBillFragmentData {
                setNewData(bill?.reduceVOs)
            }
        }
        fragments.add(disburse)

        // Both fragments are added before the adapter is set, so the pager sees two pages.
        binding.viewPager.adapter = BindingBaseFragmentPageAdapter(supportFragmentManager, fragments)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter(){

            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ScaleTransitionPagerTitleView(context).apply {
                    minScale = 1f
                    isBold = true
                    setPadding(UIUtils.dp2Px(22), 0, UIUtils.dp2Px(22), 0)
                    text = mTitles[index]
                    textSize = 15f
                    normalColor = ResUtils.color(R.color.app_text_main_color)
                    selectedColor = ResUtils.color(R.color.white)
                    setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                }

                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =   GradientLinePagerIndicator(context).apply {
                    setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                    mode = LinePagerIndicator.MODE_MATCH_EDGE
                    setLineHeight(ResUtils.dimenOffsetPx(R.dimen.x28).toFloat())
                    roundRadius = UIUtils.dp2Px(100).toFloat()
                    colors = intArrayOf(ResUtils.color(R.color.C_2494F7), ResUtils.color(R.color.C_26F2EB))
                }
                return indicator
            }

        }
        binding.indicatorBalanceType.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicatorBalanceType, binding.viewPager)
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = ResUtils.drawable(R.drawable.divider_trans_h_6)
    }

    /**
     * The picker runs from the fixed start built below, at the current time of day, up to now, and
     * opens on now. The year and month columns always show, while the day column is hidden for
     * TYPE_MONTH. Because the picker is rebuilt on each tab change, it always matches the current
     * period.
     */
    internal fun initTimePicker() {
        val startDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, 2020)
        startDate.set(Calendar.MONTH, 0)
        startDate.set(Calendar.DAY_OF_MONTH, 1)

        val endDate = Calendar.getInstance()

        // This startDate is the picked Date, which shadows the Calendar above; it becomes the new
        // start, and a query follows.
        mStartTimePicker = TimePickerBuilder(this) { startDate, _ ->
            refreshTimeData(startDate)
            request()
        }
                .setTitleText("选择时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                // 按月时不显示日
                .setType(booleanArrayOf(true, true, timeType != TYPE_MONTH, false, false, false))
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                .build()
    }

    /**
     * 刷新时间数据
     *
     * @param startDate 开始时间
     */
    internal fun refreshTimeData(startDate: Date?) {
        var filterTimeContent: String? = null
        // A null argument means today. For week, a given date is the first day of the range; for
        // month, any day within the month works.
        this.startDate = startDate ?: Date()

        when (timeType) {
            // Start and end are the same day, so the query spans 00:00:00 to 23:59:59 of that day.
            TYPE_DAY -> {
                endDate = this.startDate
                filterTimeContent = DateUtils.formatYMD4(endDate)
            }
            TYPE_WEEK -> {

                // The default week ends today and starts six days earlier. A picked date starts
                // the week instead: picking the 10th gives the 10th to the 16th, labelled
                // "MM.dd-MM.dd".
                if (startDate == null) {
                    // 默认为截至今天的最近7天
                    endDate = Date()
                    this.startDate = DateUtils.datePlus(endDate, -6)

                } else {
                    endDate = DateUtils.datePlus(this.startDate, 6)
                }

                filterTimeContent = "${DateUtils.format(this.startDate, "MM.dd")}-${DateUtils.format(endDate, "MM.dd")}"

            }
            TYPE_MONTH -> {
                // The date is reduced to its year and month (Calendar months count from 0, hence
                // the +1) and then widened to that month's first and last day, so any day in March
                // selects all of March.
                val mCalendar = Calendar.getInstance()
                mCalendar.time = this.startDate
                val chooseYear = mCalendar.get(Calendar.YEAR)//年
                val chooseMonth = mCalendar.get(Calendar.MONTH) + 1//月

                this.startDate = DateUtils.formatHMS(DateUtils.getFirstDayOfMonth(chooseYear, chooseMonth))
                endDate = DateUtils.formatHMS(DateUtils.getLastDayOfMonth(chooseYear, chooseMonth))
                filterTimeContent = DateUtils.formatYM_CN(this.startDate)
            }
        }

        binding.filterTime.apply {
            text = filterTimeContent
        }

        // Only the date part of each bound is used; the fixed times make the range cover whole
        // days.
        startTime = "${DateUtils.formatYMD(this.startDate)} 00:00:00"
        endTime = "${DateUtils.formatYMD(endDate)} 23:59:59"

        // The fragments receive the new range before the request goes out.
        setFragmentTime()
    }

    private fun setFragmentTime(){
        fragments.forEach {
            it.setTime(startTime, endTime)
        }
    }

    /**
     * Does nothing if initTimePicker has not run yet.
     */
    private fun showPicker() {
        mStartTimePicker?.show()
    }

    override fun initViewClick() {
        super.initViewClick()

        // Back and the filter row share one handler, told apart by view id.
        setOnclickNoRepeat(binding.walletBack, binding.filterTimeLayout) {
            when (it.id) {
                R.id.wallet_back -> {
                    finish()
                }
                R.id.filter_time_layout -> {
                    showPicker()
                }
            }
        }
    }


    private fun setAmount(incomeAmount : BigDecimal, expenditureAmount : BigDecimal){
        // toPlainString keeps large or small amounts out of exponent notation.
        binding.incomeTotalAmount.text = BigDecimalUtils.format(incomeAmount).toPlainString()
        binding.expenditureTotalAmount.text = BigDecimalUtils.format(expenditureAmount).toPlainString()
    }

    /**
     * A new presenter is created on each call, carrying the current startTime and endTime; results
     * come back through the two callbacks below.
     */
    internal fun request(){
        val global = GlobalReq()
        global.startTime = startTime
        global.endTime = endTime

        StoreOutlinePaySubsidyBillPresenter(this).request(global)
    }

    override fun onStoreOutlinePaySubsidyBill(bill: StoreOutlinePaySubsidyBill) {
        this.bill = bill

        val incomeFee = bill.incomeFee
        val reduceFee = bill.reduceFee

        setAmount(incomeFee, reduceFee)

        // Only the visible page gets its list directly; getOrElse yields null if currentItem falls
        // outside the list.
        var fragment = fragments.getOrElse(binding.viewPager.currentItem) { null }

        // isIncome picks incomVOs for the income page and reduceVOs for the expenditure page.
        fragment?.setNewData(if (fragment.isIncome)bill.incomVOs else bill.reduceVOs)
    }

    /**
     * A failure zeroes both totals but keeps the stored bill and the fragments' lists as they
     * were.
     */
    override fun onStoreOutlinePaySubsidyBillFail(msg: String) {
        setAmount(BigDecimal.ZERO, BigDecimal.ZERO)
    }
}
