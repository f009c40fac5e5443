/*
 * Callbacks shared by both QR pay presenters: a pay URL, integral store info, or a failure
 * message.
 */
package company.business.api.store.pay.qr;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.IntegralPayStoreInfo;

public interface IQRPayUrlView extends RetrofitBaseV {
    void onQRPayUrl(String payUrl);

    void onQRPayUrlFail(String displayMessage);

    void onIntegralPayStoreInfo(IntegralPayStoreInfo payInfo);
}
