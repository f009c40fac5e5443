/*
 * Shows the after-sale orders of one return type in an expandable list that is always fully
 * expanded. initSuccessView reads the type from the arguments, creates the helper, builds the
 * adapter from the helper's data, then calls refresh. refresh requests one page through the
 * presenter, and the answer returns through the IOrderListView callbacks on this fragment. The
 * helper must exist before initPtrView runs, because the adapter is built from its group and child
 * data.
 */
package net.lanroto.app.store.refund;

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

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.page.request.AfterSalePageRequest;
import net.lanroto.app.store.order.IOrderListView;
import net.lanroto.app.store.order.OrderListHelper;

public class AfterSaleFragment extends BaseFragment
        implements ExpandableListView.OnGroupClickListener, IOrderListView {

    /**
     * Use this factory rather than the constructor, since initSuccessView reads the type back from
     * the arguments under the same "AfterSaleType" key.
     */
    public static AfterSaleFragment newInstance(int afterSaleType) {
        Bundle args = new Bundle();
        args.putInt("AfterSaleType", afterSaleType);
        AfterSaleFragment fragment = new AfterSaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.global_ptr_expand_listview)
    public PullToRefreshExpandableListView mPtrView;

    public ExpandableListView mExLv;
    public NewRefundAdapter mExAdapter;
    public int mAfterSaleType;
    public OrderListHelper helper;


    @Override
    public void initSuccessView(@Nullable Bundle savedInstanceState) {
        // Falls back to type 1 when the key is absent.
        mAfterSaleType = getArguments().getInt("AfterSaleType", 1);
        helper = new OrderListHelper();
        initPtrView();
        refresh();
    }

    private void initPtrView() {
        // Pull gestures are disabled, so data loads only through the refresh call made at setup.
        mPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPtrView.setBackgroundColor(ResUtils.color(R.color.app_background_color));
        mExLv = mPtrView.getRefreshableView();
        mExLv.setDivider(null);
        mExLv.setGroupIndicator(null);
        mExLv.setOnGroupClickListener(this);
        // Besides the helper's group and child data, the adapter gets the literal 2, the
        // after-sale type and the helper itself. onOrderList later only calls notifyDataSetChanged
        // and passes no new list.
        mExAdapter = new NewRefundAdapter(getActivity(), helper.getGroupData(),
                helper.getChildOrder(), 2,mAfterSaleType,helper);

        mExLv.setAdapter(mExAdapter);
    }

    public void refresh() {
        AfterSalePageRequest mRequest = new AfterSalePageRequest();
        // Asks for up to 100 records in a single page.
        mRequest.setPageSize(100);
        mRequest.setPageNo(page);
        mRequest.setReturnType(mAfterSaleType);

        // A new presenter is made on every call and tagged with this fragment's type, which
        // onOrderErr compares against.
        new InTheAfterSaleOrderPresenter(this,mAfterSaleType).request(mRequest);
    }

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_ptr_expand_listview;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the click, so tapping a header never collapses its group.
        return true;
    }

    @Override
    public void onOrderList(int orderType, BasePageV2<Orderform> pageResult) {
        List<Orderform> orderListData = pageResult.getList();
        if (orderListData == null || orderListData.isEmpty()) {
            showRootEmptyView();
        } else {
            showRootSuccessView();
            // 修复数据结构
            helper.fixOrderStruct(orderListData);
            mExAdapter.notifyDataSetChanged();

            // Expands every group the helper reports, so all child rows stay visible after each
            // load.
            for (int i = 0; i < helper.groupSize(); i++) {
                mExLv.expandGroup(i);
            }
        }
    }

    @Override
    public void onOrderErr(int orderType, String isAll) {
        // Errors for any other order type are ignored; only a matching type shows its message.
        if (orderType == mAfterSaleType){
            ShowInfo(isAll);
        }

    }
}
