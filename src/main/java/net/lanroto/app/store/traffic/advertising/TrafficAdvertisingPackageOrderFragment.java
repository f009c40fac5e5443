/*
 * Pages through the store's advertising orders and is shown as the second tab of
 * RedPackageAdActivity. Loading is lazy: the first request goes out from lazyLoadData, and the
 * recycler's load-more callback requests each later page. Both paths call request, which sends the
 * inherited page counter. The reply handler adds rows and advances the counter only for a
 * non-empty list, and an empty list ends load-more. A failure leaves the counter unchanged, so the
 * next attempt asks for the same page.
 */
package net.lanroto.app.store.traffic.advertising;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ArrayUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.traffic.advertising.bean.TrafficAdvertisingOrder;
import company.business.api.traffic.advertising.order.TrafficAdvertisingOrderPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 投放记录
 */
public class TrafficAdvertisingPackageOrderFragment extends BaseFragment implements TrafficAdvertisingOrderPresenter.ITrafficAdvertisingOrderView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;

    public TrafficAdvertisingPackageOrder mAdapter;

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        initRecycler();
    }

    private void initRecycler() {
        // The padding is in dp and set on the shared global_recyclerview: 12 on each side, 9 on
        // top and none at the bottom.
        mRecyclerView.setPadding(UIUtils.dp2Px(12), UIUtils.dp2Px(9), UIUtils.dp2Px(12), 0);
        mAdapter = new TrafficAdvertisingPackageOrder();
        // The method reference registers request as the load-more callback, which is how pages
        // after the first are fetched.
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, this::request, R.color.transparent, 9);
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        request();
    }

    private void request() {
        GlobalPageReqV2 req = new GlobalPageReqV2();
        // Sends whatever page the counter holds now. With page 1, a non-empty reply appends its
        // rows and moves the counter to 2 for the next load-more.
        req.pageNo = this.page;
        new TrafficAdvertisingOrderPresenter(this).request(req);
    }

    @Override
    public void onTrafficAdvertisingOrder(List<TrafficAdvertisingOrder> orderList) {
        // Clears the loading state before deciding whether more pages exist. A null or empty list
        // ends paging, and the counter is not advanced.
        mAdapter.loadMoreComplete();
        if (!ArrayUtils.isEmpty(orderList)) {
            mAdapter.addData(orderList);
            page++;
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onTrafficAdvertisingOrderFail(String error) {
        // Marks the load as failed without touching page, so a retry asks for the same page again.
        mAdapter.loadMoreFail();
    }

    @Override
    public boolean useLazyLoad() {
        return true;
    }

    /**
     * Carries an empty argument bundle; the fragment reads no arguments.
     */
    public static TrafficAdvertisingPackageOrderFragment newInstance() {
        Bundle args = new Bundle();
        TrafficAdvertisingPackageOrderFragment fragment = new TrafficAdvertisingPackageOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String baseTitle() {
        // Used by RedPackageAdActivity's navigator as this tab's title.
        return "投放记录";
    }
}
