/*
 * Pages through system notices into a load-more list. Each request sends the inherited page
 * counter. A non-empty reply appends the items and advances the page, an empty one ends loading,
 * and an error marks the load as failed. The list's load-more trigger calls the same request
 * method as the first call, so every page goes through one path.
 */
package com.pellatra.core.common.message;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ArrayUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.common.bean.SystemNotice;
import company.business.api.common.message.BulletinV2Presenter;
import company.business.api.common.message.IBulletinView;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

/**
 * 系统公告
 */
@Route(path = "/CoreComment/bulletin")
public class BulletinActivity extends BaseActivity implements IBulletinView{

    @BindView(R2.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public BulletinAdapter mAdapter;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_announcement);
        initRecycler();
        request();
    }

    private void request() {
        GlobalPageReqV2 request = new GlobalPageReqV2();
        request.pageNo = page;
        // A fresh presenter is made for each page, with this activity receiving its callbacks.
        BulletinV2Presenter presenter = new BulletinV2Presenter(this);
        presenter.request(request);
    }

    private void initRecycler() {
        mAdapter = new BulletinAdapter();
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(this, mRecyclerView, mAdapter, this::request);
    }

    @Override
    public void onBulletinList(List<SystemNotice> systemNoticeList) {
        // The pending load is completed before the empty check, and loadMoreEnd then replaces that
        // state when no data came back.
        mAdapter.loadMoreComplete();
        if (!ArrayUtils.isEmpty(systemNoticeList)) {
            mAdapter.addData(systemNoticeList);
            // The page advances only after a non-empty reply, so after an error the next load asks
            // for the same page again.
            page++;
        } else
            mAdapter.loadMoreEnd();
    }

    @Override
    public void onBulletinErr(String msg) {
        mAdapter.loadMoreFail();
    }
}
