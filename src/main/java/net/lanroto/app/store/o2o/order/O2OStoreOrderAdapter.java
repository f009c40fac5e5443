/*
 * Shows merchant orders as list rows and turns each row's buttons into order actions: accepting,
 * cancelling, completing, shipping, notifying the rider, adding a tip, viewing comments and
 * printing a ticket. convert fills a row and calls initBtn, which picks the labels and visibility
 * of the three buttons from status and send type. A click on a child view stores the row's order
 * in operateOrderForm, and btn1Click, btn2Click, showEditDialog and printTicket all read that
 * shared field. Requests go through presenters that receive this adapter as their view, so
 * outcomes return to onOrderOperateResult or onResult. These either refresh the list through
 * iOrderOperateView or patch the order in place.
 */
package net.lanroto.app.store.o2o.order;

import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ExtraAppUtils;
import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.watcher.PriceWatcher;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.base.BaseFragment;
import com.pellatra.core.common.o2o.evaluate.O2OCheckCommentActivity;
import com.pellatra.core.common.o2o.order.IO2OOrderOperate;
import com.pellatra.core.common.o2o.order.O2OOrderDetailActivity;
import com.pellatra.core.common.o2o.order.cancel.O2OCancelOrderActivity;
import com.pellatra.core.common.retrofit.expand.BaseRequestQuickAdapter;
import com.sunmi.printer.lib.bean.TableItem;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;

import company.business.api.dwd.AddTipPresenter;
import company.business.api.dwd.DwdStoreConfirmReadyPresenter;
import company.business.api.oto.DistributionType;
import company.business.api.oto.bean.O2OOrderForm;
import company.business.api.oto.bean.O2OShopCart;
import company.business.api.oto.order.O2OOrderCompletePresenter;
import company.business.api.oto.order.O2OStoreReceiveOrderPresenter;
import company.business.api.oto.order.O2OStoreSendOrderPresenter;
import company.business.base.bean.GlobalReq;
import company.business.base.view.IOrderOperateView;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.o2o.order.mail.UpdateMailShipInfoActivity;

/**
 * Acts as its own row and child click listener, and as the view callback for every presenter it
 * creates.
 */
public class O2OStoreOrderAdapter extends BaseRequestQuickAdapter<O2OOrderForm, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener, IOrderOperateView, BaseQuickAdapter.OnItemClickListener, IOkBaseView {

    /**
     * 当前正在操作订单数据
     **/
    public O2OOrderForm operateOrderForm;
    /**
     * Activities that must return a result are opened against this fragment, so their result
     * reaches the fragment and not the adapter.
     */
    public BaseFragment mFragmentContext;
    /**
     * Holds the tip parsed when the dialog is confirmed, until the AddTipPresenter result arrives
     * and onResult copies it into operateOrderForm.
     */
    public BigDecimal tipDecimal;
    /**
     * May be null; in that case a successful operation shows its message but the list is not
     * refreshed.
     */
    public IO2OOrderOperate iOrderOperateView;

    public O2OStoreOrderAdapter(@Nullable List<O2OOrderForm> data, IO2OOrderOperate iOrderOperateView,
            BaseFragment fragmentContext) {
        super(R.layout.item_o2o_store_order, data);
        this.mFragmentContext = fragmentContext;
        this.iOrderOperateView = iOrderOperateView;
        // Ids registered through addOnClickListener in convert go to onItemChildClick, and taps
        // anywhere else on the row go to onItemClick.
        setOnItemChildClickListener(this);
        setOnItemClickListener(this);
    }

