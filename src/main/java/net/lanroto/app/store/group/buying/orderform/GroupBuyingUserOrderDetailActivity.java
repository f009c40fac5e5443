/*
 * Shows the goods of one group-buying user order in a list. On start it reads "order_number" from
 * the intent, sets up the recycler and adapter, shows loading and asks
 * GroupBuyingUserOrderDetailPresenter for that order. The presenter calls back
 * onGroupBuyingUserOrderDetail, which hides loading and displays only the goods that pass
 * isSuccessGoods. initRecycler runs before request so that mAdapter exists by the time the
 * callback arrives.
 */
package net.lanroto.app.store.group.buying.orderform;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.pellatra.core.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;
import net.lanroto.app.store.bean.GroupBuyingOrderGoods;

/**
 * @desc 拼团用户订单详情
 */
public class GroupBuyingUserOrderDetailActivity extends BaseActivity implements GroupBuyingUserOrderDetailPresenter.IGroupBuyingUserOrderDetailView {

    @BindView(R.id.global_recyclerview)
    public RecyclerView mRecyclerView;
    public GroupBuyingUserGoodsAdapter mAdapter;

    /**
     * This is -1 when the intent carries no "order_number" extra; the value is still sent to the
     * presenter as it is.
     */
    public long orderNumber;

    @Override
    public int onLayoutId() {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_goods_detail);
        orderNumber = getIntent().getLongExtra("order_number", -1);
        initRecycler();
        request();
    }

    private void initRecycler() {
        mRecyclerView.setBackgroundColor(ResUtils.color(R.color.white));
        mRecyclerView.setPadding(0, UIUtils.dp2Px(9), 0, UIUtils.dp2Px(9));
        mAdapter = new GroupBuyingUserGoodsAdapter(new ArrayList<>());

        // Divider drawing and spacing are handled by RecyclerUtils, using the divider colour and
        // the numeric sizes given here.
        RecyclerUtils.initLinearDividerRecycler(this, mRecyclerView, mAdapter, null, R.color.app_divider_color, 1, UIUtils.dp2Px(110), 0);
    }

    private void request() {
        // showLoading is paired with the hideLoading at the start of the success callback.
        showLoading();
        new GroupBuyingUserOrderDetailPresenter(this).request(orderNumber);
    }

    @Override
    public void onGroupBuyingUserOrderDetail(GroupBuyingOrderForm data) {
        hideLoading();
        // Only goods flagged as successful are kept, in their original order. setNewData replaces
        // the adapter's whole list, so repeated callbacks do not pile up rows. For example, 3
        // items of which 2 succeeded show 2 rows.
        List<GroupBuyingOrderGoods> items = data.getItems();
        List<GroupBuyingOrderGoods> list = new ArrayList<>();
        for (GroupBuyingOrderGoods goods : items) {
            if (goods.isSuccessGoods()) {
                list.add(goods);
            }
        }
        mAdapter.setNewData(list);
    }
}
