/*
 * Runs the checkout screen. The cart is the shared list in CashierDestHelper, shown by
 * CashierGoodsAdapter, and each change is followed by refreshNewData to recompute and show the
 * totals. A bar-code payment asks for camera permission, sends a confirm-order request, opens a
 * scanner, and sends the scanned auth code as a payment; orderNumber and payViewId carry state
 * between these asynchronous steps. A successful payment prints a ticket through SunMiAidlUtil and
 * empties the cart. Closing the soft keyboard, or tapping the popup shown above it, looks up the
 * typed code.
 */
package net.lanroto.app.store.intelligent.cash.register.cashier.desk;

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
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.RecyclerUtils;
import com.android.http.utils.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import net.lanroto.app.store.bean.CashierGoods;

/**
 * - 收银台
 */
@Route(path = "/StoreClient/cashier/desk")
public class CashierDeskActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BarCodeConfirmOrderPresenter.IConfirmBarCodeOrderView, IBarCodePayView, IBarCodeGoodsDetailView {

    @BindView(R.id.goods_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.total_goods_count)
    public TextView mTotalGoodsCount;
    @BindView(R.id.total_price)
    public TextView mTotalPrice;
    @BindView(R.id.pay_price)
    public TextView mPayPrice;
    @BindView(R.id.et_code)
    public EditText mCode;

    /**
     * Adapter built from the shared cart list returned by CashierDestHelper.getData().
     */
    public CashierGoodsAdapter mAdapter;

    /**
     * Runs the delayed payment-status query; its callbacks are removed in onSubDestroy.
     */
    public Handler handler = new Handler();

    /**
     * Order number returned by the confirm-order call, kept until the scanned auth code arrives
     * and is paid against it.
     */
    public String orderNumber;

    /**
     * Created the first time the keyboard shows and reused after that.
     */
    public PopupWindow mPop;

    /**
     * Id of the pay button pressed last; onBarCodeOrder opens the scanner only when this is the
     * bar-code button.
     */
    public int payViewId;

