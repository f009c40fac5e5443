/*
 * Shows a paged list of transfer records in a load-more RecyclerView and opens a detail screen for
 * a tapped record. The intent's boolean, read once in initSuccessView, decides whether pages come
 * from MyTransferLogPresenter or OtherTransferLogPresenter. Each response arrives in onTransferLog
 * or onTransferLogFail, and only a non-empty page moves the inherited page counter. A detail
 * screen that finishes with result code 127 makes the list restart from page 1.
 */
package net.lanroto.app.store.wallet.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseActivity;

import company.business.base.bean.PageRequestV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.TransferDetail;
import net.lanroto.app.store.bean.page.request.TransferLogPageRequest;

/**
 * 转账记录（自己 || 别人）
 */
@Route(path = "/StoreClient/transferLog")
public class TransferLogActivity extends BaseActivity implements
        BaseQuickAdapter.RequestLoadMoreListener, ITransferLogView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public TransferLogAdapter mAdapter;
    public List<TransferDetail> mData;
    /**
     * Defaults to true when the extra is absent, and is passed on unchanged to the detail screen.
     */
    public boolean isSelf;


    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(getIntent().getStringExtra("title"));
        isSelf = getIntent().getBooleanExtra("true_or_false", true);

        initRecycler();
        requestLog();
    }

    private void initRecycler() {
        mData = new ArrayList<>();
        mAdapter = new TransferLogAdapter(mData);
        mAdapter.setOnItemClickListener(this);

        // Registers this activity as the load-more listener, so scrolling to the end calls
        // onLoadMoreRequested.
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(this, mRecyclerView, mAdapter, this);
    }

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void onLoadMoreRequested() {
        requestLog();
    }

    private void requestLog() {
        // A new request and a new presenter are built per call, 20 records per page; the page
        // number comes from the page field inherited from BaseActivity.
        PageRequestV2 request = new TransferLogPageRequest();
        request.setPageSize(20);
        request.setPageNo(page);

        if (isSelf) {
            new MyTransferLogPresenter(this).request(request);
        } else {
            new OtherTransferLogPresenter(this).request(request);
        }
    }

    @Override
    public void onTransferLog(List<TransferDetail> list) {
        // Ends the loading indicator first. A null or empty page then marks the list as finished
        // without advancing page. A non-empty page is appended and page advances by one, so the
        // next load asks for the following page.
        mAdapter.loadMoreComplete();
        if (list == null || list.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void onTransferLogFail(String msg) {
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The record and the same isSelf flag go to the detail screen, which is started for a
        // result so onActivityResult can see its result code.
        TransferDetail detail = (TransferDetail) adapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putBoolean("true_or_false", isSelf);
        bundle.putSerializable("transfer_detail", detail);
        UIUtils.openActivityForResult(this, TransferDetailActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 127: the detail page asks for the list to be reloaded
        if (resultCode == 127) {
            isRefresh = true;
            // Page is reset and the rows cleared before requesting, so the reload replaces the old
            // rows instead of appending after them.
            page = 1;
            mData.clear();
            mAdapter.setNewData(mData);
            requestLog();
        }
    }
}
