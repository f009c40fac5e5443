/*
 * Requests the store's cash-pay QR string from StoreApi and passes it to an IQRPayUrlView. The
 * base presenter drives the call, and the results come back through onQRPayUrl or onQRPayUrlFail.
 */
package net.lanroto.app.store.pay.qr;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.StoreApi;

public class QRPayUrlPresenter extends RetrofitBaseP<StoreApi, String, String> {
    public IQRPayUrlView iQrPayUrlView;

    public QRPayUrlPresenter(IQRPayUrlView iQrPayUrlView) {
        super(iQrPayUrlView);
        this.iQrPayUrlView = iQrPayUrlView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(StoreApi apiService, String s) {
        // The string parameter is unused because storePayQrInfo takes no arguments.
        return apiService.storePayQrInfo();
    }

    @Override
    public void onCodeSuccess(String code, String data, String msg) {
        // The returned string is passed to the view unchanged.
        iQrPayUrlView.onQRPayUrl(data);
    }

    @Override
    public void onCodeFailure(String code) {
        iQrPayUrlView.onQRPayUrlFail(code);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/cashPayUrl";
    }
}
