/*
 * Shows a paged list of subsidy bill detail records for one query type and date range, which it
 * reads from the launching intent. The first page is requested as soon as the view is ready. Later
 * pages come from the adapter's load-more callback, which calls request again. Each request builds
 * a page request from the inherited page counter and the stored fields and sends it through a new
 * presenter. The success callback appends the records and advances the page, or ends paging on an
 * empty result. Failures mark load-more as failed without changing the page.
 */
package net.lanroto.app.store.wallet.subsidy.bill

import android.os.Bundle
import android.view.LayoutInflater
import com.android.common.utils.ArrayUtils
import com.android.common.utils.UIUtils
import com.android.common.utils.recycler.RecyclerUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellatra.core.common.base.BindingBaseActivity
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding
import company.business.api.store.bean.StoreOutlinePaySubsidyBillDetail
import company.business.api.store.wallet.StoreOutlinePaySubsidyBillDetailPresenter
import company.business.base.bean.GlobalPageReqV2
import net.lanroto.app.store.R

class SubsidiesBillDetailActivity: BindingBaseActivity<GlobalRecyclerviewBinding>(), StoreOutlinePaySubsidyBillDetailPresenter.IStoreOutlinePaySubsidyBillDetailView {


    /**
     * Query type sent to the server, read from the "type" extra, with 0 used when the extra is
     * absent.
     */
    var type: Int = 0
    var startTime: String? = null
    var endTime: String? = null
    val mAdapter: SubsidiesBillDetailAdapter by lazy { SubsidiesBillDetailAdapter() }


    override fun initBinding(): GlobalRecyclerviewBinding = GlobalRecyclerviewBinding.inflate(LayoutInflater.from(this))

    override fun initSuccessView(savedInstanceState: Bundle?) {
        setBaseTitle(intent.getStringExtra("title"))
        // These extra keys match the ones SubsidiesBillFragment puts in its bundle. They must be
        // read before request runs, because request copies these fields.
        type = intent.getIntExtra("type", 0)
        startTime = intent.getStringExtra("start_time")
        endTime = intent.getStringExtra("end_time")
        initRecycler()
        // Loads the first page; after this, only the load-more listener triggers further requests.
        request()
    }

    private fun initRecycler() {
        binding.globalRecyclerview.setPadding(0,
            UIUtils.dp2Px(9), 0, 0)
        RecyclerUtils.initLinearDividerRecycler(
            this,
            binding.globalRecyclerview,
            mAdapter,
            BaseQuickAdapter.RequestLoadMoreListener { request() },
            R.color.transparent,
            9
        )
    }

    private fun request() {
        val v = GlobalPageReqV2().apply {
            // Uses the page counter inherited from the base activity. It only advances on a
            // non-empty result, so after a failure the next load-more asks for the same page
            // again.
            pageNo = this@SubsidiesBillDetailActivity.page
            queryType = this@SubsidiesBillDetailActivity.type
            startTime = this@SubsidiesBillDetailActivity.startTime
            endTime = this@SubsidiesBillDetailActivity.endTime
        }
        StoreOutlinePaySubsidyBillDetailPresenter(this).request(v)
    }

    override fun onStoreOutlinePaySubsidyBillDetail(logs: MutableList<out StoreOutlinePaySubsidyBillDetail>) {
        // Completes the current load-more first, so the footer is reset even when paging is then
        // ended below.
        mAdapter.loadMoreComplete()
        if (!ArrayUtils.isEmpty(logs)) {
            mAdapter.addData(logs)
            // A full page advances the counter, so the next load-more asks for the following page.
            page++
        } else {
            // An empty result is taken as the end of the data, and no further load-more requests
            // are made.
            mAdapter.loadMoreEnd()
        }
    }

    override fun onStoreOutlinePaySubsidyBillDetailFail(msg: String) {
        mAdapter.loadMoreFail()
    }
}
