/*
 * Sends a seller-side cancel request described by a CancelReq through
 * O2OOrderApi.storeCancelOrder, which answers with a String body. No result callbacks are
 * overridden here. Success and failure reach the IOkBaseView given to the constructor only through
 * SimpleOkPresenter's own handling.
 */
package company.business.api.oto.order.cancel;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OOrderApi;
import company.business.api.oto.bean.CancelReq;

import io.reactivex.Observable;

public class O2OStoreCancelOrderNewPresenter extends SimpleOkPresenter<O2OOrderApi, CancelReq> {
    public O2OStoreCancelOrderNewPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<O2OOrderApi> apiService() {
        return O2OOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OOrderApi o2OOrderApi, CancelReq mode) {
        // This uses the CancelReq overload, unlike O2OStoreCancelOrderPresenter, which passes a
        // bare order number.
        return o2OOrderApi.storeCancelOrder(mode);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/cancel/seller/new";
    }
}
