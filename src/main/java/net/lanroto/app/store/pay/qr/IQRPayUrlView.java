/*
 * Holds the callbacks for both QR payment-code presenters: a cash URL, store info for integral
 * pay, or a failure code.
 */
package net.lanroto.app.store.pay.qr;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.IntegralPayStoreInfo;

public interface IQRPayUrlView extends RetrofitBaseV {
    void onQRPayUrl(String url);

    void onQRPayUrlFail(String msg);

    void onIntegralPayStoreInfo(IntegralPayStoreInfo storeInfo);
}
