/*
 * Shows the current teller's barcode payment records as a list that grows page by page as the user
 * scrolls. On start it builds the list and requests the first page. Each request is built from the
 * inherited page counter and the cached teller and store ids. The presenter reports back through
 * onPayRecords or onPayRecordsFail, and the adapter's load-more callback drives every later
 * request.
 */
package net.lanroto.app.store.intelligent.cash.register.pay.records;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.bar.code.bean.PayRecords;
import company.business.api.bar.code.bean.PayRecordsReq;
import company.business.api.bar.code.order.BarCodePayRecordsPresenter;
import company.business.api.cashier.TellerCache;
import company.business.api.cashier.sign.SignUtils;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/cashier/payRecord")
public class BarCodePayRecordActivity extends BaseActivity implements BarCodePayRecordsPresenter.IPayRecordsView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public List<PayRecords> mData;
    public BarPayLogAdapter mAdapter;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_payment_records);
        initRecycler();
        request();
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    private void initRecycler() {
        // The adapter is given this same list, so appending to mData in onPayRecords is what makes
        // new rows visible.
        mData = new ArrayList<>();
        mAdapter = new BarPayLogAdapter(mData);
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(this, mRecyclerView, mAdapter, this);
    }

    private void request() {
        PayRecordsReq param = new PayRecordsReq();
        param.setPageNo(page);
        param.setOpId(TellerCache.getTellerId());
        param.setStoreId(TellerCache.getStoreId());
        // SignUtils.sign receives the request only after every other field is set, so any new
        // field belongs above this call.
        param.setSign(SignUtils.sign(param));
        BarCodePayRecordsPresenter presenter = new BarCodePayRecordsPresenter(this);
        presenter.request(param);
    }

    @Override
    public void onPayRecords(List<PayRecords> result) {
        // A null or empty page means nothing further is available, so load more is switched off
        // and page is not advanced.
        if (result == null || result.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mData.addAll(result);
            mAdapter.notifyDataSetChanged();
            // page advances only here, so after a failure the next load-more request asks for the
            // same page again.
            ++page;
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onPayRecordsFail(String msg) {
        mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        request();
    }
}
