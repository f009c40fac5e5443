/*
 * Lists paged subsidy detail records for one subsidy type and date range taken from the intent.
 * initSuccessView reads the extras, sets up the list with a load-more callback and requests page
 * 1. Each response appends its records and advances the page, or marks loading as ended when a
 * page comes back empty. api_type chooses between two presenters that take the same request and
 * report through the same ISubsidySingleDetailView callbacks.
 */
package net.lanroto.app.store.gift.pack.payment.discount;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.SubsidySingleDetail;
import company.business.api.store.subsidy.ISubsidySingleDetailView;
import company.business.api.store.subsidy.StoreSubsidySingleDetailPresenter;
import company.business.api.store.subsidy.cross.CrossSubsidySingleDetailPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

import net.lanroto.app.store.R;

public class SubsidySingleDetailActivity extends BaseActivity implements ISubsidySingleDetailView {

    /**
     * NORMAL is the default for api_type; only CROSS selects the cross presenter.
     */
    public static final int NORMAL = 1;
    public static final int CROSS = 2;

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public SubsidySingleDetailAdapter mAdapter;
    public int apiType;
    public int integralType;
    public String startTime;
    public String endTime;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("补贴明细");

        apiType = getIntent().getIntExtra("api_type", NORMAL);
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");
        // The type defaults to -1 when the extra is absent and is sent unchanged as subsidyType.
        integralType = getIntent().getIntExtra("type", -1);
        initRecycler();

        request(true);
    }

    private void initRecycler() {
        mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, 0);
        mAdapter = new SubsidySingleDetailAdapter();
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter,
                () -> SubsidySingleDetailActivity.this.request(false), R.color.transparent, 9);
    }

    /**
     * page and isRefresh are inherited state. A refresh resets page to 1 and marks the next
     * response to clear the list; a load-more keeps the current page.
     */
    private void request(boolean bRefresh) {
        if (bRefresh) {
            isRefresh = true;
            page = 1;
        }
        GlobalPageReqV2 req = new GlobalPageReqV2();
        req.pageNo = page;
        req.startTime = startTime;
        req.endTime = endTime;
        req.subsidyType = integralType;
        if (CROSS == apiType) {
            new CrossSubsidySingleDetailPresenter(this).request(req);
        } else {
            new StoreSubsidySingleDetailPresenter(this).request(req);
        }
    }

    @Override
    public void onSubsidySingleDetail(List<SubsidySingleDetail> records) {
        mAdapter.loadMoreComplete();
        if (isRefresh) {
            mAdapter.setNewData(null);
            isRefresh = false;
        }
        if (!ArrayUtils.isEmpty(records)) {
            mAdapter.addData(records);
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onSubsidySingleDetailFail(String msg) {
        // On failure the page stays unchanged, so a retried load-more asks for the same page.
        mAdapter.loadMoreFail();
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }
}