    @Override
    public void convert(BaseViewHolder holder, O2OOrderForm item) {
        // Only these four child views are routed to onItemChildClick; the buttons' actions then
        // depend on the status of the order in that row.
        holder.addOnClickListener(R.id.order_btn1, R.id.order_btn2, R.id.order_btn3, R.id.print_ticket);
        holder.setText(R.id.order_number, StringFormatUtils.xmlStrFormat(
                String.valueOf(item.getOrderNumber()), R.string.param_order_number));
        holder.setText(R.id.add_time, item.getAddTime());
        holder.setText(R.id.state_des, item.showOrderState());
        if (item.getSendType() != null) {
            holder.setText(R.id.distribution_type, sendTypeDes(item));
        }

        // In BaseViewHolder, setGone's boolean means "visible", so true shows the serial view, for
        // example carrier number 12 as "#12", and false hides it.
        if (!TextUtils.isEmpty(item.getCarrierNo())) {
            holder.setGone(R.id.order_today_serial_number, true);
            holder.setText(R.id.order_today_serial_number, "#" + item.getCarrierNo());
        } else {
            holder.setGone(R.id.order_today_serial_number, false);
        }

        final List<O2OShopCart> shopCarts = item.getItems();
        // With three items whose first is named A, this reads "A等3件商品". When the list is null or
        // empty, goods_name is cleared.
        if (item.getItems() != null && !shopCarts.isEmpty()) {
            holder.setText(R.id.goods_name, shopCarts.get(0).getGoodsName()
                    + "等" + shopCarts.size() + "件商品");
        } else {
            holder.setText(R.id.goods_name, "");
        }
        // The total price is formatted with the param_price_RMB resource, just as the order number
        // uses param_order_number.
        holder.setText(R.id.order_price, StringFormatUtils.xmlStrFormat(String.valueOf(item.getTotalPrice()),
                R.string.param_price_RMB));

        initBtn(item.getSendType(), item.getStatus(), holder.getView(R.id.order_btn1),
                holder.getView(R.id.order_btn2), holder.getView(R.id.order_btn3), item);

        // The print button appears only for orders whose status is neither 0 nor 20, and only when
        // the device reports print support; for example, status 30 on a printing device shows it.
        if (item.getStatus() != 0
                && item.getStatus() != 20
                && SunMiAidlUtil.getInstance().supportPrint()) {
            holder.setGone(R.id.print_ticket, true);
        } else {
            holder.setGone(R.id.print_ticket, false);
        }
    }

    /**
     * Returns an empty string when there is no send type. The row label and both ticket headers
     * use this text.
     */
    private String sendTypeDes(O2OOrderForm item) {
        return item.getSendType() != null ? DistributionType.getName(item.getSendType()) : "";
    }

