/*
 * Submits a signed BarCodePayInfo to BarCodeOrderApi.quickPayConfirmOrder and hands the outcome to
 * an IBarCodePayView. A successful call passes the BarCodePayResult, which may still be in
 * progress, to onBarCodePay, where the view reads its codes. A failed call passes the message to
 * onBarCodePayFail.
 */
package com.talrovan.cash.register.pay.scan;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.BarCodePayInfo;
import company.business.api.bar.code.bean.BarCodePayResult;
import company.business.api.bar.code.pay.IBarCodePayView;

import io.reactivex.Observable;

public class QuickPayConfirmOrderPresenter extends RetrofitBaseP<BarCodeOrderApi, BarCodePayInfo, BarCodePayResult> {

    public IBarCodePayView iBarCodePayView;

    public QuickPayConfirmOrderPresenter(IBarCodePayView iBarCodePayView) {
        super(iBarCodePayView);
        this.iBarCodePayView = iBarCodePayView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BarCodePayResult>> requestApi(BarCodeOrderApi barCodeOrderApi, BarCodePayInfo payInfo) {
        return barCodeOrderApi.quickPayConfirmOrder(payInfo);
    }

    @Override
    public void onCodeSuccess(String text, BarCodePayResult payResult, String msg) {
        // No null or code check happens here; the view decides between success, failure and
        // polling from the result codes.
        iBarCodePayView.onBarCodePay(payResult);
    }

    @Override
    public void onCodeFailure(String msg) {
        iBarCodePayView.onBarCodePayFail(msg);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/quickbarcodepay";
    }
}
