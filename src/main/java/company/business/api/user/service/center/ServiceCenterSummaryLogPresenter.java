/*
 * Loads one page of service-center log entries for a GlobalPageReqV2 and delivers that page's list
 * to the nested view. A null page is replaced by a new BasePageV2 before getList is read. Failures
 * run the base handling first and then the view's fail callback. Only the list is forwarded, so
 * the other fields of BasePageV2 do not reach the view through this presenter.
 */
package company.business.api.user.service.center;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.ServiceCenterAreaApi;
import company.business.api.user.bean.ServiceCenterSummaryLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class ServiceCenterSummaryLogPresenter extends RetrofitBaseP<ServiceCenterAreaApi, GlobalPageReqV2, BasePageV2<ServiceCenterSummaryLog>> {
    public IServiceCenterSummaryLogView iServiceCenterSummaryLogView;

    public ServiceCenterSummaryLogPresenter(IServiceCenterSummaryLogView iServiceCenterSummaryLogView) {
        super(iServiceCenterSummaryLogView);
        this.iServiceCenterSummaryLogView = iServiceCenterSummaryLogView;
    }

    @Override
    public Class<ServiceCenterAreaApi> apiService() {
        return ServiceCenterAreaApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<ServiceCenterSummaryLog>>> requestApi(@NonNull ServiceCenterAreaApi baseApiService, GlobalPageReqV2 model) {
        // The paging request is forwarded as given; page numbers and sizes are not checked here.
        return baseApiService.serviceCenterSummaryLog(model);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<ServiceCenterSummaryLog> result, String msg) {
        if (result == null) {
            // Guards the getList call against a null body; which list a fresh page returns depends
            // on BasePageV2.
            result = new BasePageV2<>();
        }
        iServiceCenterSummaryLogView.onServiceCenterSummaryLog(result.getList());
    }

    /**
     * The fail callback is used only for server failures; a null page still goes through the
     * success callback.
     */
    public interface IServiceCenterSummaryLogView extends RetrofitBaseV {
        void onServiceCenterSummaryLog(List<ServiceCenterSummaryLog> serviceCenterSummaryLog);
        void onServiceCenterSummaryLogFail(String message);
    }

    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);
        // The base failure handling runs before the view's callback.
        iServiceCenterSummaryLogView.onServiceCenterSummaryLogFail(msg);
    }

    @Override
    public String apiUrl() {
        return "servicecenterinfo/detail";
    }
}