    /**
     * 根据配送方式和订单状态设置操作按钮
     */
    private void initBtn(Integer sendType, Integer status,
            TextView btn1, TextView btn2, TextView btn3, O2OOrderForm item) {
        // When either value is null, none of the three buttons is changed.
        if (sendType == null || status == null) return;
        //默认情况下第三个按钮不可见
        btn3.setVisibility(View.GONE);
        // btn3 is hidden first, so only the rider branch of status 30 can show it.
        switch (status) {
            case 0:
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                break;
            case 20:
                btn1.setVisibility(View.VISIBLE);
                btn1.setText("取消订单");
                btn1.setTextColor(ResUtils.color(R.color.C_8C8C8C));
                btn2.setVisibility(View.VISIBLE);
                btn2.setText("点击接单");
                btn2.setTextColor(ResUtils.color(R.color.orange));
                break;
            // At status 30, btn1 offers cancellation, and btn2 depends on the send type.
            case 30:
                btn1.setVisibility(View.VISIBLE);
                btn1.setTextColor(ResUtils.color(R.color.C_8C8C8C));
                btn1.setText("取消订单");
                btn2.setTextColor(ResUtils.color(R.color.orange));
                if (sendType == DistributionType.RIDER.value) {
                    //外卖
                    btn2.setVisibility(!item.getOrderMakeDone() ? View.VISIBLE : View.GONE);
                    btn2.setText("通知骑手取货");
                    // For rider orders, the tip button shows only while the delivery status is
                    // empty or "created". An existing tip of 3.50 reads "3.50元小费", and no positive
                    // tip shows the des_add_a_tip text.
                    if (TextUtils.isEmpty(item.getOrderDeliveryStatus())
                            || "created".equals(item.getOrderDeliveryStatus())) {
                        btn3.setVisibility(View.VISIBLE);
                        if (BigDecimalUtils.V1GreaterThanV2(item.getHorsemanTip(), BigDecimal.ZERO)) {
                            btn3.setText(item.getHorsemanTip().toString() + "元小费");
                        } else {
                            btn3.setText(R.string.des_add_a_tip);
                        }
                    } else {
                        btn3.setVisibility(View.GONE);
                    }
                } else {
                    btn2.setVisibility(View.VISIBLE);
                    // Self-pickup orders get a complete action; every other non-rider type, mail
                    // included, gets the deliver label.
                    btn2.setText(sendType == DistributionType.INTO_STORE.value ? "完成订单" : "点击配送");
                }
                break;
            case 40://配送中
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.VISIBLE);
                btn2.setTextColor(ResUtils.color(R.color.orange));
                if (sendType == DistributionType.RIDER.value) {
                    btn2.setText("联系骑手");
                } else if (sendType == DistributionType.MAIL.value) {
                    btn2.setText("更新物流");
                } else {
                    btn2.setText("完成订单");
                }
                break;
            // Statuses 50 and 60 share a branch, and their only action is viewing the comment,
            // shown only when getComment is true.
            case 50:
            case 60:
                btn1.setVisibility(View.GONE);
                if (item.getComment()) {
                    btn2.setVisibility(View.VISIBLE);
                    btn2.setText("查看评论");
                } else {
                    btn2.setVisibility(View.GONE);
                }
                break;
            case 70:
                btn1.setVisibility(View.GONE);
                btn2.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the clicked order before dispatching. A null item stops here, so every handler
        // below can read operateOrderForm without a null check.
        if ((this.operateOrderForm = getItem(position)) == null) return;
        switch (view.getId()) {
            case R.id.order_btn1:
                btn1Click();
                break;
            case R.id.order_btn2:
                btn2Click();
                break;
            case R.id.order_btn3:
                //添加小费
                showEditDialog();
                break;
            case R.id.print_ticket:
                printTicket();
                break;
        }
    }

