/*
 * Shows a paged list of barcode payment records for the current teller and store. initSuccessView
 * builds an empty list and adapter, then asks for the first page. Each page request goes through a
 * new BarCodePayRecordsPresenter, which calls back onPayRecords or onPayRecordsFail. Pages are
 * appended to mData, which the adapter was built with, and page advances only after a non-empty
 * page arrives.
 */
package com.talrovan.cash.register.pay.records;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.bar.code.bean.PayRecords;
import company.business.api.bar.code.bean.PayRecordsReq;
import company.business.api.cashier.TellerCache;
import company.business.api.cashier.sign.SignUtils;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 条码支付记录
 */
@Route(path = "/StoreClient/cashier/payRecord")
public class BarCodePayRecordActivity extends BaseActivity implements BarCodePayRecordsPresenter.IPayRecordsView, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public BarPayLogAdapter mAdapter;
    public List<PayRecords> mData;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
       setBaseTitle(R.string.des_payment_records);
       // Must run before request(), because the response callbacks use mAdapter and mData.
       initRecycler();
       request();
    }

    private void initRecycler() {
        mData = new ArrayList<>();
        mAdapter = new BarPayLogAdapter(mData);
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(this,mRecyclerView,mAdapter,this);
    }

    private void request() {
        PayRecordsReq payRecordsReq = new PayRecordsReq();
        // page is inherited and is not reset here, so a load-more call asks for whatever page the
        // last successful response advanced to.
        payRecordsReq.setPageNo(page);
        payRecordsReq.setOpId(TellerCache.getTellerId());
        payRecordsReq.setStoreId(TellerCache.getStoreId());
        // The signature is computed from the request after its other fields are set, so any field
        // set after this line would not be covered by it.
        payRecordsReq.setSign(SignUtils.sign(payRecordsReq));
        new BarCodePayRecordsPresenter(this).request(payRecordsReq);
    }

    @Override
    public void onPayRecords(List<PayRecords> list) {
        if(list == null || list.isEmpty()){
            // A null or empty page is taken as the end of the records, and page is left unchanged.
            mAdapter.loadMoreEnd();
        }else {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
            // Advanced only on success, so after a failure the next load-more asks for the same
            // page again.
            page ++;
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onPayRecordsFail(String message) {
        mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        request();
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }
}
