package com.pellatra.core.common.o2o.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseFragment;

import company.business.api.oto.bean.O2OOrderForm;
import company.business.api.oto.bean.O2OShopCart;
import company.business.api.oto.order.IO2OOrderListView;
import company.business.api.oto.order.O2OUserOrderListV2Presenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

/**
 * O2O订单 - 我的订单(买家): 一个内页一个状态, 点击查看详情
 */
public class O2OUserOrderFragment extends BaseFragment implements IO2OOrderListView,
        BaseQuickAdapter.OnItemClickListener {

    // 内页顺序: 待付款, 待接单, 已接单(待配送), 配送中(待收货), 已完成(待评价)
    public static final int[] TAB_STATUS = {10, 20, 30, 40, 50};

    public static O2OUserOrderFragment newInstance(int tabIndex) {
        Bundle args = new Bundle();
        args.putInt("tab_index", tabIndex);
        O2OUserOrderFragment fragment = new O2OUserOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public BaseQuickAdapter<O2OOrderForm, BaseViewHolder> mAdapter;
    public int orderStatus;

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        int tabIndex = getArguments().getInt("tab_index", 0);
        orderStatus = TAB_STATUS[Math.min(Math.max(tabIndex, 0), TAB_STATUS.length - 1)];
        RecyclerView recyclerView = mSuccessView.findViewById(R.id.global_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<O2OOrderForm, BaseViewHolder>(R.layout.item_o2o_user_order) {
            @Override
            public void convert(BaseViewHolder holder, O2OOrderForm item) {
                holder.setText(R.id.store_name, item.getStoreName());
                holder.setText(R.id.state_des, item.showOrderState());
                holder.setText(R.id.add_time, item.getAddTime());
                List<O2OShopCart> goods = item.getItems();
                if (goods != null && !goods.isEmpty()) {
                    holder.setText(R.id.goods_name, goods.get(0).getGoodsName() + "等" + goods.size() + "件商品");
                }
                holder.setText(R.id.order_price, StringFormatUtils.xmlStrFormat(String.valueOf(item.getTotalPrice()),
                        R.string.param_price_RMB));
            }
        };
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);
        request();
    }

    public void request() {
        GlobalPageReqV2 request = new GlobalPageReqV2();
        request.pageNo = 1;
        request.pageSize = 20;
        request.status = orderStatus;
        new O2OUserOrderListV2Presenter(this).request(request);
    }

    @Override
    public void onO2OOrderList(List<O2OOrderForm> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void onO2OOrderListFail(String msg) {
        showInfo(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        O2OOrderForm item = mAdapter.getItem(position);
        if (item != null) {
            UIUtils.openActivity(mContext, O2OOrderDetailActivity.class, "order_number",
                    String.valueOf(item.getOrderNumber()));
        }
    }
}
