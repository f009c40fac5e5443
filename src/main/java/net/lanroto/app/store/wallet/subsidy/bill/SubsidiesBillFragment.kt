/*
 * Shows a list of subsidy bill groups whose data is pushed in by the host through setNewData, so
 * the fragment never fetches anything itself. The host registers a callback with
 * setSubsidiesBillFragmentData, and that callback runs on lazy load and again each time the
 * fragment becomes visible. The host should therefore do its fetching there. Query dates set with
 * setTime are only stored, and are read when a nested sub-item is clicked. That click opens
 * SubsidiesBillDetailActivity with the sub-item's name and query type and the stored dates.
 */
package net.lanroto.app.store.wallet.subsidy.bill

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.android.common.utils.ResUtils
import com.android.common.utils.recycler.RecyclerUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellatra.core.common.base.BindingBaseFragment
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding
import company.business.api.store.bean.StoreOutlinePaySubsidyBillItem
import net.lanroto.app.store.R

class SubsidiesBillFragment: BindingBaseFragment<GlobalRecyclerviewBinding>() {

    /**
     * Read from the arguments in initSuccessView, and writable only from inside this class.
     */
    var isIncome: Boolean = true
        private set
    private var startTime: String? = null
    private var endTime: String? = null
    val mAdapter: SubsidiesBillAdapter by lazy {
        SubsidiesBillAdapter(BaseQuickAdapter.OnItemClickListener { a, _, p ->
            // 子项跳转
            (a.getItem(p) as StoreOutlinePaySubsidyBillItem?)?.let {
                // Sub-items without a query type do not open the detail screen.
                if (it.queryType == null) return@OnItemClickListener
                val bundle = Bundle().apply {
                    putString("title", it.itemName)
                    // The dates are read at click time, so the range most recently passed to
                    // setTime is what the detail screen queries.
                    putString("start_time", startTime)
                    putString("end_time", endTime)
                    putInt("type", it.queryType!!)
                }
                // When the fragment is not attached to an activity, nothing is launched.
                activity?.let {
                    val intent = Intent(activity, SubsidiesBillDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }) }


    /**
     * Null until the host registers it; until then, the lazy-load and visibility hooks do nothing.
     */
    private var iSubsidiesBillFragmentData: (() -> Unit)? = null

    override fun initBinding(inflater: LayoutInflater): GlobalRecyclerviewBinding =
        GlobalRecyclerviewBinding.inflate(inflater)

    override fun initSuccessView(savedInstanceState: Bundle?) {
        // Falls back to true when arguments or the key are missing, matching the field's initial
        // value.
        isIncome = arguments?.getBoolean("boolean_value") ?: true
        initRecycler()
    }

    companion object {

        @JvmStatic
        fun newInstance(isIncome: Boolean) = SubsidiesBillFragment().apply {
            val bundle = Bundle()
            // Stored under "boolean_value", the key that initSuccessView reads back.
            bundle.putBoolean("boolean_value", isIncome)
            arguments = bundle
        }
    }

    override fun useLazyLoad(): Boolean {
        return true
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Runs the host callback on the first lazy load.
        iSubsidiesBillFragmentData?.invoke()
    }

    override fun lazyLoadUserVisible(isVisibleToUser: Boolean) {
        super.lazyLoadUserVisible(isVisibleToUser)
        // Runs the callback again every time the fragment becomes visible, so the host may refresh
        // repeatedly.
        if (isVisibleToUser) iSubsidiesBillFragmentData?.invoke()
    }

    private fun initRecycler() {
        val p12 = ResUtils.dimenPx(R.dimen.x12)
        val p6 = ResUtils.dimenPx(R.dimen.x6)
        binding.globalRecyclerview.setPadding(p12,
            p6, p12, p6)
        RecyclerUtils.initLinearDividerRecycler(
            context,
            binding.globalRecyclerview,
            mAdapter,
            null,
            R.color.transparent,
            9
        )
    }

    /**
     * 设置查询日期
     */
    fun setTime(startTime: String?, endTime: String?) {
        this.startTime = startTime
        this.endTime = endTime
    }

    fun setNewData(data: MutableList<out StoreOutlinePaySubsidyBillItem>?) {
        // Replaces the whole list; each group row then binds its own nested sub-item list.
        mAdapter.setNewData(data)
    }

    fun setSubsidiesBillFragmentData(iSubsidiesBillFragmentData: (() -> Unit)?) {
        this.iSubsidiesBillFragmentData = iSubsidiesBillFragmentData
    }
}
