/*
 * Lists the store orders returned by ServiceEvaluatePresenter as an expandable list with every
 * group opened. On each onResume and each time the fragment becomes visible again, refresh
 * requests a page of up to 100 orders. onOrderList lets OrderListHelper restructure them into
 * groups and children, notifies the adapter and expands every group. The helper and adapter it
 * uses are built in initSuccessView.
 */
package net.lanroto.app.store.evaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.pellatra.core.common.base.BaseFragment;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.order.IOrderListView;
import net.lanroto.app.store.order.OrderListAdapter;
import net.lanroto.app.store.order.OrderListHelper;

/**
 * 服务中心评论
 */
public class ServiceEvaluateFragment extends BaseFragment
        implements IOrderListView, ExpandableListView.OnGroupClickListener {

    @BindView(R.id.global_ptr_expand_listview)
    public PullToRefreshExpandableListView mPtrView;

    public ExpandableListView mExLv;
    public OrderListAdapter mExAdapter;
    public OrderListHelper helper;

    /**
     * Factory that attaches an empty argument bundle.
     */
    public static ServiceEvaluateFragment newInstance() {
        Bundle args = new Bundle();
        ServiceEvaluateFragment fragment = new ServiceEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSuccessView(@Nullable Bundle savedInstanceState) {
        helper = new OrderListHelper();
        // Service mode is set before the adapter is built from the helper's data.
        helper.setService(true);
        initPtrView();
    }

    @Override
    public int onLayoutId(Bundle arguments) {
        return R.layout.global_ptr_expand_listview;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads, as onResume does.
        if (!hidden) refresh();
    }

    private void initPtrView() {
        // Pull gestures are off; reloads come only from onResume and onHiddenChanged.
        mPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPtrView.setBackgroundColor(ResUtils.color(R.color.app_background_color));
        mExLv = mPtrView.getRefreshableView();
        mExLv.setDivider(null);
        mExLv.setGroupIndicator(null);
        mExLv.setOnGroupClickListener(this);
        // The adapter gets the helper's group and child data and the helper itself; 1000 is also
        // the type ServiceEvaluatePresenter passes with every result.
        mExAdapter = new OrderListAdapter(
                mContext, helper.getGroupData(),
                helper.getChildOrder(),
                2,
                1000, null,
                helper
        );
        mExLv.setAdapter(mExAdapter);
    }

    public void refresh() {
        PageRequestV2 pageRequest = new PageRequestV2();
        // The page number is the inherited field and nothing here advances it, so every refresh
        // asks for the same page.
        pageRequest.setPageNo(this.page);
        pageRequest.setPageSize(100);
        new ServiceEvaluatePresenter(this).request(pageRequest);
    }

    @Override
    public void onOrderList(int type, BasePageV2<Orderform> page) {
        // A null page is treated like an empty one.
        if (page == null) page = new BasePageV2<>();
        List<Orderform> list = page.getList();
        // With no orders the empty view is shown and the adapter is not notified.
        if (list == null || list.isEmpty()) {
            showRootEmptyView();
            return;
        }
        helper.fixOrderStruct(list);
        mExAdapter.notifyDataSetChanged();

        // Every group is opened after each load; groupSize is read after the helper has
        // restructured the list.
        for (int i = 0; i < helper.groupSize(); i++) {
            mExLv.expandGroup(i);
        }
    }

    @Override
    public void onOrderErr(int type, String err) {
        ShowInfo(err);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes group clicks, so groups cannot be collapsed by tapping.
        return true;
    }
}
