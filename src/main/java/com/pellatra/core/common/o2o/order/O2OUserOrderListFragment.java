/*
 * Lists the buyer's store orders of one status and runs the actions each order allows. The status
 * comes from the arguments, request asks for the first twenty orders with it, and onO2OOrderList
 * replaces the rows. A row tap opens the detail screen. The two row buttons open the cancel
 * screen, go to payment, or confirm receipt after a dialog. The list reloads on setup, whenever
 * the page becomes visible again, after a successful operation, and when the cancel screen returns
 * its success code.
 */
package com.pellatra.core.common.o2o.order;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterPath;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.databinding.GlobalRecyclerviewBinding;
import com.pellatra.core.common.databinding.ItemO2oUserOrderBinding;
import com.pellatra.core.common.o2o.order.cancel.O2OCancelOrderActivity;

import company.business.api.oto.bean.O2OOrderForm;
import company.business.api.oto.bean.O2OShopCart;
import company.business.api.oto.order.IO2OOrderListView;
import company.business.api.oto.order.O2OUserOrderCompleteV2Presenter;
import company.business.api.oto.order.O2OUserOrderListV2Presenter;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.view.IOrderOperateView;

import java.util.List;

/**
 * O2O订单 - 我的订单(买家)的一个内页, 一个状态(O2OUserOrderFragment), 点击查看详情; 待付款可付款或取消, 待接单可取消,
 * 配送中可确认收货
 */
public class O2OUserOrderListFragment extends BaseFragment implements IO2OOrderListView, IOrderOperateView,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The status is stored under order_state and later sent as the list filter.
     */
    public static O2OUserOrderListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("order_state", status);
        O2OUserOrderListFragment fragment = new O2OUserOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public GlobalRecyclerviewBinding binding;
    public BaseQuickAdapter<O2OOrderForm, BaseViewHolder> mAdapter;
    /**
     * Set in initSuccessView from the arguments before the first request.
     */
    public int orderStatus;

    @Override
    public int onLayoutId(Bundle savedInstanceState) {
        return R.layout.global_recyclerview;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        binding = GlobalRecyclerviewBinding.bind(mSuccessView);
        orderStatus = getArguments().getInt("order_state");
        binding.globalRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<O2OOrderForm, BaseViewHolder>(R.layout.item_o2o_user_order) {
            @Override
            public void convert(BaseViewHolder holder, O2OOrderForm item) {
                // Both buttons report clicks to onItemChildClick, which tells them apart by view
                // id.
                holder.addOnClickListener(R.id.order_btn1, R.id.order_btn2);
                ItemO2oUserOrderBinding row = ItemO2oUserOrderBinding.bind(holder.itemView);
                GlideHelper.displayImage(mContext, item.getStoreLogo(), row.storeLogo);
                row.storeName.setText(item.getStoreName());
                row.stateDes.setText(item.showOrderState());
                row.addTime.setText(item.getAddTime());
                List<O2OShopCart> goods = item.getItems();
                if (goods != null && !goods.isEmpty()) {
                    // Names the first item and the count, so a first item X among three items
                    // shows "X等3件商品"; an empty item list leaves the text as it was.
                    row.goodsName.setText(goods.get(0).getGoodsName() + "等" + goods.size() + "件商品");
                }
                row.orderPrice.setText(StringFormatUtils.xmlStrFormat(String.valueOf(item.getTotalPrice()),
                        R.string.param_price_RMB));
                // 待付款: 取消订单 / 去支付; 待接单: 取消订单; 配送中: 确认收货
                int status = item.getStatus() == null ? -1 : item.getStatus();
                // A null status becomes -1, which matches no case and hides both buttons; status
                // 10 shows both buttons, 20 only cancel, and 40 only confirm.
                row.orderBtn1.setVisibility(status == 10 || status == 20 ? View.VISIBLE : View.GONE);
                row.orderBtn1.setText("取消订单");
                row.orderBtn2.setVisibility(status == 10 || status == 40 ? View.VISIBLE : View.GONE);
                // The text is set on every row, because a recycled row may carry the other label.
                row.orderBtn2.setText(status == 10 ? "去支付" : "确认收货");
            }
        };
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        binding.globalRecyclerview.setAdapter(mAdapter);
        request();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 再次显示时重新加载, 其他内页的操作可能改变了本页的订单
        if (isVisibleToUser && mAdapter != null) {
            request();
        }
    }

    public void request() {
        GlobalPageReqV2 request = new GlobalPageReqV2();
        request.pageNo = 1;
        // Only the first 20 orders are requested, and no further page is loaded here.
        request.pageSize = 20;
        request.status = orderStatus;
        new O2OUserOrderListV2Presenter(this).request(request);
    }

    @Override
    public void onO2OOrderList(List<O2OOrderForm> list) {
        // Replaces all rows, so each reload shows only the latest page.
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        O2OOrderForm item = mAdapter.getItem(position);
        // A null item ends the click.
        if (item == null) return;
        // Button 1 is only shown as cancel, on pending-pay and pending-accept rows.
        if (view.getId() == R.id.order_btn1) {
            // 由买家取消, 取消成功以 108 返回
            Bundle bundle = new Bundle();
            bundle.putSerializable("o2o_orderform", item);
            bundle.putBoolean("boolean_value", true);
            UIUtils.openActivityForResult(this, O2OCancelOrderActivity.class, bundle);
        } else if (item.getStatus() == 10) {
            Bundle bundle = new Bundle();
            // Payment source 2, the order number and the order total are passed to the pay screen.
            bundle.putInt("pay_source", 2);
            bundle.putString("order_number", String.valueOf(item.getOrderNumber()));
            bundle.putString("final_pay_price", String.valueOf(item.getTotalPrice()));
            ARouterUtils.navigation(ARouterPath.CONFIRM_PAY, bundle);
        } else {
            // The receipt request runs only after the buyer confirms the dialog, and
            // onOrderOperateResult hides the loading state again.
            showDialog(v -> {
                showLoading();
                new O2OUserOrderCompleteV2Presenter(this, item.getStatus())
                        .request(String.valueOf(item.getOrderNumber()));
            }, "确认已收到商品？");
        }
    }

    @Override
    public void onOrderOperateResult(String tag, int orderState, boolean success, String msg) {
        // The message shows for success and failure, but only success reloads the list.
        hideLoading();
        showInfo(msg);
        if (success) {
            request();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 108: O2OCancelOrderActivity 已取消订单
        if (resultCode == 108) {
            request();
        }
    }
}
