/*
 * Takes a typed amount, scans the customer's payment code with the camera, and submits a quick
 * barcode payment for the current store. Confirm checks camera permission and opens the scanner.
 * The scan comes back in onActivityResult, which builds and signs a BarCodePayInfo and sends it
 * through QuickPayConfirmOrderPresenter. onBarCodePay then either ends on a result screen,
 * speaking and optionally printing a ticket on success, or for an in-progress result schedules
 * delayed order queries on handler. amount, payMsg and queryTimes carry state from the confirm tap
 * through to these callbacks.
 */
package com.talrovan.cash.register.pay.scan;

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
import com.baidu.tts.TTSHelper;
import com.talrovan.cash.register.pay.BarCodePayResultActivity;
import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.pellatra.core.common.base.BaseActivity;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;

import company.business.api.bar.code.bean.BarCodePayInfo;
import company.business.api.bar.code.bean.BarCodePayResult;
import company.business.api.bar.code.bean.PayOrderRequest;
import company.business.api.bar.code.pay.IBarCodePayView;
import company.business.api.bar.code.pay.QueryPayOrderPresenter;
import company.business.api.cashier.sign.SignUtils;
import company.business.base.PayType;

import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.order.qr.QROrderActivity;

/**
 * 快捷收款
 */
@Route(path = "/StoreClient/cashier/quickCollection")
public class QuickCollectionActivity extends BaseActivity implements IBarCodePayView {

    @BindView(R.id.amount)
    public EditText mAmount;
    @BindView(R.id.cb_print_ticket)
    public CheckBox mPrintTicketCb;
    /**
     * Read from the input on confirm and reused after the scan, so edits made while the scanner is
     * open do not change the submitted price.
     */
    public String amount;
    /**
     * Built when the scan returns and spoken only when the payment succeeds.
     */
    public String payMsg;
    /**
     * Counts delayed query runs since the last confirm; it is reset there, not on each scan.
     */
    public int queryTimes;
    public static final int QUERY_RESULT_MAX_TIMES = 10;
    /**
     * Each query run waits this long, 3000 ms, after the response that scheduled it.
     */
    public static final int QUERY_INTERVAL = 3 * 1000;


