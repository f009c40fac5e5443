/*
 * Fetches one O2OOrderForm by passing a request string to getOrderDetail on O2OOrderApi. The form
 * goes to onO2OOrderDetail of an IO2OOrderDetailView, and a server failure message goes to
 * onO2OOrderDetailFail.
 */
package company.business.api.oto.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderApi;
import company.business.api.oto.bean.O2OOrderForm;

import io.reactivex.Observable;

public class O2OOrderDetailPresenter extends RetrofitBaseP<O2OOrderApi, String, O2OOrderForm> {

    public IO2OOrderDetailView iOrderDetailView;

    public O2OOrderDetailPresenter(IO2OOrderDetailView detailView) {
        super(detailView);
        this.iOrderDetailView = detailView;
    }

    @Override
    public Class<O2OOrderApi> apiService() {
        return O2OOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<O2OOrderForm>> requestApi(@NonNull O2OOrderApi apiService, String o2oRequest) {
        // The string is passed through unchanged as the only argument of the detail call.
        return apiService.getOrderDetail(o2oRequest);
    }

    @Override
    public void onCodeSuccess(String apiUrl, O2OOrderForm data, String msg) {
        // No null check is made here, so the view receives the data value exactly as it arrives,
        // null included.
        iOrderDetailView.onO2OOrderDetail(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iOrderDetailView.onO2OOrderDetailFail(msg);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/info";
    }
}
