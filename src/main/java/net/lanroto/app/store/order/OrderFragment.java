/*
 * Shows one page of orders for a single status in an expandable list whose groups are all expanded
 * and cannot be collapsed, and lets the user cancel an order or confirm receipt. The status comes
 * from the arguments set by newInstance. OrderListHelper holds the grouped data shared with the
 * adapter and regroups it on each result. A reload runs on resume while visible, whenever the
 * fragment is shown again, and after an operation reports a confirmed result. List results whose
 * status differs from this fragment's status are ignored.
 */
package net.lanroto.app.store.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.pellatra.core.common.base.BaseFragment;

import company.business.base.bean.BasePageV2;
import company.business.base.view.IOrderOperateView;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsOrder;
import net.lanroto.app.store.bean.Orderform;

/**
 * 订单主页
 */
public class OrderFragment extends BaseFragment implements AdapterView.OnItemClickListener, IOrderOperateView, IOrderListView, OrderListAdapter.IOrderOperate, ExpandableListView.OnGroupClickListener {

    /**
     * Status this fragment lists. It defaults to 10 when the argument is missing.
     */
    public int mOrderStates;
    @BindView(R.id.global_ptr_expand_listview)
    public PullToRefreshExpandableListView mPtrView;
    public ExpandableListView mExLv;
    public OrderListAdapter mExAdapter;
    public OrderListHelper helper;

    public static OrderFragment newInstance(int orderStates) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_state", orderStates);
        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_ptr_expand_listview;
    }

    @Override
    public void initSuccessView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments returns null if the fragment was built without newInstance, and this line
        // would then throw.
        mOrderStates = bundle.getInt("order_state", 10);
        // The helper must exist before initPtrView, because the adapter is built from its group
        // and child data.
        helper = new OrderListHelper();
        initPtrView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a hidden fragment. Hidden ones skip the reload here and reload in
        // onHiddenChanged when shown.
        if (!isHidden()){
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            refresh();
        }
    }

    private void initPtrView() {
        // Pull-to-refresh is disabled, so the list reloads only through refresh().
        mPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPtrView.setBackgroundColor(ResUtils.color(R.color.app_background_color));
        mExLv = mPtrView.getRefreshableView();
        mExLv.setDivider(null);
        mExLv.setGroupIndicator(null);
        mExLv.setOnGroupClickListener(this);
        // The adapter gets the helper's group and child data and the helper itself. fixOrderStruct
        // followed by notifyDataSetChanged is how new results reach the screen.
        mExAdapter = new OrderListAdapter(mContext, helper.getGroupData(), helper.getChildOrder(), 2, mOrderStates, this, helper);
        mExLv.setAdapter(mExAdapter);
    }

    public void refresh() {
        Orderform orderform = new Orderform();
        orderform.setPageNo(page);
        // Each request asks for up to 20 orders of this fragment's status on the current page.
        orderform.setPageSize(20);
        orderform.setStatus(mOrderStates);
        new OrderListPresenter(this, mOrderStates).request(orderform);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This cast throws ClassCastException if the adapter's items are not GoodsOrder.
        GoodsOrder goodsOrder = (GoodsOrder) parent.getAdapter().getItem(position);
        UIUtils.openActivity(getActivity(), OrderDetailActivity.class, "order_data", goodsOrder);
    }

    @Override
    public void onOrderOperateResult(String orderNumber, int status, boolean isconfirm, String msg) {
        hideLoading();
        ShowInfo(msg);
        // The message is always shown, but the list reloads only when isconfirm is true.
        if (isconfirm){
            refresh();
        }
    }

    @Override
    public void onOrderList(int orderStatus, BasePageV2<Orderform> pageData) {
        List<Orderform> orderForms = pageData.getList();
        // A null or empty page shows the empty view, even when the status does not match this
        // fragment's status.
        if (null == orderForms || orderForms.isEmpty()){
            showRootEmptyView();
        } else {
            // A result for another status leaves this fragment's list untouched.
            if(orderStatus == mOrderStates){
                showRootSuccessView();
                helper.fixOrderStruct(orderForms);
                mExAdapter.notifyDataSetChanged();
                int groupSize = helper.groupSize();
                // Every group is expanded after each data change. Because onGroupClick consumes
                // clicks, the groups stay expanded.
                for (int i = 0; i < groupSize; i++){
                    mExLv.expandGroup(i);
                }
            }
        }
    }

    @Override
    public void onOrderErr(int orderStatus, String err) {
        if(orderStatus == mOrderStates){
            ShowInfo(err);
        }
    }

    @Override
    public void onCancelOperate(int position) {
        showLoading();
        // The adapter position is mapped through the helper to its source order, and that order's
        // number is sent as a string.
        new CancelOrderPresenter(this, mOrderStates).request(String.valueOf(helper.getSourceData(position).getOrderNumber()));
    }

    @Override
    public void onConfirmOperate(int position) {
        showLoading();
        new ConfirmReceivePresenter(this, mOrderStates).request(String.valueOf(helper.getSourceData(position).getOrderNumber()));
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the click, so tapping a group header never collapses it.
        return true;
    }
}
