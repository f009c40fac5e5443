/*
 * Fetches the current service-center info, which needs no request body, and passes it to the
 * nested IServiceCenterInfoView. A null info object is treated as a failure with a fixed message,
 * so the success callback never receives null. Server failures run the base handling first and
 * then reach the same fail callback, so both failure paths end in onServiceCenterInfoFail.
 */
package company.business.api.user.service.center;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.ServiceCenterAreaApi;
import company.business.api.user.bean.ServiceCenterInfo;

import io.reactivex.Observable;

public class ServiceCenterInfoPresenter extends RetrofitBaseP<ServiceCenterAreaApi, String, ServiceCenterInfo> {
    public IServiceCenterInfoView iServiceCenterInfoView;

    public ServiceCenterInfoPresenter(IServiceCenterInfoView iServiceCenterInfoView) {
        super(iServiceCenterInfoView);
        this.iServiceCenterInfoView = iServiceCenterInfoView;
    }


    @Override
    public Class<ServiceCenterAreaApi> apiService() {
        return ServiceCenterAreaApi.class;
    }

    @Override
    public Observable<BaseEntity<ServiceCenterInfo>> requestApi(@NonNull ServiceCenterAreaApi baseApiService, String model) {
        // The model argument is ignored, because serviceCenterInfo takes no parameters.
        return baseApiService.serviceCenterInfo();
    }

    @Override
    public void onCodeSuccess(String code, ServiceCenterInfo result, String msg) {
        if (result == null) {
            // Turns an empty success into the failure path, so the view never has to null-check
            // the info it gets.
            iServiceCenterInfoView.onServiceCenterInfoFail("服务中心信息获取失败");
            return;
        }
        iServiceCenterInfoView.onServiceCenterInfo(result);
    }

    /**
     * Extends RetrofitBaseV so the same object can be passed to the base presenter's constructor,
     * and adds distinct success and fail callbacks.
     */
    public interface IServiceCenterInfoView extends RetrofitBaseV {
        void onServiceCenterInfo(ServiceCenterInfo serviceCenterInfo);
        void onServiceCenterInfoFail(String message);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base failure handling runs before the view's own fail callback.
        super.onCodeFailure(msg);
        iServiceCenterInfoView.onServiceCenterInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return "servicecenterinfo/info";
    }
}