    /**
     * Preference key that keeps the print-ticket checkbox state between visits.
     */
    public final String FAST_PAY_PRINT_TICKET = "fast_pay_print_ticket";

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_quick_collection);

        mAmount.addTextChangedListener(new PriceWatcher(mAmount));

        // The checkbox stays hidden where printing isn't supported, and printTicket checks the
        // same condition again before printing.
        if(SunMiAidlUtil.getInstance().supportPrint()){
            mPrintTicketCb.setVisibility(View.VISIBLE);
            boolean printTicket = SPUtils.getBoolean(this,FAST_PAY_PRINT_TICKET,false);
            mPrintTicketCb.setChecked(printTicket);
            // Each toggle is saved at once, so the next visit starts with the last choice.
            mPrintTicketCb.setOnCheckedChangeListener((buttonView, isChecked) -> 
                    SPUtils.setBoolean(QuickCollectionActivity.this,FAST_PAY_PRINT_TICKET,isChecked));
        }

        // Connected whether or not printing is supported; onSubDestroy disconnects it.
        SunMiAidlUtil.getInstance().connectPrinterService(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the keyboard on the amount field each time the screen returns to the foreground,
        // for example when coming back from the result screen.
        SoftKeyBoardUtil.showSoftKeyBoard(this, mAmount);
    }

    @OnClick(R.id.confirm)
    public void onConfirm(View view){
        PermissionRequest.getInstance().requestCameraPermission(this, new PermissionRequest.PermissionCallback() {
            @Override
            public void onSuccessful() {
                // Resets the retry counter for a new payment before anything else runs.
                queryTimes = 0;
                amount = mAmount.getText().toString();
                // An empty amount stops here, with no message and no scanner.
                if(TextUtils.isEmpty(amount)) {
                    return;
                }
                UIUtils.openActivityForResult(QuickCollectionActivity.this, QRCodeScanActivity.class);
            }

            @Override
            public void onFailure() {
                ShowInfo("请打开此应用的摄像头权限");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's result code is handled; requestCode is not checked.
        if (QRCodeScanActivity.RESULT_SCAN == resultCode) {
            if (data == null) {
                ShowInfo("扫码失败");
                return;
            }
            // Loading stays up until a final outcome. onBarCodePay hides it on success, failure or
            // timeout, and onBarCodePayFail hides it on a request error.
            showLoading();
            String authNo = data.getStringExtra("qr_scan_result");

            // PayType derives both the spoken prefix and the pay type from the scanned code
            // itself.
            payMsg = PayType.payTtsMsg(authNo)+amount+"元";

            BarCodePayInfo barCodePayInfo = new BarCodePayInfo();
            barCodePayInfo.setStoreId(StoreCache.getStoreId());
            barCodePayInfo.setAuthNo(authNo);
            barCodePayInfo.setPrice(amount);
            barCodePayInfo.setPayType(PayType.getPayType(authNo));
            // Signed after the other fields are set, so the signature sees all of them.
            barCodePayInfo.setSign(SignUtils.sign(barCodePayInfo));
            new QuickPayConfirmOrderPresenter(this).request(barCodePayInfo);
        }
    }

    @Override
    public void onBarCodePay(BarCodePayResult payResult) {
        // The server's return message is queued before any code is examined, so it shows for every
        // response.
        ShowInfoQueue(payResult.getReturnMsg());
        // Only return code 01 goes on to the result code; any other return code falls through to
        // the failure handling at the end.
        if("01".equals(payResult.getReturnCode())){
            String resultCode = payResult.getResultCode();
            if("01".equals(resultCode)){ //收款成功
                hideLoading();
                mAmount.setText(null);
                ShowInfoQueue("收款成功");
                // Speech is skipped silently when TTS isn't ready, and printing and the result
                // screen still happen.
                if (TTSHelper.getInstance().isInit()) {
                    TTSHelper.getInstance().speak(payMsg);
                }
                printTicket(payResult);
                toResultActivity(true);
            }else if("02".equals(resultCode)){ //收款失败
                hideLoading();
                ShowInfoQueue("收款失败");
                toResultActivity(false);
            } else if ("03".equals(resultCode)){ //收款中,需要查询订单接口
                //设置重试
                handler.postDelayed(() -> {
                    queryTimes++;
                    // queryTimes counts runs, and with a maximum of 10 the run that takes it to 11
                    // gives up. That means at most 10 queries are sent for each confirm.
                    if (queryTimes > QUERY_RESULT_MAX_TIMES){
                        hideLoading();
                        mAmount.setText(null);
                        // The dialog offers to open the order list so the cashier can check the
                        // payment by hand.
                        MaterialDialog dialog = new MaterialDialog.Builder(this)
                                .content("支付结果查询超时，请自主查询订单流水")
                                .positiveText("查看订单流水")
                                .onPositive((dialog1, which) -> {
                                    dialog1.dismiss();
                                    UIUtils.openActivity(QuickCollectionActivity.this, QROrderActivity.class);
                                })
                                .build();
                        dialog.show();
                        return;
                    }
                    PayOrderRequest request = new PayOrderRequest();
                    // The query uses the terminal trace from the in-progress result as its order
                    // number.
                    request.setOrderNumber(payResult.getTerminalTrace());
                    request.setStoreId(StoreCache.getStoreId());
                    request.setSign(SignUtils.sign(request));
                    // A new presenter is created for each query, with this activity as its view.
                    new QueryPayOrderPresenter(this).request(request);
                },QUERY_INTERVAL);
            }
            // Return code 01 ends here whatever the result code is, so an unrecognised result code
            // under it takes no further action.
            return;
        }
        hideLoading();
        ShowInfoQueue("收款失败");
        toResultActivity(false);
    }

    private void toResultActivity(boolean isSuccess) {
        // The result screen receives isSuccess under the key boolean_value.
        UIUtils.openActivity(this, BarCodePayResultActivity.class,"boolean_value",isSuccess);
    }

    /**
     * Created with the activity on the main thread, so posted retry runnables run there and may
     * touch views.
     */
    public Handler handler = new Handler();

    @Override
    public void onBarCodePayFail(String errMsg) {
        // Request errors only show the message and open no result screen, so the cashier stays on
        // amount entry.
        hideLoading();
        ShowInfo(errMsg);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_quick_colletion;
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // Drops any pending retry so it cannot run against a destroyed activity or show a dialog
        // after it.
        handler.removeCallbacksAndMessages(null);
        SunMiAidlUtil.getInstance().disconnectPrinterService(this);
    }


    private void printTicket(BarCodePayResult result) {
        // Printing needs both device support and a ticked checkbox; otherwise it returns quietly.
        if(!SunMiAidlUtil.getInstance().supportPrint() || !mPrintTicketCb.isChecked()) return;
        if (result != null) {
            SunMiAidlUtil util = SunMiAidlUtil.getInstance();
            util.setAlignmentCenter();
            util.printText(StoreCache.getStoreName(), 48);
            util.printLine(2);

            float size = 26;
            util.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", size);
            util.printLine(1);
            util.setAlignmentLeft();
            util.printText("商户名：" + StoreCache.getStoreFullName(), size);
            util.printLine(1);
            util.printText("商户号：" + StoreCache.getStoreId(), size);
            util.printLine(1);
            util.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", size);
            util.printLine(1);
            util.printText("支付方式：" + PayType.payTypeDes2(result.getPayType()), size);
            util.printLine(1);
            util.printText("交易类型：消费", size);
            util.printLine(1);
            util.printText("交易金额：", size);
            util.printLine(1);
            util.setAlignmentCenter();
            // The total fee is scaled by one hundredth and cut to two decimals, rounding down. For
            // example, 1234 prints RMB 12.34 and 1235 prints RMB 12.35.
            util.printText("RMB " + new BigDecimal(result.getTotalFee()).multiply(new BigDecimal(0.01)).setScale(2, BigDecimal.ROUND_DOWN), 34.0F);
            util.printLine(1);
            util.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", size);
            util.printLine(1);

            util.setAlignmentLeft();
            util.printText("交易单号：" + result.getTerminalTrace(), size);
            util.printLine(1);
            util.printText("交易时间：" + formatTime(result.getEndTime()), size);
            util.printLine(1);

            util.setAlignmentCenter();
            util.printText("\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014-\u2014", size);
            util.printLine(5);
        } else {
            ShowInfo("小票打印失败，未获取到订单信息");
        }
    }

    private String formatTime(String time) {
        // Only a 14-character string is reformatted, by position, into 4-2-2 and 2-2-2 groups. For
        // example, 12345678901234 becomes 1234-56-78 90:12:34. Null, empty or other-length values
        // are returned unchanged and print as they came.
        if(!TextUtils.isEmpty(time) && time.length() == 14){
            return time.substring(0,4) + "-" +
                    time.substring(4,6) + "-" +
                    time.substring(6,8) + " " +
                    time.substring(8,10) + ":" +
                    time.substring(10,12) + ":" +
                    time.substring(12,14);
        }
        return time;
    }
}
