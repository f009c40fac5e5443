package net.lanroto.app.store.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;

import company.business.base.bean.PageRequestV2;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.OrderformItem;

/**
 * Paged list of order items waiting for an evaluation, 20 per page. The evaluate button opens
 * InsertMallEvaluateActivity, and result code 108 reloads from page 1.
 */
public class BeEvaluateFragment extends BaseFragment
        implements BaseQuickAdapter.RequestLoadMoreListener, BeEvaluatePresenter.IBeEvaluateView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public BeEvaluatedAdapter mAdapter;
    public List<OrderformItem> mData;

    public static BeEvaluateFragment newInstance() {
        Bundle args = new Bundle();
        BeEvaluateFragment fragment = new BeEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        initRecycler();
        request();
    }

    private void initRecycler(){
        mData = new ArrayList<>();
        mAdapter = new BeEvaluatedAdapter(mData);
        RecyclerUtils.initDefaultLinearLoadMoreRecycler(getContext(), mRecyclerView, mAdapter, this);
        mAdapter.setOnItemChildClickListener(this);
    }


    private void request(){
        // A refresh restarts at page 1. Otherwise page is the next page not yet loaded.
        if(isRefresh){
            page = 1;
        }
        final PageRequestV2 request = new PageRequestV2();
        request.setPageSize(20);
        request.setPageNo(page);
        new BeEvaluatePresenter(this).request(request);
    }

    @Override
    public void onLoadMoreRequested() {
        request();
    }


    @Override
    public void beEvaluate(List<OrderformItem> result) {
        // Old rows are cleared only when the reply arrives, so they stay visible during a reload.
        // isRefresh is reset so later pages append.
        if(isRefresh){
            isRefresh = false;
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }

        // A null or empty page ends load-more. page advances only after a non-empty page, so the
        // next request asks for the following page.
        if(result==null||result.isEmpty()){
            mAdapter.loadMoreEnd();
        }else {
            mData.addAll(result);
            mAdapter.notifyDataSetChanged();
            page ++;
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void beEvaluateFail(String msg) {
        // page is left unchanged, so a load-more retry asks for the same page again.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is passed under "order_item_data".
        UIUtils.openActivityForResult(this, InsertMallEvaluateActivity.class, "order_item_data",
                (OrderformItem) adapter.getItem(position));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload the first page once the evaluate page reports this result code
        if(108 == resultCode){
            isRefresh=true;
            request();
        }
    }

}
