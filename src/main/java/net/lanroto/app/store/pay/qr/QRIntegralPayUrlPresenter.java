/*
 * Requests the store's integral-pay QR information and passes the result to an IQRPayUrlView. The
 * base presenter gets IntegralApi from apiService() and calls requestApi, which makes the request
 * without using the string argument.
 */
package net.lanroto.app.store.pay.qr;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.bean.IntegralPayStoreInfo;

import io.reactivex.Observable;

import net.lanroto.app.store.api.IntegralApi;

public class QRIntegralPayUrlPresenter extends RetrofitBaseP<IntegralApi, String, IntegralPayStoreInfo> {
    public IQRPayUrlView iQrPayUrlView;

    public QRIntegralPayUrlPresenter(IQRPayUrlView iQrPayUrlView) {
        super(iQrPayUrlView);
        this.iQrPayUrlView = iQrPayUrlView;
    }

    @Override
    public Class<IntegralApi> apiService() {
        return IntegralApi.class;
    }

    @Override
    public Observable<BaseEntity<IntegralPayStoreInfo>> requestApi(IntegralApi apiService, String requestId) {
        // requestId is ignored because storeIntegralPayQrInfo takes no arguments.
        return apiService.storeIntegralPayQrInfo();
    }

    @Override
    public void onCodeSuccess(String code, IntegralPayStoreInfo data, String msg) {
        // Data is forwarded as received, with no null check.
        iQrPayUrlView.onIntegralPayStoreInfo(data);
    }

    @Override
    public void onCodeFailure(String code) {
        // Failures use the same onQRPayUrlFail callback as the cash presenter, so the view cannot
        // tell which request failed.
        iQrPayUrlView.onQRPayUrlFail(code);
    }

    @Override
    public String apiUrl() {
        return "orderformintegralpay/storeCode";
    }
}
