/*
 * Sends the same seller-side CancelReq cancel request as O2OStoreCancelOrderNewPresenter, but
 * through O2OOrderV2Api.storeCancelOrder. Both outcomes are left to SimpleOkPresenter and the
 * IOkBaseView passed in, because this class overrides no callbacks.
 */
package company.business.api.oto.order.cancel;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OOrderV2Api;
import company.business.api.oto.bean.CancelReq;

import io.reactivex.Observable;

public class O2OStoreCancelOrderNewV2Presenter extends SimpleOkPresenter<O2OOrderV2Api, CancelReq> {
    public O2OStoreCancelOrderNewV2Presenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<O2OOrderV2Api> apiService() {
        return O2OOrderV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OOrderV2Api service, CancelReq mode) {
        // This uses the CancelReq form of the call; the request model is passed through unchanged.
        return service.storeCancelOrder(mode);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/cancel/seller/new";
    }
}
