/*
 * Takes a payment for a typed amount by scanning the customer's payment code. Confirm checks
 * camera permission, keeps the amount and opens the scanner. The scanned code returns in
 * onActivityResult, which submits a signed order whose outcome arrives in onBarCodePay. A success
 * can print a ticket on a supported printer, and both success and failure open the result screen.
 * An unknown state is polled every three seconds through a shared Handler until it resolves or
 * times out, and onSubDestroy releases the pending polls and the printer connection.
 */
package net.lanroto.app.store.intelligent.cash.register.pay.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.PermissionRequest;
import com.android.common.utils.SPUtils;
import com.android.common.utils.SoftKeyBoardUtil;
import com.android.common.utils.UIUtils;
import com.android.common.watcher.PriceWatcher;
import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;

import company.business.api.bar.code.bean.BarCodePayInfo;
import company.business.api.bar.code.bean.BarCodePayResult;
import company.business.api.bar.code.bean.PayOrderRequest;
import company.business.api.bar.code.order.QuickPayConfirmOrderPresenter;
import company.business.api.bar.code.pay.IBarCodePayView;
import company.business.api.bar.code.pay.QueryPayOrderPresenter;
import company.business.api.cashier.sign.SignUtils;
import company.business.base.PayType;

import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.intelligent.cash.register.pay.BarCodePayResultActivity;
import net.lanroto.app.store.order.qr.QROrderActivity;

@Route(path = "/StoreClient/cashier/quickCollection")
public class QuickCollectionActivity extends BaseActivity implements IBarCodePayView {

    /**
     * Preference key under which the print checkbox state is saved on every change and restored at
     * start.
     */
    public final String FAST_PAY_PRINT_TICKET = "fast_pay_print_ticket";
    @BindView(R.id.amount)
    public EditText mAmount;
    public String amount;
    public static final int QUERY_INTERVAL = 3000;
    /**
     * With the check in onBarCodePay, at most 10 status queries are sent; the 11th delayed step
     * times out, after at least 11 waits of 3000 ms, about 33 seconds.
     */
    public static final int QUERY_RESULT_MAX_TIMES = 10;          // 推单后确认订单最多执行10次
    /**
     * Reset to 0 on each confirm, so every new payment gets the full number of polls.
     */
    public int queryTimes;
    @BindView(R.id.cb_print_ticket)
    public CheckBox mPrintTicketCb;
    /**
     * Created with the activity on the main thread, so the delayed poll steps run there and can
     * touch views.
     */
    public Handler handler = new Handler();

    @Override
    public int onLayoutId() {
        return R.layout.activity_quick_colletion;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_quick_collection);
        mAmount.addTextChangedListener(new PriceWatcher(mAmount));

        // The checkbox is shown and its saved state loaded only on devices that report print
        // support; printTicket checks support again before printing.
        if (SunMiAidlUtil.getInstance().supportPrint()) {
            mPrintTicketCb.setVisibility(View.VISIBLE);
            mPrintTicketCb.setChecked(SPUtils.getBoolean(this, FAST_PAY_PRINT_TICKET, false));
            mPrintTicketCb.setOnCheckedChangeListener((buttonView, isChecked) -> SPUtils.setBoolean(this, FAST_PAY_PRINT_TICKET, isChecked));
        }
        // The connection is attempted whether or not printing is supported, and onSubDestroy
        // always disconnects it.
        SunMiAidlUtil.getInstance().connectPrinterService(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the scanner, so the amount field
        // gets the keyboard again.
        SoftKeyBoardUtil.showSoftKeyBoard(this, mAmount);
    }

