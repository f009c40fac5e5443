/*
 * Paged list of scan-code payment records for one QRType. The type comes from the fragment
 * arguments and decides both the adapter and the request. Cash records go through QROrderPresenter
 * into mData and mAdapter; integral records go through QRIntegralOrderPresenter into mIntegralData
 * and mIntegralAdapter. The first page is requested on setup, each load-more request asks for the
 * next one, and the page field moves forward only after a non-empty result.
 */
package net.lanroto.app.store.order.qr;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.store.bean.OrderformIntegralPay;
import company.business.api.store.bean.OrderformOutlinePay;
import company.business.api.store.order.QRIntegralOrderPresenter;
import company.business.api.store.order.QROrderPresenter;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.PageRequestV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

/**
 * @description 扫码收款 收款记录
 */
public class QROrderFragment extends BaseFragment implements
        BaseQuickAdapter.RequestLoadMoreListener,
        QROrderPresenter.IQROrderView,
        QRIntegralOrderPresenter.IQRIntegralOrderView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    /**
     * Holds QRType.CASH_PAY, QRType.INTEGRAL_PAY or -1. Only the list and adapter of the matching
     * type are created, and the other pair stays null.
     */
    public int mQrType;

    public QROrderLogAdapter mAdapter;
    public QRIntegralOrderLogCardAdapter mIntegralAdapter;
    public List<OrderformOutlinePay> mData;
    public List<OrderformIntegralPay> mIntegralData;

    public static QROrderFragment newInstance(int qrType) {
        Bundle args = new Bundle();
        args.putInt(QRType.KEY, qrType);
        QROrderFragment fragment = new QROrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments without the key default to CASH_PAY. With no arguments at all the type is -1,
        // and then no list is set up and no request is sent.
        mQrType = bundle != null ? bundle.getInt(QRType.KEY, QRType.CASH_PAY) : -1;
        initRecycler();
        requestQROrderLog();
    }

    private void initRecycler() {
        mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, 0);

        // Each branch builds its own list and adapter and registers this fragment as the load-more
        // listener.
        switch (mQrType) {
            case QRType.CASH_PAY: // 现金额扫码
                mData = new ArrayList<>();
                mAdapter = new QROrderLogAdapter(mData);
                RecyclerUtils.initLinearDividerRecycler(
                        getContext(), mRecyclerView, mAdapter, this, R.color.transparent, 9);
                break;
            case QRType.INTEGRAL_PAY: // 消费金扫码
                mIntegralData = new ArrayList<>();
                mIntegralAdapter = new QRIntegralOrderLogCardAdapter(mIntegralData);
                RecyclerUtils.initLinearDividerRecycler(
                        getContext(), mRecyclerView, mIntegralAdapter, this, R.color.transparent, 9);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestQROrderLog();
    }

    private void requestQROrderLog() {
        switch (mQrType) {
            case QRType.CASH_PAY: // 现金额扫码
                requestCashOrder();
                break;
            case QRType.INTEGRAL_PAY: // 消费金扫码
                requestIntegralOrder();
                break;

        }

    }

    private void requestCashOrder() {
        PageRequestV2 request = new PageRequestV2();
        request.setPageNo(page);
        // A new presenter is made for every page, and only the page number is set on the request.
        new QROrderPresenter(this).request(request);
    }

    private void requestIntegralOrder() {
        GlobalPageReqV2 request = new GlobalPageReqV2();
        // Integral records are filtered by the cached store id, while the cash request carries
        // only the page.
        request.storeId = StoreCache.getStoreId();
        request.pageNo = page;
        new QRIntegralOrderPresenter(this).request(request);
    }

    @Override
    public void onQROrder(List<OrderformOutlinePay> result) {
        // A null or empty result ends loading. Otherwise the rows are appended, the page goes up
        // by one and loading is marked complete; e.g. after page n succeeds, the next scroll asks
        // for page n+1.
        if (result != null && !result.isEmpty()) {
            mData.addAll(result);
            mAdapter.notifyDataSetChanged();
            page++;
            mAdapter.loadMoreComplete();
        } else mAdapter.loadMoreEnd();
    }

    @Override
    public void onQROrderFail(String msg) {
        // The page is left unchanged, so a retry asks for the same page again.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onQRIntegralOrder(List<OrderformIntegralPay> result) {
        // Follows the same rule as onQROrder, applied to the integral list and adapter.
        if (result != null && !result.isEmpty()) {
            mIntegralData.addAll(result);
            mIntegralAdapter.notifyDataSetChanged();
            page++;
            mIntegralAdapter.loadMoreComplete();
        } else mIntegralAdapter.loadMoreEnd();
    }

    @Override
    public void onQRIntegralOrderFail(String msg) {
        mIntegralAdapter.loadMoreFail();
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }
}
