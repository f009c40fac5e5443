/*
 * Shows a paged list of customer-service entries and appends each page as it arrives.
 * initSuccessView titles the screen from the "title" intent extra, or from a string resource when
 * that extra is null or empty, then sets up the list and asks for the first page. The same request
 * method serves as the list's load-more callback, so scrolling fetches later pages. Results come
 * back through onPlatformCustomerService or onPlatformCustomerServiceFail, and the shared page
 * counter moves forward only after a non-empty page has been added.
 */
package com.pellatra.core.common.customer.service;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.common.bean.WxCustomerService;
import company.business.api.common.customer.service.IPlatformCustomerService;
import company.business.api.common.customer.service.PlatformCustomerServiceV2Presenter;
import company.business.base.bean.PageRequestV2;

import java.util.List;

public class PlatformCustomerServiceInfoActivity extends BaseActivity implements
        IPlatformCustomerService {
    @BindView(R2.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public PlatformCustomerServiceAdapter mAdapter;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        setBaseTitle(TextUtils.isEmpty(title) ? ResUtils.string(R.string.des_contact_us) : title);
        initRecycler();

        request();
    }

    private void initRecycler() {
        // Top padding of 9 dp is converted to pixels for the current screen density before it is
        // applied.
        mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, 0);
        mAdapter = new PlatformCustomerServiceAdapter();
        // Registers request as the load-more callback, so each load-more trigger fetches whatever
        // page the counter points at right then.
        RecyclerUtils.initLinearDividerRecycler(
                this,
                mRecyclerView,
                mAdapter,
                this::request,
                R.color.transparent,
                9);
    }

    private void request() {
        PageRequestV2 pageRequest = new PageRequestV2();
        // Reads the counter without changing it, so after a failed or empty response the next call
        // asks for the same page again.
        pageRequest.setPageNo(page);
        new PlatformCustomerServiceV2Presenter(this).request(pageRequest);
    }


    @Override
    public void onPlatformCustomerService(List<WxCustomerService> serviceList) {
        // Clears the loading state first so that the adapter can then show either more items or
        // the end marker.
        mAdapter.loadMoreComplete();

        // A null or empty page counts as the end of the list and stops further load-more calls.
        if (serviceList == null || serviceList.isEmpty()) {
            mAdapter.loadMoreEnd();
            return;
        }

        mAdapter.addData(serviceList);
        // The counter advances only here, after data was added, so each successful page moves the
        // next request on by one.
        page++;
    }

    @Override
    public void onPlatformCustomerServiceFail(String error) {
        // The counter is left unchanged, so a retry asks for the same page.
        mAdapter.loadMoreFail();
    }
}