    /**
     * 小费显示弹窗
     */
    private void showEditDialog() {
        // The dialog helper is built once from mContext and reused by later tip dialogs.
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(mContext);
        }
        View view = View.inflate(mContext, R.layout.dialog_simple_edit, null);
        final EditText editText = view.findViewById(R.id.dialog_simple_edit);
        //设置输入类型
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setHint("请输入小费");
        final TextView simpleConfirm = view.findViewById(R.id.simple_confirm);
        simpleConfirm.setText(R.string.des_confirm);
        // A positive existing tip is filled in and leaves confirm enabled; otherwise confirm
        // starts disabled until something is typed.
        if (BigDecimalUtils.V1GreaterThanV2(operateOrderForm.getHorsemanTip(), BigDecimal.ZERO)) {
            editText.setText(String.valueOf(operateOrderForm.getHorsemanTip()));
        } else {
            simpleConfirm.setEnabled(false);
        }
        // Switches the enabled state only when the text changes between empty and non-empty, so
        // repeated keystrokes do not reset it.
        editText.addTextChangedListener(new PriceWatcher(editText, content -> {
            if (TextUtils.isEmpty(content) && simpleConfirm.isEnabled()) {
                simpleConfirm.setEnabled(false);
            } else if (!TextUtils.isEmpty(content) && !simpleConfirm.isEnabled()) {
                simpleConfirm.setEnabled(true);
            }
        }));
        final CustomDialog dialog = dialogUtils.createCustomViewDialog(view);
        // The typed value is parsed into tipDecimal. A positive value closes the dialog, shows
        // loading and sends the order number with the tip, and the result returns in onResult. A
        // value such as "0" only shows the message and keeps the dialog open.
        simpleConfirm.setOnClickListener(v -> {
            String tipEd = editText.getText().toString();
            if (BigDecimalUtils.V1GreaterThanV2
                    (tipDecimal = new BigDecimal(tipEd), BigDecimal.ZERO)) {
                GlobalReq addTipReq = new GlobalReq();
                addTipReq.orderNumber = operateOrderForm.getOrderNumber();
                addTipReq.horsemanTip = tipDecimal;
                dialog.dismiss();
                showLoading();
                new AddTipPresenter(this).request(addTipReq);
            } else {
                ShowInfo("小费必须大于0");
            }
        });
    }

    /**
     * 取消订单
     */
    private void jumpCancelOrder(O2OOrderForm order) {
        // The whole order is passed serialized. boolean_value is false here and true for the
        // comment screen.
        Bundle bundle = new Bundle();
        bundle.putSerializable("o2o_orderform", order);
        bundle.putBoolean("boolean_value", false);
        UIUtils.openActivityForResult(mFragmentContext, O2OCancelOrderActivity.class, bundle);
    }

    @Override
    public void onOrderOperateResult(String apiName, int orderNumber, boolean isSuccess, String msg) {
        hideLoading();
        ShowInfo(msg);
        if (isSuccess) {
            if (iOrderOperateView != null) {
                iOrderOperateView.o2oOrderRefresh();
            }
            if (O2OStoreReceiveOrderPresenter.class.getSimpleName().equals(apiName)) {
                printTicket();
            }
        }
    }

    private void btn1Click() {
        // Only statuses 20 and 30 act here, the same statuses for which initBtn shows btn1.
        final int status = operateOrderForm.getStatus();
        switch (status) {
            case 20:
            case 30:
                jumpCancelOrder(operateOrderForm);
                break;
            default:
                break;
        }
    }

    /**
     * 按订单状态和配送方式处理第二个按钮的点击
     */
    private void btn2Click() {
        final int status = operateOrderForm.getStatus();
        switch (status) {
            case 20://待接单
                // Rider orders get a longer confirmation text about the rider before the accept
                // request; other types get a short one.
                if (operateOrderForm.getSendType() == DistributionType.RIDER.value) {
                    //外卖订单
                    showDialog(view -> storeReceiveOrderRequest(),
                                    "确认接单？\n温馨提示：请确认骑手接单后再做餐，如遇到骑手取消订单，资金将原路返回给用户");
                } else {
                    showDialog(view -> storeReceiveOrderRequest(), "确认接单？");
                }
                break;
            case 30://已接单
            {
                // For status 30 the send type decides the action: self-pickup completes after
                // confirmation, rider notifies readiness without a dialog, mail opens the shipping
                // info screen for a result, and any other type is marked sent after confirmation.
                if (operateOrderForm.getSendType() == DistributionType.INTO_STORE.value) {
                    //到店自取 直接完成订单
                    showDialog(view -> orderCompleteRequest(operateOrderForm), "确认订单已完成？");
                } else if (operateOrderForm.getSendType() == DistributionType.RIDER.value) {
                    //通知骑手取货
                    requestStoreConfirmReady(operateOrderForm.getOrderNumber());
                } else if (operateOrderForm.getSendType() == DistributionType.MAIL.value) {
                    //配送方式：邮寄
                    UIUtils.openActivityForResult(mFragmentContext,
                            UpdateMailShipInfoActivity.class, "o2o_orderform", operateOrderForm);
                } else {
                    showDialog(view -> storeSendOrderRequest(operateOrderForm), "确认订单已配送？");
                }
            }
            break;
            case 40:
                // Rider orders offer to dial the rider's phone; an empty phone number makes the
                // click do nothing.
                if (operateOrderForm.getSendType() == DistributionType.RIDER.value) {
                    String horsemanPhone = operateOrderForm.getHorsemanPhone();
                    if (!TextUtils.isEmpty(horsemanPhone)) {
                        showDialog(view -> mContext.startActivity(
                                ExtraAppUtils.callPhoneDial(horsemanPhone)),
                                "呼叫骑手：" + horsemanPhone);
                    }
                } else if (operateOrderForm.getSendType() == DistributionType.MAIL.value) {
                    // Mail orders in status 40 reopen the shipping info screen so the logistics
                    // can be updated.
                    UIUtils.openActivityForResult(mFragmentContext,
                            UpdateMailShipInfoActivity.class, "o2o_orderform", operateOrderForm);
                } else {
                    showDialog(view -> orderCompleteRequest(operateOrderForm), "确认订单已完成？");
                }
                break;
            case 50:
            case 60:
                // The comment screen gets the order with boolean_value true and is opened without
                // waiting for a result.
                Bundle bundle = new Bundle();
            {
                bundle.putSerializable("o2o_orderform", operateOrderForm);
                bundle.putBoolean("boolean_value", true);
                UIUtils.openActivity(mFragmentContext.getContext(), O2OCheckCommentActivity.class,
                        bundle);
            }
            break;
            // Statuses 0 and 70 have no btn2 action, matching initBtn, which hides btn2 for them.
            case 0:
            case 70:
                break;
        }
    }

    /**
     * 商家接单
     */
    private void storeReceiveOrderRequest() {
        showLoading();
        // The presenter gets the current status, and the order number is sent as a string; the
        // result arrives in onOrderOperateResult.
        new O2OStoreReceiveOrderPresenter(this, operateOrderForm.getStatus())
                .request(String.valueOf(operateOrderForm.getOrderNumber()));
    }

    /**
     * 完成订单
     */
    private void orderCompleteRequest(O2OOrderForm item) {
        showLoading();
        // Takes the order as a parameter, but callers pass operateOrderForm, so the result
        // handling still refers to that same order.
        new O2OOrderCompletePresenter(this, item.getStatus())
                .request(String.valueOf(item.getOrderNumber()));
    }

    /**
     * 配送订单
     */
    private void storeSendOrderRequest(O2OOrderForm item) {
        showLoading();
        new O2OStoreSendOrderPresenter(this, item.getStatus())
                .request(String.valueOf(item.getOrderNumber()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on the row opens the detail screen, with the order number as a string in
        // "order_number".
        O2OOrderForm item;
        if ((item = getItem(position)) == null) return;
        UIUtils.openActivity(mContext, O2OOrderDetailActivity.class, "order_number",
                String.valueOf(item.getOrderNumber()));
    }

    /**
     * 通知骑手取货
     */
    private void requestStoreConfirmReady(Long orderNumber) {
        // The readiness call takes the Long order number directly, and its result arrives in
        // onResult and not onOrderOperateResult.
        showLoading();
        new DwdStoreConfirmReadyPresenter(this).request(orderNumber);
    }

    @Override
    public void onResult(String apiName, String msg, boolean isSuccess) {
        hideLoading();
        ShowInfo(msg);
        if (isSuccess) {
            if (AddTipPresenter.class.getSimpleName().equals(apiName)) {
                operateOrderForm.setHorsemanTip(tipDecimal);
                //添加小费成功后刷新列表，更新小费信息
                this.notifyDataSetChanged();
            } else {
                if (iOrderOperateView != null) {
                    iOrderOperateView.o2oOrderRefresh();
                }
            }
        }
    }

    /**
     * 打印小票
     */
    private void printTicket() {
        // Without print support this returns silently; a null order shows a failure message
        // instead.
        if (!SunMiAidlUtil.getInstance().supportPrint()) return;
        if (operateOrderForm != null) {
            final LinkedList<TableItem> goods_table = getGoodsTable();
            // Header line: carrier 12 with send type name X gives "#12 X"; with no carrier number
            // it is just X.
            final String carrierNo = (TextUtils.isEmpty(operateOrderForm.getCarrierNo()) ? ""
                    : "#" + operateOrderForm.getCarrierNo() + " ") + sendTypeDes(operateOrderForm);
            final String remark = "备注：" + operateOrderForm.getRemark();
            SunMiAidlUtil sunMiAidlUtil = SunMiAidlUtil.getInstance();
            // Prints two copies in sequence. The first is headed "商家联" and has the remark and
            // goods table, followed by print3Line. The second has the store name, the order info,
            // the same goods table and the fee breakdown.
            sunMiAidlUtil.setAlignmentCenter();
            sunMiAidlUtil.printText(carrierNo, 48);
            sunMiAidlUtil.printLine(2);
            sunMiAidlUtil.printText("商家联", 24);
            sunMiAidlUtil.printLine(2);
            sunMiAidlUtil.printText("---已在线支付---", 48);
            sunMiAidlUtil.printLine(2);
            sunMiAidlUtil.setAlignmentLeft();
            sunMiAidlUtil.printText(remark, 48);
            sunMiAidlUtil.printLine(2);
            sunMiAidlUtil.printText("************商品详情************", 24);
            sunMiAidlUtil.printTable(goods_table);
            sunMiAidlUtil.print3Line();
            sunMiAidlUtil.setAlignmentCenter();
            sunMiAidlUtil.printText(carrierNo, 48);
            sunMiAidlUtil.printLine(2);
            sunMiAidlUtil.printText(operateOrderForm.getStoreName(), 24);
            sunMiAidlUtil.printLine(2);
            sunMiAidlUtil.printText("---已在线支付---", 48);
            sunMiAidlUtil.printLine(2);
            sunMiAidlUtil.setAlignmentLeft();
            sunMiAidlUtil.printText(remark, 48);
            sunMiAidlUtil.printLine(2);
            sunMiAidlUtil.printText("************订单信息************", 24);
            sunMiAidlUtil.printText("配送方式：" + sendTypeDes(operateOrderForm), 24);
            sunMiAidlUtil.printLine(1);
            sunMiAidlUtil.printText("下单时间：" + operateOrderForm.getAddTime(), 24);
            sunMiAidlUtil.printLine(1);
            // The payment time line is printed only when the time is non-empty.
            if (!TextUtils.isEmpty(operateOrderForm.getPayOrderTime())) {
                sunMiAidlUtil.printText("支付时间：" + operateOrderForm.getPayOrderTime(), 24);
                sunMiAidlUtil.printLine(1);// 支付时间
            }
            sunMiAidlUtil.printText("订单编号：" + operateOrderForm.getOrderNumber(), 24);
            sunMiAidlUtil.printLine(2);
            sunMiAidlUtil.printText("************商品详情************", 24);
            sunMiAidlUtil.printTable(goods_table);
            sunMiAidlUtil.printText("************费用信息************", 24);
            sunMiAidlUtil.printText("配送费：" + operateOrderForm.getShipPrice(), 24);
            sunMiAidlUtil.printLine(1);
            sunMiAidlUtil.printText("包装费：" + operateOrderForm.getPackagePrice(), 24);
            sunMiAidlUtil.printLine(1);
            // The voucher deduction line appears only when getUseExchange is true.
            if (operateOrderForm.getUseExchange()) {
                sunMiAidlUtil.printText("兑换券抵扣：-" + operateOrderForm.getGoodsExchangePrice(), 24);
                sunMiAidlUtil.printLine(1);
            }
            sunMiAidlUtil.printText("实付：" + operateOrderForm.getTotalPrice(), 24);
            // Feeds five blank lines after the total.
            sunMiAidlUtil.printLine(5);
        } else {
            ShowInfo("小票打印失败，未获取到订单信息");
        }
    }

    /**
     * 获取定单商品表信息
     */
    private LinkedList<TableItem> getGoodsTable() {
        // The first row is always the name, quantity and unit price header, so an order with null
        // items still prints a table with just the header.
        LinkedList<TableItem> goods_table = new LinkedList<>();
        TableItem tableItem = new TableItem();
        String[] header = {"名称", "数量", "单价"};
        tableItem.setText(header);
        goods_table.add(tableItem);
        List<O2OShopCart> shopCarts = operateOrderForm.getItems();
        if (shopCarts == null) return goods_table;
        for (O2OShopCart shopCart : shopCarts) {
            TableItem data = new TableItem();
            // The unit price is the line total divided by the count, to two places; for example, a
            // total of 10 for 4 items gives 2.5 per unit.
            String[] str = {shopCart.getGoodsName(), String.valueOf(shopCart.getGoodsCount()),
                    String.valueOf(BigDecimalUtils.divide(shopCart.getTotalPrice(),
                            new BigDecimal(shopCart.getGoodsCount()), 2, 4))};
            data.setText(str);
            goods_table.add(data);
        }
        return goods_table;
    }

}
