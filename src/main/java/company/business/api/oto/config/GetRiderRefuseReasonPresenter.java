/*
 * Fetches the text explaining why a rider-opening application was refused and delivers it to
 * IRiderRefuseView. The response body is a plain String. requestApi sends the GlobalReq to
 * getRiderRefuseReason, and onCodeSuccess passes the text on. Failures are not overridden and stay
 * with RetrofitBaseP.
 */
package company.business.api.oto.config;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.oto.api.O2OConfigApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 骑手开通申请拒绝原因
 */
public class GetRiderRefuseReasonPresenter extends RetrofitBaseP<O2OConfigApi, GlobalReq, String> {
    /**
     * Holds the view with its nested type so onRiderRefuse can be called; the same object is also
     * passed to super.
     */
    public IRiderRefuseView iRiderRefuseView;

    public GetRiderRefuseReasonPresenter(IRiderRefuseView iRiderRefuseView) {
        super(iRiderRefuseView);
        this.iRiderRefuseView = iRiderRefuseView;
    }


    @Override
    public Class<O2OConfigApi> apiService() {
        return O2OConfigApi.class;
    }

    @Override
    public String apiUrl() {
        return "o2osubstoreopenriderapprove/getRefuseReason";
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OConfigApi service, GlobalReq entity) {
        return service.getRiderRefuseReason(entity);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String body, String msg) {
        // The reason string goes to the view exactly as received, with no null or empty-string
        // default applied.
        iRiderRefuseView.onRiderRefuse(body);
    }

    public interface IRiderRefuseView extends RetrofitBaseV {

        void onRiderRefuse(String body);
    }
}
