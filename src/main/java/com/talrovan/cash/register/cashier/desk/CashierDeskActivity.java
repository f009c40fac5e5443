/*
 * Runs the cashier desk: it shows a cart held in CashierDestHelper, adds goods by a code typed
 * into a field, places an order, takes payment by scanning the customer's code or by opening a QR
 * pay page, and can print a receipt on a SunMi printer. A typed code is sent when the soft
 * keyboard closes or when the confirm pop-up above it is tapped, and the found goods are added or
 * counted up in onBarCodeGoods. Payment runs from requestBarCodeOrder to onBarCodeOrder, then to a
 * scan or QR activity, and ends in onActivityResult or onBarCodePay. payViewId and orderNumber
 * carry the chosen method and the order between these steps, and refreshNewData recomputes the
 * totals after every cart change.
 */
package com.talrovan.cash.register.cashier.desk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.PermissionRequest;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.SPUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.http.utils.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrovan.cash.register.bean.CashierGoods;
import com.talrovan.cash.register.pay.BarCodeQrPayActivity;
import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.sunmi.printer.lib.bean.TableItem;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;

import company.business.api.bar.code.bean.BarCodeConfirmOrderRequest;
import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.bar.code.bean.BarCodePayInfo;
import company.business.api.bar.code.bean.BarCodePayResult;
import company.business.api.bar.code.bean.OrderGoods;
import company.business.api.bar.code.bean.PayOrderRequest;
import company.business.api.bar.code.goods.IBarCodeGoodsDetailView;
import company.business.api.bar.code.goods.QueryBarCodeGoodsByCodePresenter;
import company.business.api.bar.code.order.BarCodeConfirmOrderPresenter;
import company.business.api.bar.code.pay.BarCodePayPresenter;
import company.business.api.bar.code.pay.IBarCodePayView;
import company.business.api.bar.code.pay.QueryPayOrderPresenter;
import company.business.api.cashier.TellerCache;
import company.business.api.cashier.sign.SignUtils;
import company.business.base.PayType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * 收银台
 */
@Route(path = "/StoreClient/cashier/desk")
public class CashierDeskActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BarCodeConfirmOrderPresenter.IConfirmBarCodeOrderView, IBarCodePayView, IBarCodeGoodsDetailView {
    //键盘是否显示状态
    public boolean mIsSoftKeyBoardShowing = false;

    @BindView(R.id.et_code)
    public EditText mCode;
    // 商品总数量
    @BindView(R.id.total_goods_count)
    public TextView mTotalGoodsCount;
    // 订单总价
    @BindView(R.id.total_price)
    public TextView mTotalPrice;
    // 实付款
    @BindView(R.id.pay_price)
    public TextView mPayPrice;
    public CashierGoodsAdapter mAdapter;
    @BindView(R.id.goods_list)
    public RecyclerView mRecyclerView;
    /**
     * Created on the first keyboard show and reused afterwards, so its confirm listener is
     * attached only once.
     */
    public PopupWindow mPop;