    @OnClick(R.id.confirm)
    public void onConfirm(final View view) {
        PermissionRequest.getInstance().requestCameraPermission(this, new PermissionRequest.PermissionCallback() {
            @Override
            public void onSuccessful() {
                queryTimes = 0;
                // The amount is kept in a field because the scan result arrives later in
                // onActivityResult, which reads it from there.
                amount = mAmount.getText().toString();
                // With no amount entered, no scanner opens and nothing is shown.
                if (TextUtils.isEmpty(amount)) {
                    return;
                }

                UIUtils.openActivityForResult(QuickCollectionActivity.this, QRCodeScanActivity.class);
            }

            @Override
            public void onFailure() {
                showInfo("请打开此应用的摄像头权限");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked and the request code is ignored, so any other result
        // code leaves the screen unchanged.
        if (QRCodeScanActivity.RESULT_SCAN == resultCode) {
            if (null != data) {
                // Loading stays up until onBarCodePay reaches a final state or onBarCodePayFail
                // runs.
                showLoading();
                //二维码的结果
                String result = data.getStringExtra("qr_scan_result");
                //提单的参数
                BarCodePayInfo param = new BarCodePayInfo();
                param.setStoreId(StoreCache.getStoreId());
                param.setAuthNo(result);
                param.setPrice(amount);
                // The pay type is taken from the scanned code itself.
                String payType = PayType.getPayType(result);
                param.setPayType(payType);
                // SignUtils.sign receives the filled request, so any new field must be set before
                // this call.
                param.setSign(SignUtils.sign(param));
                //执行网络请求
                QuickPayConfirmOrderPresenter confirmOrderPresenter = new QuickPayConfirmOrderPresenter(this);
                confirmOrderPresenter.request(param);
            } else {
                showInfo("扫码失败");
            }
        }
    }


    @Override
    public void onBarCodePay(BarCodePayResult result) {
        // The server's message is queued for every reply before any code is examined.
        showInfoQueue(result.getReturnMsg());
        if ("01".equals(result.getReturnCode())) {   //请求成功 并且有 订单 发生 才会走参数结果
            String resultCode = result.getResultCode();
            if ("01".equals(resultCode)) {     //收款成功
                hideLoading();
                mAmount.setText(null);
                showInfoQueue("收款成功");
                printTicket(result);
                toResultActivity(true);
            } else if ("02".equals(resultCode)) {//收款失败
                hideLoading();
                showInfoQueue("收款失败");
                toResultActivity(false);
            } else if ("03".equals(resultCode)) {//未知状态
                // Each unknown-state reply schedules one delayed step. That step either times out
                // or sends a status query for the order's terminal trace. If that query's answer
                // comes back here as "03" again, another step is scheduled.
                handler.postDelayed(() -> {
                    queryTimes++;
                    // queryTimes is incremented before the check, so with a limit of 10 the 11th
                    // step is the one that times out.
                    if (queryTimes > QUERY_RESULT_MAX_TIMES) {//超过十次就算超时
                        hideLoading();
                        // As on success the amount is cleared, and the dialog's button opens the
                        // order list where the outcome can be checked.
                        mAmount.setText(null);
                        new MaterialDialog.Builder(QuickCollectionActivity.this)
                                .content("支付结果查询超时，请自主查询订单流水")
                                .positiveText("查看订单流水")
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                    UIUtils.openActivity(QuickCollectionActivity.this, QROrderActivity.class);
                                })
                                .build()
                                .show();
                    } else {
                        //开启轮询查询
                        PayOrderRequest param = new PayOrderRequest();
                        param.setOrderNumber(result.getTerminalTrace());
                        param.setStoreId(StoreCache.getStoreId());
                        param.setSign(SignUtils.sign(param));
                        QueryPayOrderPresenter orderPresenter = new QueryPayOrderPresenter(this);
                        orderPresenter.request(param);
                    }
                }, QUERY_INTERVAL);
            }
        } else {//标识请求和数据错误
            // Any return code other than "01" is treated as a failed payment, with no polling.
            hideLoading();
            showInfoQueue("收款失败");
            toResultActivity(false);
        }
    }

    private void toResultActivity(boolean result) {
        // The outcome is passed as a boolean extra named boolean_value.
        UIUtils.openActivity(QuickCollectionActivity.this, BarCodePayResultActivity.class, "boolean_value", result);
    }

    @Override
    public void onBarCodePayFail(String msg) {
        // A failed request only hides loading and shows the message; no result screen opens and
        // the amount stays in the field.
        hideLoading();
        showInfo(msg);
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // A null token removes every pending callback, so no poll step fires after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        SunMiAidlUtil.getInstance().disconnectPrinterService(this);
    }


    private void printTicket(BarCodePayResult result) {
        // Both conditions are checked at print time, so printing is skipped silently without
        // support or with the box unchecked. A null result with both conditions met shows a
        // message instead.
        if (SunMiAidlUtil.getInstance().supportPrint() && mPrintTicketCb.isChecked()) {
            if (result != null) {
                SunMiAidlUtil printer = SunMiAidlUtil.getInstance();

                // Alignment set on the printer stays in effect for the following lines until it is
                // set again.
                printer.setAlignmentCenter();

                // 商户名称
                printer.printText(StoreCache.getStoreName(), 48);

                // 换行
                printer.printLine(2);

                // 横线
                printer.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", 26);
                printer.printLine(1);

                printer.setAlignmentLeft();

                // 商户名称
                printer.printText("商户名：" + StoreCache.getStoreFullName(), 26);
                printer.printLine(1);

                // 商户号
                printer.printText("商户号：" + StoreCache.getStoreId(), 26);
                printer.printLine(1);

                // 横线
                printer.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", 26);
                printer.printLine(1);

                // 支付方式
                printer.printText("支付方式：" + PayType.payTypeDes2(result.getPayType()), 26);
                printer.printLine(1);

                // 交易类型
                printer.printText("交易类型：消费", 26);
                printer.printLine(1);

                // 交易金额
                printer.printText("交易金额：", 26);
                printer.printLine(1);

                printer.setAlignmentCenter();
                // 交易金额大小
                BigDecimal amountYuan = new BigDecimal(result.getTotalFee()).multiply(new BigDecimal(0.01)).setScale(2, BigDecimal.ROUND_DOWN);
                printer.printText("RMB " + amountYuan, 34);
                printer.printLine(1);

                // 横线
                printer.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", 26);
                printer.printLine(1);

                printer.setAlignmentLeft();
                // 交易单号
                printer.printText("交易单号：" + result.getTerminalTrace(), 26);
                printer.printLine(1);

                // 交易时间
                String time = formatTime(result.getEndTime());
                printer.printText("交易时间：" + time, 26);
                printer.printLine(1);

                printer.setAlignmentCenter();
                // 横线
                printer.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", 26);
                printer.printLine(5);

            } else {
                showInfo("小票打印失败，未获取到订单信息");
            }
        }
    }

    /**
     * Only a 14-character value is split into groups of 4, 2, 2, 2, 2 and 2 characters, joined by
     * "-", "-", a space, ":" and ":". Any other length, an empty value or null is returned as
     * given.
     */
    private String formatTime(String time) {
        if (!TextUtils.isEmpty(time) && time.length() == 14) {
            // yyyyMMddHHmmss
            return time.substring(0,4)
                    + "-" + time.substring(4,6)
                    + "-" + time.substring(6,8)
                    + " " + time.substring(8,10)
                    + ":" + time.substring(10,12)
                    + ":" + time.substring(12);
        } else {
            return time;
        }
    }

}
