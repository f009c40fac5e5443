/*
 * Callbacks for the QR code request: the result bean on success, a message string on failure.
 */
package com.talrovan.cash.register.pay;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.bean.BarCodePayResult;

public interface IBarCodeQrPayView extends RetrofitBaseV {

    void onBarCodeQrPay(BarCodePayResult result);

    void onBarCodeQrPayFail(String e);
}
