/*
 * Requests the store's cash pay URL via StoreApi.storePayQrInfo. It hands the returned string, or
 * the failure message, to an IQRPayUrlView.
 */
package company.business.api.store.pay.qr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreApi;

import io.reactivex.Observable;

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
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi storeApi, String payModelType) {
        return storeApi.storePayQrInfo();
    }

    @Override
    public void onCodeSuccess(String code, @Nullable String payUrl, String displayMessage) {
        // The URL is forwarded without a null or empty check, so the view must handle either case.
        iQrPayUrlView.onQRPayUrl(payUrl);
    }

    @Override
    public void onCodeFailure(String displayMessage) {
        // This does not call super, so only the view's callback runs on failure.
        iQrPayUrlView.onQRPayUrlFail(displayMessage);
    }

    @Override
    public String apiUrl() {
        // This path is kept separately from the storePayQrInfo call in requestApi.
        return "sellerstore/cashPayUrl";
    }
}
