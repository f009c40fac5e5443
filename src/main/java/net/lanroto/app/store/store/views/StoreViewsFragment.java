/*
 * Lists store visitor records for one kind of visitor, chosen by the isMember flag passed to
 * newInstance and kept as memberType. Records are fetched lazily when the fragment is first shown,
 * then page by page as the list scrolls to its end. Each successful non-empty page is appended and
 * advances the inherited page counter. There is no refresh path, so rows only accumulate for the
 * fragment's lifetime.
 */
package net.lanroto.app.store.store.views;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.store.bean.StoreViewsRecords;
import company.business.api.store.views.StoreViewsRecordsPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 功能: 店铺访问 （会员 + 非会员)
 */
public class StoreViewsFragment extends BaseFragment implements StoreViewsRecordsPresenter.IStoreViewsRecordsView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    /**
     * 会员：1，非会员：2
     */
    public int memberType;

    public StoreViewsRecordsAdapter mAdapter;

    public static StoreViewsFragment newInstance(boolean isMember) {
        Bundle args = new Bundle();
        // This key must match the one read in initSuccessView.
        args.putBoolean("boolean_value", isMember);
        StoreViewsFragment fragment = new StoreViewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        boolean isMember = getArguments().getBoolean("boolean_value");
        memberType = isMember ? 1 : 2;
        initRecycler();
    }

    private void initRecycler() {
        // Applies x12 padding on the left, top and right, and none at the bottom.
        mRecyclerView.setPadding(ResUtils.dimenPx(R.dimen.x12), ResUtils.dimenPx(R.dimen.x12), ResUtils.dimenPx(R.dimen.x12), 0);
        mAdapter = new StoreViewsRecordsAdapter();
        // this::request is the load-more callback, so each scroll to the end asks for the current
        // page.
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, this::request, R.color.transparent, 15);
    }

    @Override
    public boolean useLazyLoad() {
        // With lazy load on, the first request waits for lazyLoadData rather than running in
        // initSuccessView.
        return true;
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        request();
    }

    private void request() {
        GlobalPageReqV2 request = new GlobalPageReqV2();
        request.pageNo = page;
        request.isVisit = memberType;
        new StoreViewsRecordsPresenter(this).request(request);
    }

    @Override
    public void onStoreViewsRecords(List<StoreViewsRecords> list) {
        mAdapter.loadMoreComplete();
        if (!ArrayUtils.isEmpty(list)) {
            mAdapter.addData(list);
            // For example, after page 1 returns rows, page becomes 2; an empty or null list
            // instead ends load-more.
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onStoreViewsRecordsFail(String msg) {
        // page stays unchanged, so a retry asks for the same page again.
        mAdapter.loadMoreFail();
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }
}
