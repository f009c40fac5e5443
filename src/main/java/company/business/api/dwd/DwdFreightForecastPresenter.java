/*
 * Requests a delivery-fee estimate and hands the resulting RiderFee to an IFreightForecastView.
 * The base presenter calls requestApi with the GlobalReq and routes the outcome to one of three
 * callbacks. A server error code and a transport failure both run the base class's handling first
 * and then end in onFreightForecastFail, with the server message in the first case and null in the
 * second.
 */
package company.business.api.dwd;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.dwd.bean.RiderFee;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class DwdFreightForecastPresenter extends RetrofitBaseP<DwdApi, GlobalReq, RiderFee> {

    public IFreightForecastView iFreightForecastView;

    public DwdFreightForecastPresenter(IFreightForecastView iView) {
        super(iView);
        this.iFreightForecastView = iView;
    }

    @Override
    public Class<DwdApi> apiService() {
        return DwdApi.class;
    }

    @Override
    public Observable<BaseEntity<RiderFee>> requestApi(@NonNull DwdApi dwdApi, GlobalReq req) {
        return dwdApi.dwdFreightForecast(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, RiderFee content, String msg) {
        // The body is passed on without a null check, so the view may receive a null RiderFee.
        iFreightForecastView.onFreightForecast(content);
    }

    @Override
    public void onCodeFailure(String s) {
        super.onCodeFailure(s);
        iFreightForecastView.onFreightForecastFail(s);
    }

    @Override
    public void onFailure(Throwable throwable, boolean doAfter) {
        super.onFailure(throwable, doAfter);
        // A thrown error has no server message, so null is passed, and the view's handler must
        // accept it.
        iFreightForecastView.onFreightForecastFail(null);
    }

    @Override
    public String apiUrl() {
        return "dwdBusiness/costEstimate";
    }

    public interface IFreightForecastView extends RetrofitBaseV {
        /**
         * 配送费用预估
         */
        void onFreightForecast(RiderFee riderFee);

        /**
         * 配送费用预估失败
         */
        void onFreightForecastFail(String errCode);
    }
}
