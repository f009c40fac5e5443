/*
 * Starts a payment in UnionPay, Alipay or WeChat from a pay string and maps each channel's outcome
 * onto the ThirdPartPayResult callbacks. UnionPay's result arrives later through
 * UnionPayResultHandle. Alipay's call runs off the main thread and its result is delivered back on
 * it. WeChat's result comes as a local broadcast, which registerWxBroadcast listens for. destroy
 * undoes the broadcast registration and the Alipay subscription, so it belongs with the end of the
 * activity.
 */
package com.pellatra.core.common.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 唤起银联、支付宝、微信支付，并把结果交回 ThirdPartPayResult
 */
public class ThirdPartyPaymentUtils {

    public interface ThirdPartPayResult {
        void onPaySuccess();

        void onPayFail();

        void onPayCancel();

        void onPayWillConfirm();

        void notInstalledWx();

        void onPayFinally();
    }

    // WXPayEntryActivity 发出的微信支付结果
    public static final String ACTION_WX_PAY = "action_wx_pay";
    /**
     * Used both to check that the app is installed and to get its launch intent.
     */
    public static final String WX_PACKAGE = "com.tencent.mm";

    public Activity activity;
    public ThirdPartPayResult payResult;
    public BroadcastReceiver wxReceiver;
    /**
     * Holds the subscription of the latest Alipay call, so destroy can dispose it.
     */
    public Disposable aliPay;

    public ThirdPartyPaymentUtils(Activity activity, ThirdPartPayResult payResult) {
        this.activity = activity;
        this.payResult = payResult;
    }

    public void registerWxBroadcast() {
        wxReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 1 成功，2 取消，3 失败
                int tag = intent.getIntExtra("pay_result_tag", 3);
                if (tag == 1) payResult.onPaySuccess();
                else if (tag == 2) payResult.onPayCancel();
                else payResult.onPayFail();
            }
        };
        // Registered with the local manager, so only broadcasts sent inside this app reach it;
        // destroy removes it.
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxReceiver, new IntentFilter(ACTION_WX_PAY));
    }

    public void destroy() {
        if (wxReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxReceiver);
            // Cleared so that a second destroy does nothing for the receiver.
            wxReceiver = null;
        }
        if (aliPay != null) aliPay.dispose();
    }

    public void awakenUnionPay(String payStr) {
        // Only a missing plugin is reported at once; any other return waits for the result passed
        // to UnionPayResultHandle.
        if (UPPayAssistEx.startPay(activity, null, null, payStr, "00") == UPPayAssistEx.PLUGIN_NOT_FOUND) {
            payResult.onPayFail();
        }
    }

    /**
     * 银联支付页返回的 pay_result
     */
    public void UnionPayResultHandle(String result) {
        // Matching ignores case, so "SUCCESS" counts; any other text, or null, ends in
        // onPayFinally.
        if ("success".equalsIgnoreCase(result)) payResult.onPaySuccess();
        else if ("cancel".equalsIgnoreCase(result)) payResult.onPayCancel();
        else if ("fail".equalsIgnoreCase(result)) payResult.onPayFail();
        else payResult.onPayFinally();
    }

    public void awakenAliPay(String payStr) {
        // payV2 blocks, so it runs on an io thread and its result map is handled on the main
        // thread; an exception reports failure.
        aliPay = Observable.fromCallable(() -> new PayTask(activity).payV2(payStr, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::aliPayResult, e -> payResult.onPayFail());
    }

    private void aliPayResult(Map<String, String> result) {
        // 9000 成功，8000 处理中，6001 用户取消
        String status = result.get("resultStatus");
        if ("9000".equals(status)) payResult.onPaySuccess();
        else if ("8000".equals(status)) payResult.onPayWillConfirm();
        else if ("6001".equals(status)) payResult.onPayCancel();
        else payResult.onPayFail();
    }

    public void awakenWxPay(String payStr) {
        try {
            // Throws when the package is absent, which reports notInstalledWx without starting
            // anything.
            activity.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            payResult.notInstalledWx();
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(WX_PACKAGE);
        // A null launch intent is treated the same as an absent app.
        if (intent == null) {
            payResult.notInstalledWx();
            return;
        }
        intent.putExtra("pay_info", payStr);
        activity.startActivity(intent);
    }
}