    /**
     * 初始化控件
     */
    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_cashier_desk);
        // This printer connection is released in onSubDestroy.
        SunMiAidlUtil.getInstance().connectPrinterService(this);
        // 监听键盘的弹出与隐藏
        KeyboardOnGlobalChangeListener onGlobalChangeListener = new KeyboardOnGlobalChangeListener();
        // The listener runs on every layout pass of the window, not only when the keyboard
        // changes, so it compares against mIsSoftKeyBoardShowing to spot transitions.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalChangeListener);
        initRecycler();
        refreshNewData();
    }

    private void initRecycler() {
        // Rows come from CashierDestHelper.getData(), the same list that the totals and the order
        // request read.
        mAdapter = new CashierGoodsAdapter(CashierDestHelper.getData());
        mAdapter.setOnItemChildClickListener(this);
        RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, mAdapter);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activirt_cashier_desk;
    }

    @OnClick({R.id.select_goods_layout})
    public void onViewClick(View view) {
        if (view.getId () == R.id.select_goods_layout){
            // The picked goods come back through onActivityResult, where the matching result code
            // redraws the list and the totals.
            UIUtils.openActivityForResult(this, SelectCashierGoodsActivity.class);
        }
    }

    /**
     * Set by onBarCodeOrder and read when the scanned customer code is sent for payment.
     */
    public String orderNumber;

    /**
     * Remembers which pay button started the order, so onBarCodeOrder knows whether to open the
     * scanner or the QR page.
     */
    public int payViewId;
    // 支付方式（条码支付、二维码支付）
    @OnClick({R.id.order_pay_bar_code,R.id.order_pay_qr,R.id.order_pay_integral_qr,})
    public void onPayOrder(View view) {
        if (view.getId() == R.id.order_pay_integral_qr) {
            ShowInfo("敬请期待");
            return;
        }
        // 没有商品
        if (CashierDestHelper.getData().isEmpty()) {
            return;
        }
        payViewId = view.getId();
        if (payViewId == R.id.order_pay_bar_code) {
            // Camera permission is asked only for bar code payment, because only that path opens
            // the scanner after the order is placed.
            PermissionRequest.getInstance().requestCameraPermission(this, new PermissionRequest.PermissionCallback() {
                @Override
                public void onSuccessful() {
                    requestBarCodeOrder();
                }

                @Override
                public void onFailure() {
                    ShowInfo("请打开此应用的摄像头权限");
                }
            });
        } else {
            requestBarCodeOrder();
        }
    }

    /**
     * Turns every cart row into an OrderGoods with its id, count and sale price, then sends a
     * signed order request. The reply arrives in onBarCodeOrder.
     */
    private void requestBarCodeOrder() {
        List<OrderGoods> orderGoodsList = new ArrayList<>();
        for (CashierGoods goods : CashierDestHelper.getData()) {
            OrderGoods orderGoods = new OrderGoods();
            orderGoods.setId(goods.getId());
            orderGoods.setGoodsCount(goods.getCount());
            orderGoods.setSalePrice(goods.getGoods().getSalePrice());
            orderGoodsList.add(orderGoods);
        }

        showLoading();
        BarCodeConfirmOrderRequest orderRequest = new BarCodeConfirmOrderRequest();

        orderRequest.setOpId(TellerCache.getTellerId());
        // The goods list travels as a single JSON string, not as structured fields.
        orderRequest.setGoodsInfo(GsonUtil.jsonString(orderGoodsList));
        orderRequest.setStoreId(TellerCache.getStoreId());
        // Original and total price are the same cart total, so no discount is applied here.
        orderRequest.setOriginalPrice(CashierDestHelper.getTotalPrice());
        orderRequest.setTotalPrice(CashierDestHelper.getTotalPrice());
        // The sign is set after every other field so that it is computed over the filled request;
        // the same order is kept for payInfo and the pay query.
        orderRequest.setSign(SignUtils.sign(orderRequest));

        new BarCodeConfirmOrderPresenter(this).request(orderRequest);
    }

    @Override
    public void onBarCodeOrder(String orderNumber) {
        hideLoading();
        ShowInfo("下单成功");
        this.orderNumber = orderNumber;
        if (payViewId == R.id.order_pay_bar_code) {
            UIUtils.openActivityForResult(this, QRCodeScanActivity.class);
        } else if (payViewId == R.id.order_pay_qr) {
            // 跳转扫描支付页面
            Bundle param = new Bundle();
            param.putString("title", "扫码支付");
            param.putString("order_number", orderNumber);
            UIUtils.openActivityForResult(this, BarCodeQrPayActivity.class, param);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode, so each launched activity must return its own
        // distinct result code.
        if (127 == resultCode) {
            // 选择商品返回
            mAdapter.notifyDataSetChanged();
            refreshNewData();
        } else if (131 == resultCode) {
            // 打印小票
            if (data != null) {
                BarCodePayResult payResult = (BarCodePayResult) data.getSerializableExtra("bar_code_pay_result");
                // The receipt is printed before paySuccessDeal resets the cart, because the goods
                // table is read from the cart.
                printTicket(payResult);
            }
            paySuccessDeal();
        } else if (QRCodeScanActivity.RESULT_SCAN == resultCode) {
            // Without data there is no customer code to charge, so the order stays unpaid.
            if (data == null) {
                ShowInfo("扫码失败");
                return;
            }
            showLoading();
            String authNo = data.getStringExtra("qr_scan_result");
            BarCodePayInfo payInfo = new BarCodePayInfo();
            payInfo.setOrderNumber(orderNumber);
            payInfo.setStoreId(TellerCache.getStoreId());
            payInfo.setAuthNo(authNo);
            // The pay type is derived from the scanned code itself.
            payInfo.setPayType(PayType.getPayType(authNo));
            payInfo.setSign(SignUtils.sign(payInfo));
            new BarCodePayPresenter(this).request(payInfo);
        }
    }

    /**
     * Empties the cart once payment is done and redraws the list and the totals from the now empty
     * data.
     */
    private void paySuccessDeal() {
        CashierDestHelper.reset();
        mAdapter.notifyDataSetChanged();
        refreshNewData();
    }

    /**
     * Used only for the delayed pay query, so removing all of its callbacks in onSubDestroy
     * cancels any query still pending.
     */
    public Handler handler = new Handler();

    @Override
    public void onBarCodePay(BarCodePayResult result) {
        ShowInfoQueue(result.getReturnMsg());
        if ("01".equals(result.getReturnCode())) {
            // 通信成功
            String resultCode = result.getResultCode();
            if ("01".equals(resultCode)) {
                hideLoading();
                printTicket(result);
                paySuccessDeal();
            } else if ("02".equals(resultCode)) {
                hideLoading();
                ShowInfoQueue("收款失败");
            } else if ("03".equals(resultCode)) {
                handler.postDelayed(() -> {
                    // 延迟两秒交易还未完成，进行查询当前订单状态
                    PayOrderRequest request = new PayOrderRequest();
                    // The query looks the order up by this result's terminal trace, not by the
                    // stored orderNumber.
                    request.setOrderNumber(result.getTerminalTrace());
                    request.setStoreId(TellerCache.getStoreId());
                    request.setSign(SignUtils.sign(request));
                    new QueryPayOrderPresenter(this).request(request);
                }, 2000);
            }
        } else {
            hideLoading();
            ShowInfoQueue("收款失败");
        }
    }

    /**
     * Prints only when the printer supports printing and the "auto_print_ticket" preference is on
     * (off by default); in every other case it returns without a message.
     */
    private void printTicket(BarCodePayResult result) {
        if (!SunMiAidlUtil.getInstance().supportPrint() || !SPUtils.getBoolean(this, "auto_print_ticket", false)) {
            return;
        }
        if (result != null) {
            SunMiAidlUtil instance = SunMiAidlUtil.getInstance();
            instance.setAlignmentCenter();
            instance.printText(TellerCache.getStoreName(), 48);
            instance.printLine(2);
            instance.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", 26);
            instance.printLine(1);
            instance.setAlignmentLeft();
            instance.printText("商户名：" + TellerCache.getStoreFullName(), 26);
            instance.printLine(1);
            instance.printText("商户号：" + TellerCache.getStoreId(), 26);
            instance.printLine(1);
            instance.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", 26);
            instance.printLine(1);
            instance.setAlignmentCenter();
            instance.printTable(getGoodsTable());
            instance.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", 26);
            instance.printLine(1);
            instance.setAlignmentLeft();
            instance.printText("支付方式：" + PayType.payTypeDes2(result.getPayType()), 26);
            instance.printLine(1);
            instance.printText("交易类型：消费", 26);
            instance.printLine(1);
            instance.printText("交易金额：", 26);
            instance.printLine(1);
            instance.setAlignmentCenter();
            // The fee is treated as hundredths and cut, not rounded, to 2 places: a total fee of
            // "1234" prints as "RMB 12.34".
            BigDecimal payFactor = new BigDecimal(0.01);
            BigDecimal totalFee = new BigDecimal(result.getTotalFee());
            instance.printText("RMB "+totalFee.multiply(payFactor).setScale(2, BigDecimal.ROUND_DOWN), 34);
            instance.printLine(1);
            instance.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", 26);
            instance.printLine(1);
            instance.setAlignmentLeft();
            instance.printText("交易单号：" + result.getTerminalTrace(), 26);
            instance.printLine(1);
            instance.printText("交易时间：" + formatTime(result.getEndTime()), 26);
            instance.printLine(1);
            instance.setAlignmentCenter();
            instance.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", 26);
            instance.printLine(5);
        } else {
            ShowInfo("小票打印失败，未获取到订单信息");
        }
    }

    /**
     * A 14-character time is split 4-2-2-2-2-2, so "abcdefghijklmn" becomes "abcd-ef-gh ij:kl:mn".
     * An empty string or any other length is returned unchanged.
     */
    private String formatTime(String time) {
        if (TextUtils.isEmpty(time) || time.length() != 14) {
            return time;
        }
        return time.substring(0, 4) + "-"
                + time.substring(4, 6) + "-"
                + time.substring(6, 8) + " "
                + time.substring(8, 10) + ":"
                + time.substring(10, 12) + ":"
                + time.substring(12, 14);
    }

    /**
     * Builds a header row followed by one row per cart item with name, count and unit sale price,
     * all read from the live cart.
     */
    private LinkedList<TableItem> getGoodsTable() {
        LinkedList<TableItem> data = new LinkedList<>();
        TableItem header = new TableItem();
        header.setText(new String[]{"名称", "数量", "单价"});
        data.add(header);
        for (CashierGoods cGoods : CashierDestHelper.getData()) {
            BarCodeGoods goods = cGoods.getGoods();
            TableItem item = new TableItem();
            item.setText(new String[]{goods.getGoodsName(), String.valueOf(cGoods.getCount()), String.valueOf(goods.getSalePrice())});
            data.add(item);
        }
        return data;
    }

    @Override
    public void onBarCodePayFail(String failure) {
        hideLoading();
        ShowInfo(failure);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        switch (id) {
            case R.id.delete: // 删除
                mAdapter.remove(position);
                // ids is kept in the same order as the rows, so removing the same index from both
                // keeps every id aligned with its row.
                CashierDestHelper.ids.remove(position);
                break;
            case R.id.add_goods: {// +
                CashierGoods cashierGoods = mAdapter.getItem(position);
                int count = cashierGoods.getCount();
                count += 1;
                cashierGoods.setCount(count);
                BigDecimal salePrice = cashierGoods.getGoods().getSalePrice();
                // The line total is recomputed from the unit price, not adjusted by a delta: a
                // price of 2.50 at a count of 3 gives 7.50.
                cashierGoods.setTotalPrice(BigDecimalUtils.multiply(salePrice, new BigDecimal(count)));
                mAdapter.notifyItemChanged(position);
                break;
            }
            case R.id.sub_goods: {// -
                CashierGoods cashierGoods = mAdapter.getItem(position);
                int count = cashierGoods.getCount();
                // A count never drops below 1 here; a row is removed only through delete.
                if (count > 1) {
                    count -= 1;
                    cashierGoods.setCount(count);
                    BigDecimal salePrice = cashierGoods.getGoods().getSalePrice();
                    cashierGoods.setTotalPrice(BigDecimalUtils.multiply(salePrice, new BigDecimal(count)));
                    mAdapter.notifyItemChanged(position);
                }
                break;
            }
        }
        refreshNewData();
    }

    /**
     * 计算商品总数、总价格
     */
    private void refreshNewData() {
        CashierDestHelper.calculateTotalData();
        // 商品总数
        int totalGoodsCount = CashierDestHelper.getTotalGoodsCount();
        mTotalGoodsCount.setText(String.valueOf(totalGoodsCount));
        mTotalPrice.setText(StringFormatUtils.xmlStrFormat(CashierDestHelper.getTotalPrice().toString(), R.string.param_price));
        // The amount paid is shown as the same total as the order price.
        mPayPrice.setText(StringFormatUtils.xmlStrFormat(CashierDestHelper.getTotalPrice().toString(), R.string.param_actually_price));
    }

    /**
     * Detects the soft keyboard by how much of the screen the visible window frame leaves
     * uncovered below it.
     */
    public class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private KeyboardOnGlobalChangeListener() {
        }

        /**
         * 获取屏幕高度
         */
        private int getScreenHeight() {
            return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).
                    getDefaultDisplay().getHeight();
        }

        /**
         * 获取屏幕宽度
         */
        private int getScreenWidth() {
            return ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).
                    getDefaultDisplay().getWidth();
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            // 获取当前界面可视部分
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // 获取屏幕的高度
            int screenHeight = getScreenHeight();
            // 键盘弹出的高度
            int heightDifference = screenHeight - rect.bottom;

            boolean wasShowing = mIsSoftKeyBoardShowing;
            // 判断键盘的状态
            if (Math.abs(heightDifference) > screenHeight / 5) {
                mIsSoftKeyBoardShowing = true;
                // 显示键盘上方的确认按钮
                showKeyboardTopPopupWindow(getScreenWidth() / 2, heightDifference);
            } else {
                // 由弹出转为隐藏
                if (wasShowing) {
                    closePopupWindow();
                    // 默认查询并拉取商品
                    requestGoods(mCode.getText().toString());
                }
                mIsSoftKeyBoardShowing = false;
            }
        }
    }

    /**
     * Builds the confirm pop-up on first use, then shows it only if it is not already showing,
     * because this runs on every layout pass while the keyboard is up.
     */
    private void showKeyboardTopPopupWindow(int wid, int hig) {
        // 判断是否是第一次弹出
        if (mPop == null) {
            // 自定义窗口的布局
            View contentView = View.inflate(this, R.layout.pop_confirm, null);
            contentView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
                closePopupWindow();
                changeSoftKeyBoard();
                // 请求商品
                requestGoods(mCode.getText().toString());
            });
            // 实例化一个自定义样式的PopupWindow的对象
            mPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPop.setTouchable(true);
            mPop.setOutsideTouchable(false);
            // 设置键盘不失去焦点
            mPop.setFocusable(false);
            // Not focusable and needing the input method, the pop-up leaves the keyboard open and
            // the code field able to receive typing.
            mPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }

        if (!mPop.isShowing()) {
            mPop.showAtLocation(mSuperLayout, Gravity.BOTTOM, wid, hig);
        }
    }

    private void closePopupWindow() {
        if (mPop != null) {
            mPop.dismiss();
        }
    }

    /**
     * Clears the field, strips spaces from the code, and queries goods only when something is
     * left. The result arrives in onBarCodeGoods or onBarCodeGoodsFail.
     */
    private void requestGoods(String code) {
        // 清除搜索框中的数据
        mCode.clearFocus();
        // The field is emptied before querying, so when the keyboard-hide pass fires after the
        // confirm button, it reads an empty field and sends no second query.
        mCode.setText(null);
        // Only plain spaces are removed; other whitespace stays in the code.
        String trimCode = code.replaceAll(" ", ""); // 移除空格
        if (!TextUtils.isEmpty(trimCode)) {
            // 查询商品
            showLoading();
            new QueryBarCodeGoodsByCodePresenter(this).request(trimCode);
        }
    }

    @Override
    public void onBarCodeGoods(BarCodeGoods goods) {
        hideLoading();
        // The goods goes on the desk as a picked one (its id in ids); one already there gets one
        // more, as its row's + gives (a new row goes from 0 to 1, with its line total).
        int position = CashierDestHelper.ids.indexOf(goods.getId());
        // This relies on ids holding each goods id at the same index as its row in the adapter.
        CashierGoods cashierGoods = position < 0 ? new CashierGoods() : mAdapter.getItem(position);
        if (position < 0) {
            cashierGoods.setGoods(goods);
            cashierGoods.setId(goods.getId());
            CashierDestHelper.ids.add(goods.getId());
            CashierDestHelper.getData().add(cashierGoods);
        }
        int count = cashierGoods.getCount() + 1;
        cashierGoods.setCount(count);
        cashierGoods.setTotalPrice(BigDecimalUtils.multiply(cashierGoods.getGoods().getSalePrice(), new BigDecimal(count)));
        mAdapter.notifyDataSetChanged();
        refreshNewData();
    }

    @Override
    public void onBarCodeGoodsFail(String failure) {
        hideLoading();
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // Drops any pending delayed pay query so it cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        SunMiAidlUtil.getInstance().disconnectPrinterService(this);
    }
}
