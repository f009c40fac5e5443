/*
 * Requests the store's integral-pay QR info through StoreApi.storeIntegralPayQrInfo and reports it
 * to an IQRPayUrlView. Success goes to onIntegralPayStoreInfo, and failure goes to the shared
 * onQRPayUrlFail.
 */
package company.business.api.store.pay.qr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.IntegralPayStoreInfo;

import io.reactivex.Observable;

public class QRIntegralPayUrlPresenter extends RetrofitBaseP<StoreApi, String, IntegralPayStoreInfo> {
    public IQRPayUrlView iQrPayUrlView;

    public QRIntegralPayUrlPresenter(IQRPayUrlView iQrPayUrlView) {
        super(iQrPayUrlView);
        this.iQrPayUrlView = iQrPayUrlView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<IntegralPayStoreInfo>> requestApi(@NonNull StoreApi storeApi, String payModelType) {
        return storeApi.storeIntegralPayQrInfo();
    }

    @Override
    public void onCodeSuccess(String code, @Nullable IntegralPayStoreInfo payInfo, String displayMessage) {
        // payInfo is passed on without a check, so the view may receive null.
        iQrPayUrlView.onIntegralPayStoreInfo(payInfo);
    }

    @Override
    public void onCodeFailure(String displayMessage) {
        // Failure uses the same callback as the cash pay URL presenter. A view serving both cannot
        // tell which request failed from this call alone.
        iQrPayUrlView.onQRPayUrlFail(displayMessage);
    }

    @Override
    public String apiUrl() {
        return "orderformintegralpay/storeCode";
    }
}
