/*
 * Sends an after-sale application body to the "orderformreturn/apply" endpoint through the
 * AfterSaleApi Retrofit service, then reports the outcome to the view. The base class calls
 * apiService, apiUrl and requestApi to run the request. Success and failure both end in onResult,
 * told apart by its boolean flag.
 */
package net.lanroto.app.store.refund;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.AfterSaleApi;
import net.lanroto.app.store.bean.OrderformReturn;

public class ApplyAfterSalePresenter extends RetrofitBaseP<AfterSaleApi, OrderformReturn, String> {

    public IOkBaseView iBaseView;

    public ApplyAfterSalePresenter(IOkBaseView iBaseView) {
        super(iBaseView);
        this.iBaseView = iBaseView;

    }

    @Override
    public Class<AfterSaleApi> apiService() {
        return AfterSaleApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(AfterSaleApi service, OrderformReturn requestBody) {
        return service.applyAfateSale(requestBody);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String info, String msg) {
        // On success the tag is this class's simple name and the returned info is passed on with
        // true.
        iBaseView.onResult(ApplyAfterSalePresenter.class.getSimpleName(), info, true);
    }

    @Override
    public void onCodeFailure(String msg) {
        // On failure the message fills both the tag and the data, with false.
        iBaseView.onResult(msg, msg, false);
    }

    @Override
    public String apiUrl() {
        return "orderformreturn/apply";
    }
}