    @Override
    public int onLayoutId() {
        return R.layout.activity_cashier_desk;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_cashier_desk);
        // The printer service is connected here and disconnected in onSubDestroy.
        SunMiAidlUtil.getInstance().connectPrinterService(this);
        // Watches every layout pass of the window to tell when the soft keyboard opens or closes.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
        initRecycler();
        // Draws the totals for whatever is already in the shared cart.
        refreshNewData();
    }

    private void initRecycler() {
        mAdapter = new CashierGoodsAdapter(CashierDestHelper.getData());
        mAdapter.setOnItemChildClickListener(this);
        RecyclerUtils.initDefaultLinearRecycler(this, mRecyclerView, mAdapter);
    }

    @OnClick({R.id.select_goods_layout})
    public void onViewClick(final View v) {
        if (v.getId() == R.id.select_goods_layout) {
            UIUtils.openActivityForResult(this, SelectCashierGoodsActivity.class);
        }
    }

    @OnClick({R.id.order_pay_bar_code, R.id.order_pay_integral_qr})
    public void onPayOrder(final View v) {
        // The integral QR button only shows a notice and stops here.
        if (v.getId() == R.id.order_pay_integral_qr) {
            showInfo("敬请期待");
            return;
        }
        // An empty cart does nothing.
        if (!CashierDestHelper.getData().isEmpty()) {
            payViewId = v.getId();
            if (payViewId == R.id.order_pay_bar_code) {
                // Camera access is checked before the order is placed, because the scanner opens
                // as soon as the order is confirmed.
                PermissionRequest.getInstance().requestCameraPermission(this, new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onSuccessful() {
                        requestBarCodeOrder();
                    }

                    @Override
                    public void onFailure() {
                        showInfo("请打开此应用的摄像头权限");
                    }
                });
            } else {
                requestBarCodeOrder();
            }
        }
    }

    private void requestBarCodeOrder() {
        // Each cart line becomes an OrderGoods with its id, count and unit sale price, and the
        // list is sent as a JSON string.
        List<OrderGoods> goods = new ArrayList<>();
        for (final CashierGoods data : CashierDestHelper.getData()) {
            OrderGoods g = new OrderGoods();
            g.setId(data.getId());
            g.setGoodsCount(data.getCount());
            g.setSalePrice(data.getGoods().getSalePrice());
            goods.add(g);
        }
        showLoading();
        BarCodeConfirmOrderRequest request = new BarCodeConfirmOrderRequest();
        request.setOpId(TellerCache.getTellerId());
        request.setGoodsInfo(GsonUtil.jsonString(goods));
        request.setStoreId(TellerCache.getStoreId());
        // The original price and the final price are both the cart total, so no discount is
        // applied here.
        request.setOriginalPrice(CashierDestHelper.getTotalPrice());
        request.setTotalPrice(CashierDestHelper.getTotalPrice());
        // Signing comes after every other field is set, since the whole request object is passed
        // to SignUtils.sign.
        request.setSign(SignUtils.sign(request));
        new BarCodeConfirmOrderPresenter(this).request(request);
    }

    @Override
    public void onBarCodeOrder(String orderNumber) {
        hideLoading();
        showInfo("下单成功");
        // Kept for the scan branch of onActivityResult, which pays against this order.
        this.orderNumber = orderNumber;
        if (payViewId == R.id.order_pay_bar_code) {
            UIUtils.openActivityForResult(this, QRCodeScanActivity.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 127 only redraws the list and the totals from the shared cart.
        if (127 == resultCode) {
            mAdapter.notifyDataSetChanged();
            refreshNewData();
        } else if (131 == resultCode) {
            if (data != null) {
                printTicket((BarCodePayResult) data.getSerializableExtra("bar_code_pay_result"));
            }
            paySuccessDeal();
        } else if (QRCodeScanActivity.RESULT_SCAN == resultCode) {
            //return authCode
            if (data == null) {
                showInfo("扫码失败");
                return;
            }
            showLoading();
            // The scanned string is the auth code, and PayType.getPayType derives the pay type
            // from it.
            String authNo = data.getStringExtra("qr_scan_result");
            BarCodePayInfo payInfo = new BarCodePayInfo();
            // Uses the order number stored by onBarCodeOrder; the loading indicator stays up until
            // onBarCodePay or onBarCodePayFail.
            payInfo.setOrderNumber(orderNumber);
            payInfo.setStoreId(TellerCache.getStoreId());
            payInfo.setAuthNo(authNo);
            payInfo.setPayType(PayType.getPayType(authNo));
            payInfo.setSign(SignUtils.sign(payInfo));
            BarCodePayPresenter presenter = new BarCodePayPresenter(this);
            presenter.request(payInfo);
        }
    }

    private void paySuccessDeal() {
        // Empties the shared cart and its totals, then redraws the list and the totals.
        CashierDestHelper.reset();
        mAdapter.notifyDataSetChanged();
        refreshNewData();
    }

    @Override
    public void onBarCodePay(final BarCodePayResult result) {
        // The server message is always queued for display before any code is checked.
        showInfoQueue(result.getReturnMsg());
        // Return code "01" goes on to the result-code check; any other return code is reported as
        // a failure.
        if ("01".equals(result.getReturnCode())) {
            final String code = result.getResultCode();
            // Result "01" prints and clears the cart, and "02" reports a failure. Result "03"
            // keeps the loading indicator and, after 2000 ms, queries the order by its terminal
            // trace. Any other result code does nothing more here.
            if ("01".equals(code)) {
                hideLoading();
                printTicket(result);
                paySuccessDeal();
            } else if ("02".equals(code)) {
                hideLoading();
                showInfoQueue("收款失败");
            } else if ("03".equals(code)) {
                handler.postDelayed(() -> {
                    PayOrderRequest orderRequest = new PayOrderRequest();
                    orderRequest.setOrderNumber(result.getTerminalTrace());
                    orderRequest.setStoreId(TellerCache.getStoreId());
                    orderRequest.setSign(SignUtils.sign(orderRequest));
                    QueryPayOrderPresenter presenter = new QueryPayOrderPresenter(this);
                    presenter.request(orderRequest);
                }, 2000);
            }
        } else {
            hideLoading();
            showInfoQueue("收款失败");
        }
    }

    @Override
    public void onBarCodePayFail(String message) {
        hideLoading();
        showInfo(message);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final int id = view.getId();
        if (id == R.id.delete) {
            // Removes the row and the id at the same index, so ids must stay in the same order as
            // the cart list.
            mAdapter.remove(position);
            CashierDestHelper.ids.remove(position);
        } else if (id == R.id.add_goods) {
            final CashierGoods content = mAdapter.getItem(position);
            // The count goes up by one and the line total is recomputed as unit price times count;
            // for example, price 2.50 and count 3 give 7.50.
            int count = content.getCount() + 1;
            content.setCount(count);
            content.setTotalPrice(BigDecimalUtils.multiply(content.getGoods().getSalePrice(), new BigDecimal(count)));
            mAdapter.notifyItemChanged(position);
        } else if (id == R.id.sub_goods) {
            final CashierGoods content = mAdapter.getItem(position);
            int count = content.getCount();
            // The count never drops below 1 here; a line is removed only through the delete
            // button.
            if (count > 1) {
                count = count - 1;
                content.setCount(count);
                content.setTotalPrice(BigDecimalUtils.multiply(content.getGoods().getSalePrice(), new BigDecimal(count)));
                mAdapter.notifyItemChanged(position);
            }
        }
        // Runs after every child click so the totals follow the change.
        refreshNewData();
    }

    private void refreshNewData() {
        // Totals are recomputed first, because CashierDestHelper updates its cached totals only in
        // calculateTotalData.
        CashierDestHelper.calculateTotalData();
        mTotalGoodsCount.setText(String.valueOf(CashierDestHelper.getTotalGoodsCount()));
        mTotalPrice.setText(StringFormatUtils.xmlStrFormat(CashierDestHelper.getTotalPrice().toString(), R.string.param_price));
        mPayPrice.setText(StringFormatUtils.xmlStrFormat(CashierDestHelper.getTotalPrice().toString(), R.string.param_actually_price));
    }

    /**
     * Keyboard state seen on the last layout pass, used to catch the moment the keyboard closes.
     */
    public boolean mIsSoftKeyBoardShowing = false;

    /**
     * 全局监听
     * a listener use to handle global layout change.
     * like whether show/hidden key-borad
     */
    public class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private KeyboardOnGlobalChangeListener() {
        }

        private int getScreenHeight() {
            return ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }

        private int getScreenWidth() {
            return ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }

        @Override
        public void onGlobalLayout() {
            final int screenHeight = this.getScreenHeight();// 屏幕高度
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            // The keyboard height is the gap between the bottom of the screen and the bottom of
            // the visible frame.
            int keyboardHeight = screenHeight - rect.bottom; // 输入法的高度
            boolean preKeyBoardShowing = mIsSoftKeyBoardShowing;
            // A gap larger than one fifth of the screen counts as an open keyboard. On a 1920 px
            // screen the threshold is 384, so a visible bottom of 1100 (gap 820) means open and a
            // bottom of 1900 (gap 20) means closed.
            if (Math.abs(keyboardHeight) > screenHeight / 5) {
                mIsSoftKeyBoardShowing = true;
                showKeyboardTopPopupWindow(getScreenWidth() / 2, keyboardHeight);
            } else {
                // The popup is closed and the code looked up only when the keyboard changes from
                // open to closed, not on every layout pass while it is closed.
                if (preKeyBoardShowing) {
                    //同时关闭PoP
                    closePopupWindow();
                    requestGoods(mCode.getText().toString());
                }
                mIsSoftKeyBoardShowing = false;
            }
        }
    }

    private void showKeyboardTopPopupWindow(int width, int height) {
        if (mPop == null) {
            View mCustomView = View.inflate(this, R.layout.pop_confirm, null);
            mCustomView.findViewById(R.id.btn_confirm).setOnClickListener(
                    v -> {
                        closePopupWindow();
                        changeSoftKeyBoard();
                        // requestGoods empties the field first, so a later lookup from the
                        // keyboard-close path finds no code and sends nothing.
                        requestGoods(mCode.getText().toString());
                    });
            mPop = new PopupWindow(mCustomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPop.setTouchable(true);
            mPop.setOutsideTouchable(false);
            mPop.setFocusable(false);
            mPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED); //设置菜单显示的模式
        }
        if (!mPop.isShowing()) {
            // Anchored to the bottom of the screen and offset by the keyboard height, so it sits
            // above the keyboard.
            mPop.showAtLocation(mSuperLayout, Gravity.BOTTOM, width, height);
        }
    }

    private void closePopupWindow() {
        if (mPop != null) mPop.dismiss();
    }

    private void requestGoods(String code) {
        // The field is cleared before the lookup, so a second call right after this one sees empty
        // text.
        mCode.clearFocus();
        mCode.setText(null);
        // All spaces are stripped, and a code that is empty after that sends no request and shows
        // no loading indicator.
        code = code.replaceAll(" ", "");
        if (!TextUtils.isEmpty(code)) {
            showLoading();
            QueryBarCodeGoodsByCodePresenter goodsDetailPresenter = new QueryBarCodeGoodsByCodePresenter(this);
            goodsDetailPresenter.request(code);
        }
    }

    @Override
    public void onBarCodeGoods(BarCodeGoods goods) {
        hideLoading();
    }

    @Override
    public void onBarCodeGoodsFail(String message) {
        hideLoading();
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // Drops a pending delayed payment query so it cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        SunMiAidlUtil.getInstance().disconnectPrinterService(this);
    }

    private void printTicket(BarCodePayResult payResult) {
        // Does nothing when the printer reports no print support; a null result only shows a
        // message.
        if (SunMiAidlUtil.getInstance().supportPrint()) {
            if (payResult != null) {
                final SunMiAidlUtil util = SunMiAidlUtil.getInstance();
                util.setAlignmentCenter();
                util.printText(TellerCache.getStoreName(), 48);
                util.printLine(2);
                util.printText("—-—-—-—-—-—-—-—-—-—-—-—-—-—-—", 26);
                util.printLine(1);
                util.setAlignmentLeft();
                util.printText("商户名：" + TellerCache.getStoreFullName(), 26);
                util.printLine(1);
                util.printText("商户号：" + TellerCache.getStoreId(), 26);
                util.printLine(1);
                util.printText("—-—-—-—-—-—-—-—-—-—-—-—-—-—-—", 26);
                util.printLine(1);
                util.setAlignmentCenter();
                util.printTable(getGoodsTable());
                util.printText("—-—-—-—-—-—-—-—-—-—-—-—-—-—-—", 26);
                util.printLine(1);
                util.setAlignmentLeft();
                util.printText("支付方式：" + PayType.payTypeDes2(payResult.getPayType()), 26);
                util.printLine(1);
                util.printText("交易类型：消费", 26);
                util.printLine(1);
                util.printText("交易金额：", 26);
                util.printLine(1);
                util.setAlignmentCenter();
                // The total fee is read as a count of hundredths, so "1234" prints as RMB 12.34,
                // with extra digits cut off rather than rounded.
                util.printText("RMB " + new BigDecimal(payResult.getTotalFee()).multiply(new BigDecimal(0.01)).setScale(2, BigDecimal.ROUND_DOWN), 34);
                util.printLine(1);
                util.printText("—-—-—-—-—-—-—-—-—-—-—-—-—-—-—", 26);
                util.printLine(1);
                util.setAlignmentLeft();
                util.printText("交易单号：" + payResult.getTerminalTrace(), 26);
                util.printLine(1);
                util.printText("交易时间：" + formatTime(payResult.getEndTime()), 26);
                util.printLine(1);
                util.setAlignmentCenter();
                util.printText("—-—-—-—-—-—-—-—-—-—-—-—-—-—-—", 26);
                util.printLine(5);
            } else {
                showInfo("小票打印失败，未获取到订单信息");
            }
        }
    }

    private String formatTime(String time) {
        // A 14-character time is split into groups of 4, 2, 2, 2, 2 and 2 characters, joined with
        // dashes, a space and colons; any other value, including empty or null, is returned
        // unchanged.
        if (!TextUtils.isEmpty(time) && time.length() == 14) {
            return time.substring(0, 4)
                    + "-" + time.substring(4, 6)
                    + "-" + time.substring(6, 8)
                    + " " + time.substring(8, 10)
                    + ":" + time.substring(10, 12)
                    + ":" + time.substring(12, 14);
        }
        return time;
    }

    private LinkedList<TableItem> getGoodsTable() {
        // The first row is the header, followed by one row per cart line with name, count and unit
        // sale price. The table is read from the cart, so it must be built before the cart is
        // reset.
        LinkedList<TableItem> lists = new LinkedList<>();
        TableItem head = new TableItem();
        head.setText(new String[]{"名称", "数量", "单价",});
        lists.add(head);
        for (final CashierGoods data : CashierDestHelper.getData()) {
            BarCodeGoods goods = data.getGoods();
            final TableItem tableBody = new TableItem();
            tableBody.setText(new String[]{
                    goods.getGoodsName(),
                    String.valueOf(data.getCount()),
                    String.valueOf(goods.getSalePrice())
            });
            lists.add(tableBody);
        }
        return lists;
    }
}
