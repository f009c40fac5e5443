/*
 * Cancels an O2O order from a form that lists the order's goods and total, takes a reason picked
 * from a bottom pop-up list, and accepts an optional free-text remark. On start, the intent extras
 * fill order and isUser, and a reason list is requested for type 1 (user) or 2 (store); its
 * callback fills the pop-up's adapter. Tapping a row stores it in reason and shows its text.
 * commit checks order and reason, builds a CancelReq and sends it through the user or the store
 * presenter, chosen by isUser. onResult hides the loading view, shows the message and closes the
 * screen only on success.
 */
package com.pellatra.core.common.o2o.order.cancel;

import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.common.utils.StringFormatUtils;
import com.android.common.watcher.SimpleTextWatcher;
import com.android.common.widget.BasePopupWindow;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityO2oCancelOrderBinding;
import com.pellatra.core.common.databinding.ItemCancelGoodsBinding;
import com.pellatra.core.common.databinding.ItemO2oCancelReasonBinding;
import com.pellatra.core.common.databinding.PopCancelReasonBinding;

import company.business.api.oto.bean.CancelReq;
import company.business.api.oto.bean.O2OCancelReason;
import company.business.api.oto.bean.O2OOrderForm;
import company.business.api.oto.bean.O2OShopCart;
import company.business.api.oto.order.cancel.IO2OCancelReasonView;
import company.business.api.oto.order.cancel.O2OCancelReasonV2Presenter;
import company.business.api.oto.order.cancel.O2OStoreCancelOrderNewV2Presenter;
import company.business.api.oto.order.cancel.O2OUserCancelOrderNewV2Presenter;

import java.util.List;

/**
 * 取消O2O订单: "o2o_orderform" 为订单, "boolean_value" 为 true 时由用户取消, 否则由商家取消.
 * 列出订单的商品; 点取消原因弹出原因列表.
 * 取消成功以 108 返回
 */
public class O2OCancelOrderActivity extends BindingBaseActivity<ActivityO2oCancelOrderBinding>
        implements IO2OCancelReasonView, IOkBaseView {

    /**
     * Null when the extra is missing; then the goods list and price stay empty and commit refuses
     * to send.
     */
    public O2OOrderForm order;
    /**
     * Defaults to false, so a missing flag cancels the order as the store.
     */
    public boolean isUser;
    /**
     * Set only by a tap in the reason pop-up; it stays null until then, which blocks commit.
     */
    public O2OCancelReason reason;
    public BaseQuickAdapter<O2OCancelReason, BaseViewHolder> mAdapter;
    public BaseQuickAdapter<O2OShopCart, BaseViewHolder> mGoodsAdapter;
    /**
     * Built once here and reused, so each tap on the reason field shows the same list without
     * asking for it again.
     */
    public BasePopupWindow reasonPop;

    @Override
    public ActivityO2oCancelOrderBinding initBinding() {
        return ActivityO2oCancelOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("取消订单");
        order = (O2OOrderForm) getIntent().getSerializableExtra("o2o_orderform");
        isUser = getIntent().getBooleanExtra("boolean_value", false);
        getBinding().rcyGoods.setLayoutManager(new LinearLayoutManager(this));
        // Rows bind to the view inflated from the layout id; a count of 2 shows as "x2".
        mGoodsAdapter = new BaseQuickAdapter<O2OShopCart, BaseViewHolder>(R.layout.item_cancel_goods) {
            @Override
            public void convert(BaseViewHolder holder, O2OShopCart item) {
                ItemCancelGoodsBinding row = ItemCancelGoodsBinding.bind(holder.itemView);
                row.goodsName.setText(item.getGoodsName());
                row.goodsCount.setText("x" + item.getGoodsCount());
            }
        };
        getBinding().rcyGoods.setAdapter(mGoodsAdapter);
        if (order != null) {
            // The goods list is the order's items as returned by getItems, with no filtering.
            mGoodsAdapter.setNewData(order.getItems());
            getBinding().price.setText(StringFormatUtils.xmlStrFormat(
                    String.valueOf(order.getTotalPrice()), R.string.param_price_RMB));
        }
        // 已输入的字数
        getBinding().inputCount.setText("0");
        getBinding().userReason.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character typed, spaces included, while commit sends the trimmed
                // text.
                getBinding().inputCount.setText(String.valueOf(s.length()));
            }
        });
        PopCancelReasonBinding pop = PopCancelReasonBinding.inflate(getLayoutInflater());
        reasonPop = new BasePopupWindow(this, true);
        reasonPop.setContentView(pop.getRoot());
        pop.closePop.setOnClickListener(v -> reasonPop.dismiss());
        pop.rcyReason.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<O2OCancelReason, BaseViewHolder>(R.layout.item_o2o_cancel_reason) {
            @Override
            public void convert(BaseViewHolder holder, O2OCancelReason item) {
                ItemO2oCancelReasonBinding.bind(holder.itemView).reason.setText(item.getContent());
            }
        };
        // The picked reason stays chosen until another row is tapped, and the pop-up closes after
        // each pick.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            reason = mAdapter.getItem(position);
            getBinding().sysReason.setText(reason.getContent());
            reasonPop.dismiss();
        });
        pop.rcyReason.setAdapter(mAdapter);
        getBinding().sysReason.setOnClickListener(v -> reasonPop.showFromBottom());
        getBinding().commit.setOnClickListener(v -> commit());
        // A blank reason object carries only the type as the request filter: 1 for a user cancel,
        // 2 for a store cancel.
        O2OCancelReason type = new O2OCancelReason();
        type.setType(isUser ? 1 : 2);
        new O2OCancelReasonV2Presenter(this).request(type);
    }

    @Override
    public void o2oCancelReason(List<O2OCancelReason> reasons) {
        // Replaces any earlier list; a reason already picked stays in the reason field.
        mAdapter.setNewData(reasons);
    }

    @Override
    public void o2oCancelReasonFail(String msg) {
        ShowInfoKt.showInfo(this, msg);
    }

    public void commit() {
        if (order == null) {
            ShowInfoKt.showInfo(this, "订单信息获取失败");
            return;
        }
        if (reason == null) {
            ShowInfoKt.showInfo(this, "请选择取消原因");
            return;
        }
        // The order number and the chosen reason's id are always sent.
        CancelReq req = new CancelReq();
        req.setOrderNumber(order.getOrderNumber());
        req.setCancelOptionId(reason.getId());
        // Trimmed so that a remark of blanks only is not sent at all; " ok " goes as "ok".
        String remark = getBinding().userReason.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) {
            req.setCancelRemark(remark);
        }
        // The loading view stays up until onResult, which hides it for both outcomes.
        showLoading();
        // The same flag that chose the reason type also picks which presenter cancels.
        if (isUser) {
            new O2OUserCancelOrderNewV2Presenter(this).request(req);
        } else {
            new O2OStoreCancelOrderNewV2Presenter(this).request(req);
        }
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        // On failure the screen stays open with the message, so the user can change the reason and
        // commit again.
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
        if (success) {
            setResult(108);
            finish();
        }
    }
}
