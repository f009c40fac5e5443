/*
 * Shows the combined list of transfer records in a paged load-more list inside a lazily loaded
 * fragment, using TransferAllLogPresenter for each page. The first page is requested from
 * lazyLoadData, not from initSuccessView, so nothing loads until the base class triggers lazy
 * loading. Later pages come from onLoadMoreRequested. Responses move the inherited page counter in
 * onTransferLog, and a detail screen closing with result code 127 restarts the list from page 1.
 */
package net.lanroto.app.store.wallet.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.user.UserCache;

import company.business.base.bean.PageRequestV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.TransferDetail;
import net.lanroto.app.store.bean.page.request.TransferLogPageRequest;

/**
 * 转账记录，全部
 */
@Deprecated
public class TransferLogFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, ITransferLogView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public TransferLogAdapter mAdapter;
    public List<TransferDetail> mData;


    public static TransferLogFragment newInstance() {
        // The arguments bundle is empty, and the fragment reads none of it.
        Bundle args = new Bundle();

        TransferLogFragment fragment = new TransferLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        initRecycler();
    }

    @Override
    public boolean useLazyLoad() {
        // Returning true defers the first request to lazyLoadData.
        return true;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // This is the first page request; without it the list would stay empty until a load-more
        // event.
        requestLog();
    }

    private void initRecycler() {
        mData = new ArrayList<>();
        mAdapter = new TransferLogAdapter(mData);
        mAdapter.setOnItemClickListener(this);

        RecyclerUtils.initDefaultLinearLoadMoreRecycler(mContext, mRecyclerView, mAdapter, this);
    }

    @Override
    public String baseTitle() {
        return "转账记录";
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TransferDetail detail = (TransferDetail) adapter.getItem(position);
        // This list mixes sent and received records, so the self flag is computed per record: true
        // when the logged-in user is the sender. A null item opens nothing.
        if (detail != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("true_or_false", detail.getSrcUserId() == UserCache.getUserId());
            bundle.putSerializable("transfer_detail", detail);
            UIUtils.openActivityForResult(this, TransferDetailActivity.class, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 127: the detail page asks for the list to be reloaded
        if (resultCode == 127) {
            // Page goes back to 1 and the rows are cleared before the request, so the reload
            // replaces the rows rather than appending to them.
            isRefresh = true;
            page = 1;
            mData.clear();
            mAdapter.setNewData(mData);
            requestLog();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestLog();
    }

    private void requestLog() {
        // 20 records per page; page is the counter inherited from BaseFragment.
        PageRequestV2 request = new TransferLogPageRequest();
        request.setPageSize(20);
        request.setPageNo(page);
        new TransferAllLogPresenter(this).request(request);
    }

    @Override
    public void onTransferLog(List<TransferDetail> list) {
        // A null or empty page ends load-more and leaves page unchanged. A non-empty page is
        // appended and page advances by one.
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


}
