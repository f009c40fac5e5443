/*
 * Shows one tab of the store's paged O2O order list, filtered either by a single status or by a
 * list of statuses given at creation. A load starts from setup, swipe-to-refresh, the tab becoming
 * visible, the IO2OOrderOperate refresh callback or a 108 activity result. Scrolling to the end
 * starts a further load. Each load builds a GlobalPageReqV2 from the inherited page counter and
 * sends it through a new presenter. The presenter answers through onO2OOrderList or
 * onO2OOrderListFail, which update the adapter and the inherited isRefresh and page state.
 */
package net.lanroto.app.store.o2o.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.o2o.order.IO2OOrderOperate;

import company.business.api.oto.bean.O2OOrderForm;
import company.business.api.oto.order.IO2OOrderListView;
import company.business.api.oto.order.O2OStoreOrderListPresenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lanroto.app.store.R;

// O2O 订单列表 - 商家端
public class O2OStoreOrderListFragment extends BaseFragment implements
        IO2OOrderListView,
        BaseQuickAdapter.RequestLoadMoreListener,
        IO2OOrderOperate {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public O2OStoreOrderAdapter mAdapter;
    /**
     * -1 means the arguments have not been read yet, and setUserVisibleHint uses that to skip
     * loading before the views exist.
     */
    public int orderStats = -1;
    /**
     * When this list is non-null, it takes the place of orderStats in the request.
     */
    public List<Integer> orderStatList;

    public static O2OStoreOrderListFragment newInstance(int state) {
        Bundle args = new Bundle();
        args.putInt("order_state", state);
        O2OStoreOrderListFragment fragment = new O2OStoreOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Statuses are stored as a Serializable array, and initSuccessView reads them back under the
     * same key.
     */
    public static O2OStoreOrderListFragment newInstance(Integer[] states) {
        Bundle args = new Bundle();
        args.putSerializable("order_state_list", states);
        O2OStoreOrderListFragment fragment = new O2OStoreOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This reloads from page 1 every time the tab becomes visible, but only after
        // initSuccessView has run.
        if (isVisibleToUser && orderStats != -1) {
            requestList(true);
        }
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // A fragment made with the array factory has no "order_state" key, so orderStats becomes
        // 10. That is still not -1, so visibility refreshes work for it too.
        orderStats = getArguments().getInt("order_state", 10);
        Integer[] orderStatsList = (Integer[]) getArguments().getSerializable("order_state_list");
        if (orderStatsList != null) {
            orderStatList = Arrays.asList(orderStatsList);
        }
        // Only a pull gesture calls this listener. Reloads started in code do not show the
        // spinner.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.app_important_color,
                R.color.colorPrimary, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(() -> requestList(true));
        initRecycler();
        requestList(true);
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_refresh_recyclerview;
    }

    private void initRecycler() {
        int recyclerPadding = UIUtils.dp2Px(12);
        mRecyclerView.setBackgroundColor(ResUtils.color(R.color.white));
        mRecyclerView.setPadding(recyclerPadding, recyclerPadding, recyclerPadding, recyclerPadding);
        // The fragment is passed twice, presumably as the adapter's order-operation callback and
        // its refresh owner. That is how o2oOrderRefresh is reached from list items.
        mAdapter = new O2OStoreOrderAdapter(new ArrayList<>(), this, this);
        RecyclerUtils.initLinearDividerRecycler(mContext, mRecyclerView, mAdapter, this,
                R.color.transparent, 12);
    }

    /**
     * A refresh only resets the counters; the old rows stay on screen until the first page arrives
     * in onO2OOrderList.
     */
    private void requestList(boolean isRefresh) {
        if (isRefresh) {
            this.isRefresh = true;
            this.page = 1;
        }
        GlobalPageReqV2 request = new GlobalPageReqV2();
        request.pageNo = page;
        request.pageSize = 10;
        if (orderStatList != null) {
            // When a status list is set, status is left unset.
            request.statusList = orderStatList;
        } else {
            request.status = orderStats;
        }
        new O2OStoreOrderListPresenter(this).request(request);
    }

    @Override
    public void onO2OOrderList(List<O2OOrderForm> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // The old rows are cleared only when the refreshed page arrives, so the screen is not left
        // empty while loading.
        if (isRefresh) {
            isRefresh = false;
            mAdapter.setNewData(null);
        }
        // page advances only on a non-empty response. For example, page 1 returning 10 rows sets
        // page to 2, and an empty page 2 ends load-more while keeping page at 2.
        if (data == null || data.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.addData(data);
            page++;
        }
    }

    @Override
    public void onO2OOrderListFail(String msg) {
        // Only the spinner and the load-more footer are stopped here. isRefresh and page are left
        // as they were, so a retry repeats the same request.
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreFail();
        showInfo(msg);
    }

    @Override
    public void onLoadMoreRequested() {
        requestList(false);
    }

    @Override
    public void o2oOrderRefresh() {
        requestList(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 108 is the code UpdateMailShipInfoActivity sets after a successful save; the request
        // code is not checked.
        if (resultCode == 108) {
            requestList(true);
        }
    }
}
