/*
 * Requests exchange-price information for an O2O order and reports it to IO2OExchangeInfo.
 * requestApi passes the GlobalReq straight to o2oExchangeInfo. Success and failure are each
 * forwarded to exactly one view callback.
 */
package company.business.api.oto;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.oto.api.O2OOrderApi;
import company.business.api.oto.bean.O2OExchangeInfo;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class O2OExchangeInfoPresenter extends RetrofitBaseP<O2OOrderApi, GlobalReq, O2OExchangeInfo> {

    /**
     * The same view given to super, held with its nested interface type for the success and
     * failure callbacks.
     */
    public IO2OExchangeInfo io2OExchangeInfo;

    public O2OExchangeInfoPresenter(IO2OExchangeInfo stringLifeCycleV) {
        super(stringLifeCycleV);
        io2OExchangeInfo = stringLifeCycleV;
    }

    @Override
    public Class<O2OOrderApi> apiService() {
        return O2OOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<O2OExchangeInfo>> requestApi(@NonNull O2OOrderApi service, GlobalReq o2OReqPageReq) {
        return service.o2oExchangeInfo(o2OReqPageReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, O2OExchangeInfo m, String msg) {
        // m is forwarded as received; unlike the list presenters, no default object is put in
        // place of null.
        io2OExchangeInfo.onO2OExchangeInfo(m);
    }

    @Override
    public void onCodeFailure(String msg) {
        // super.onCodeFailure is not called, so within this override only the view callback reacts
        // to the failure message.
        io2OExchangeInfo.onO2OExchangeInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/orderExchangePrice";
    }

    public interface IO2OExchangeInfo extends RetrofitBaseV {

        void onO2OExchangeInfo(O2OExchangeInfo o2OOrder);

        void onO2OExchangeInfoFail(String msg);
    }
}
