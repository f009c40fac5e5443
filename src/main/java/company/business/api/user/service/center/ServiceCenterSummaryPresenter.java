/*
 * Requests a service-center summary for a GlobalReq and passes it to the nested view. A null
 * summary becomes a new ServiceCenterSummary, so the view callback always gets an object. Failures
 * are not overridden, so only the base presenter handles them, and the view interface has only the
 * success method.
 */
package company.business.api.user.service.center;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.ServiceCenterAreaApi;
import company.business.api.user.bean.ServiceCenterSummary;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class ServiceCenterSummaryPresenter extends RetrofitBaseP<ServiceCenterAreaApi, GlobalReq, ServiceCenterSummary> {
    public IServiceCenterSummaryView iServiceCenterSummaryView;

    public ServiceCenterSummaryPresenter(IServiceCenterSummaryView iServiceCenterSummaryView) {
        super(iServiceCenterSummaryView);
        this.iServiceCenterSummaryView = iServiceCenterSummaryView;
    }

    @Override
    public Class<ServiceCenterAreaApi> apiService() {
        return ServiceCenterAreaApi.class;
    }

    @Override
    public Observable<BaseEntity<ServiceCenterSummary>> requestApi(@NonNull ServiceCenterAreaApi baseApiService, GlobalReq model) {
        // The GlobalReq is forwarded unchanged to serviceCenterSummary.
        return baseApiService.serviceCenterSummary(model);
    }

    @Override
    public void onCodeSuccess(String code, ServiceCenterSummary result, String msg) {
        if (result == null) {
            // Example: an empty success body reaches the view as a ServiceCenterSummary with its
            // default field values, not as null.
            result = new ServiceCenterSummary();
        }
        iServiceCenterSummaryView.onServiceCenterSummary(result);
    }

    /**
     * Extends RetrofitBaseV so it can be passed to super, and adds only the summary callback.
     */
    public interface IServiceCenterSummaryView extends RetrofitBaseV {
        void onServiceCenterSummary(ServiceCenterSummary serviceCenterSummary);
    }

    @Override
    public String apiUrl() {
        return "servicecenterinfo/summary";
    }
}
