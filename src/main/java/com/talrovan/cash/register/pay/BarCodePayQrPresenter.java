/*
 * Asks the server for a payment QR code and sends the outcome back to the screen. RetrofitBaseP
 * runs the request. This subclass supplies the service interface, the call to make with the filled
 * BarCodePayInfo and a path string. It forwards success or failure to the IBarCodeQrPayView it was
 * built with.
 */
package com.talrovan.cash.register.pay;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.BarCodePayInfo;
import company.business.api.bar.code.bean.BarCodePayResult;

import io.reactivex.Observable;

public class BarCodePayQrPresenter extends RetrofitBaseP<BarCodeOrderApi, BarCodePayInfo, BarCodePayResult> {

    /**
     * The same object goes to the base class and is kept here with the QR view type, so its two QR
     * callbacks can be called.
     */
    public IBarCodeQrPayView iBarCodePayView;

    public BarCodePayQrPresenter(IBarCodeQrPayView iBarCodePayView) {
        super(iBarCodePayView);
        this.iBarCodePayView = iBarCodePayView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BarCodePayResult>> requestApi(BarCodeOrderApi barCodeOrderService,
                                                               BarCodePayInfo barCodeOrderInfo) {
        return barCodeOrderService.barCodePayQr(barCodeOrderInfo);
    }

    @Override
    public void onCodeSuccess(String code, BarCodePayResult result, String msg) {
        // The code and msg arguments are ignored, and the view gets only the result bean.
        iBarCodePayView.onBarCodeQrPay(result);
    }

    @Override
    public void onCodeFailure(String e) {
        iBarCodePayView.onBarCodeQrPayFail(e);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/barcodepay";
    }
}
