/*
 * Shows a paged list of per-store equipment usage for a chosen day, week or month, optionally
 * filtered by area and store name. Search text, tab clicks and date picks each update the query
 * state (timeType, startTime, endTime, storeName) and then call request(true). request builds a
 * page request for the presenter, and the presenter's success and failure callbacks append rows to
 * the adapter or replay a refresh that was deferred while a load was running. timeType is shared
 * with the adapter and the picker, so a tab change must update all of them before requesting.
 */
package com.pellatra.core.common.store.device.management

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.android.common.extendsion.setOnclickNoRepeat
import com.android.common.utils.ArrayUtils
import com.android.common.utils.DateUtils
import com.android.common.utils.ResUtils
import com.android.common.utils.UIUtils
import com.android.common.utils.recycler.RecyclerUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellatra.core.common.R
import com.pellatra.core.common.base.BindingBaseActivity
import com.pellatra.core.common.databinding.ActivityStoreEquipmentUsageBinding
import com.pellatra.core.common.view.ScaleTransitionPagerTitleView

import company.business.api.store.bean.StoreEquipmentUsage
import company.business.api.store.device.StoreDeviceUseUsagePresenter
import company.business.base.bean.GlobalPageReqV2

import java.util.Calendar
import java.util.Date

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class StoreEquipmentUsageActivity : BindingBaseActivity<ActivityStoreEquipmentUsageBinding>() , StoreDeviceUseUsagePresenter.IStoreDeviceUseUsageView{
    var mStartTimePicker: TimePickerView? = null

    var startDate: Date? = null
    var endDate: Date? = null
    var timeType: Int = TYPE_DAY
    var startTime: String? = null
    var endTime: String? = null

    /**
     * -1L means no area was passed in; request then sends a null areaId so the query is not
     * filtered by area.
     */
    var areaId: Long = -1L
    var storeName: String? = null
    /**
     * Set when a refresh is asked for while a load is running; both presenter callbacks clear it
     * and post the refresh again.
     */
    private var pendingRefresh = false
    val mAdapter: StoreEquipmentUsageAdapter by lazy {
        StoreEquipmentUsageAdapter()
    }
    val presenter: StoreDeviceUseUsagePresenter by lazy { StoreDeviceUseUsagePresenter(this) }
    override fun initImmersionBar(statusBarColor: Int, navigationBarColor: Int, statusDarkFont: Boolean, imageBar: Boolean, image: Int) {
        super.initImmersionBar(R.color.transparent, navigationBarColor, false, imageBar, image)
    }

    override fun initBinding(): ActivityStoreEquipmentUsageBinding = ActivityStoreEquipmentUsageBinding.inflate(LayoutInflater.from(this))

    override fun initSuccessView(savedInstanceState: Bundle?) {
        // A missing extra yields -1L, which leaves the list unfiltered by area.
        areaId = intent.getLongExtra("area_id", -1L)
        setBaseTitle(R.string.des_store_equipment_usage)
        setToolbarBackgroundColor(R.color.C_2998F8)
        setWhiteTitle()
        setBottomLine(false)
        initHeadEditSearch("请输入商家名称", R.color.white, R.color.white, R.color.white, R.drawable.ic_search_white, {value: String? ->
            if(!TextUtils.equals(value, storeName)) {
                storeName = value
                request(true)
            }
        }, null)
        initIndicator()
        // startTime and endTime must be filled here before the first request at the end of this
        // method, or that request would carry null times.
        refreshTimeData(null)
        initTimePicker()
        initRecycler()
        request(true)
    }

    private fun initRecycler() {
        // Scrolling to the end asks for the next page through request(false), which keeps the
        // current page number instead of resetting it.
        RecyclerUtils.initLinearDividerRecycler(this, binding.recyclerView, mAdapter,
                BaseQuickAdapter.RequestLoadMoreListener { request(false) }, R.color.transparent, 9)
    }

    override fun initViewClick() {
        super.initViewClick()
        setOnclickNoRepeat(binding.filterTimeLayout) {
            if(R.id.filter_time_layout == it.id) {
                mStartTimePicker?.show()
            }
        }
    }

    private fun initIndicator() {
        val titles = arrayOf("按日", "按周", "按月")
        val helper = FragmentContainerHelper()
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, pos: Int): IPagerTitleView {
                val view = ScaleTransitionPagerTitleView(context)
                view.minScale = 1f
                view.text = titles[pos]
                view.textSize = 18f
                view.normalColor = ResUtils.color(R.color.C_E9E9E9)
                view.selectedColor = ResUtils.color(R.color.white)
                view.setOnClickListener {
                    helper.handlePageSelected(pos)
                    // Positions follow the order of titles, so 0, 1 and 2 select day, week and
                    // month.
                    timeType = when (pos) {
                        0 -> TYPE_DAY
                        1 -> TYPE_WEEK
                        2 -> TYPE_MONTH
                        else -> TYPE_DAY
                    }
                    // The adapter reads timeType to choose its usage label, so it must be updated
                    // before new rows arrive.
                    mAdapter.timeType = timeType
                    // Resets the range to the current period for the new type, and rebuilds the
                    // picker because its columns depend on timeType.
                    refreshTimeData(null)
                    initTimePicker()
                    request(true)
                }
                return view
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
        binding.indicatorTimeType.setNavigator(navigator)
        helper.attachMagicIndicator(binding.indicatorTimeType)
        val titleContainer = navigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = resources.getDrawable(R.drawable.divider_trans_h_6)
    }

    fun initTimePicker() {
        val instance = Calendar.getInstance()
        // Earliest selectable date is 1 January 2020, and the latest is the current moment.
        instance[Calendar.YEAR] = 2020
        instance[Calendar.MONTH] = Calendar.JANUARY
        instance[Calendar.DATE] = 1
        mStartTimePicker = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                refreshTimeData(date)
                request(true)
            }
        })
                .setTitleText("选择时间")
                .setContentTextSize(16)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setType(booleanArrayOf(true, true, timeType != TYPE_MONTH, false, false, false)) //分别对应年月日
                .setRangDate(instance, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .build()
    }

    /**
     * A null argument means the current date. Day mode makes startDate and endDate the same date.
     * Week mode with no pick sets endDate to now and startDate to datePlus(endDate, -6); with a
     * pick, the picked date starts the range and endDate is datePlus(pick, 6). Month mode widens
     * the range to the whole month holding the date.
     */
    fun refreshTimeData(newStartDate: Date?) {
        var dateStr: String?
        val curDate = newStartDate ?: Date()
        startDate = curDate
        when (timeType) {
            TYPE_DAY -> {
                endDate = curDate
                dateStr = DateUtils.formatYMD4(curDate)
            }
            TYPE_WEEK -> {
                if (newStartDate == null) {
                    endDate = Date()
                    startDate = DateUtils.datePlus(endDate, -6)
                } else {
                    endDate = DateUtils.datePlus(curDate, 6)
                }
                dateStr = DateUtils.format(startDate, "MM.dd")  + "-" + DateUtils.format(endDate, "MM.dd")
            }
            TYPE_MONTH -> {
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTime(startDate)
                val year = calendar[Calendar.YEAR]
                // Calendar.MONTH is zero-based, so March reads as 2 and becomes 3 for the month
                // helpers.
                val month = calendar[Calendar.MONTH] + 1
                startDate = DateUtils.formatHMS(DateUtils.getFirstDayOfMonth(year, month))
                endDate = DateUtils.formatHMS(DateUtils.getLastDayOfMonth(year, month))
                dateStr = DateUtils.formatYM_CN(startDate)
            }
            else -> {
                // Unreachable with the three defined types; it would leave the filter label empty.
                dateStr = null
            }
        }
        binding.filterTime.text = dateStr
        // The range always spans whole days, from 00:00:00 on the first day to 23:59:59 on the
        // last, so for day mode both bounds share one date.
        startTime = DateUtils.formatYMD(startDate) + " 00:00:00"
        endTime = DateUtils.formatYMD(endDate) + " 23:59:59"
    }

    /**
     * A refresh starts over at page 1. A load-more call made while a request is loading is
     * dropped; a refresh made then runs once that request ends.
     */
    fun request(refresh: Boolean) {
        if (refresh) {
            if (presenter.isLoading) {
                pendingRefresh = true
                return
            }
            isRefresh = true
            // isRefresh tells the success callback to clear the old rows before adding the new
            // ones.
            page = 1
        }
        if (!presenter.isLoading) {
            presenter.request(GlobalPageReqV2().apply {
                pageNo = this@StoreEquipmentUsageActivity.page
                startTime = this@StoreEquipmentUsageActivity.startTime
                endTime = this@StoreEquipmentUsageActivity.endTime
                // Maps the -1L sentinel to null so the request carries no area filter.
                areaId = if(this@StoreEquipmentUsageActivity.areaId == -1L) null else this@StoreEquipmentUsageActivity.areaId
                storeName = this@StoreEquipmentUsageActivity.storeName
            })
        }
    }

    override fun onStoreDeviceUseUsage(list: MutableList<StoreEquipmentUsage>) {
        // Called first so the list's loading footer stops in every branch below.
        mAdapter.loadMoreComplete()
        // A refresh asked for during this request supersedes it, so these rows are discarded and
        // the refresh is posted to run after this callback returns rather than inside it.
        if (pendingRefresh) {
            pendingRefresh = false
            binding.recyclerView.post { request(true) }
            return
        }
        if(isRefresh) {
            isRefresh = false
            // Passing null clears the list, so a refresh result replaces the rows instead of
            // adding to them.
            mAdapter.setNewData(null)
        }
        if(!ArrayUtils.isEmpty(list)) {
            mAdapter.addData(list)
            // The page advances only when rows arrive, e.g. after page 1 returns rows, the next
            // load-more asks for page 2.
            page += 1
        } else {
            // An empty page marks the end of the data, so the list stops asking for more.
            mAdapter.loadMoreEnd()
        }
    }

    override fun onStoreDeviceUseUsageFail(msg: String?) {
        // page is left unchanged, so the next load-more asks for the same page again.
        mAdapter.loadMoreFail()
        if (pendingRefresh) {
            pendingRefresh = false
            binding.recyclerView.post { request(true) }
        }
    }

    companion object {
        /**
         * These values are also read by the adapter and by the picker set-up, so all three must
         * stay distinct.
         */
        const val TYPE_DAY = 1
        const val TYPE_WEEK = 2
        const val TYPE_MONTH = 3
    }
}
