/*
 * Fetches a list of PromoteUser entries through serviceCenterLevelThree, with no request body, and
 * delivers it to the nested view. A null list becomes a new empty ArrayList, so the view always
 * receives a non-null list. Failures are not overridden, so only the base presenter handles them,
 * and the view interface has no fail callback.
 */
package company.business.api.user.service.center;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.ServiceCenterAreaApi;
import company.business.base.bean.PromoteUser;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ServiceCenterPromoteUserPresenter extends RetrofitBaseP<ServiceCenterAreaApi, String, List<PromoteUser>> {
    public IServiceCenterPromoteUserView iServiceCenterPromoteUserView;

    public ServiceCenterPromoteUserPresenter(IServiceCenterPromoteUserView iServiceCenterPromoteUserView) {
        super(iServiceCenterPromoteUserView);
        this.iServiceCenterPromoteUserView = iServiceCenterPromoteUserView;
    }

    @Override
    public Class<ServiceCenterAreaApi> apiService() {
        return ServiceCenterAreaApi.class;
    }

    @Override
    public Observable<BaseEntity<List<PromoteUser>>> requestApi(@NonNull ServiceCenterAreaApi baseApiService, String model) {
        // The model argument is ignored; the call takes no parameters, and apiUrl names the path
        // proService.
        return baseApiService.serviceCenterLevelThree();
    }

    @Override
    public void onCodeSuccess(String code, List<PromoteUser> result, String msg) {
        if (result == null) {
            // Example: a null body reaches the view as an empty list of size 0.
            result = new ArrayList<>();
        }
        iServiceCenterPromoteUserView.onServiceCenterPromoteUser(result);
    }

    /**
     * Has a single success callback; errors reach only what RetrofitBaseV provides.
     */
    public interface IServiceCenterPromoteUserView extends RetrofitBaseV {
        void onServiceCenterPromoteUser(List<PromoteUser> promoteUsers);
    }

    @Override
    public String apiUrl() {
        return "servicecenterinfo/proService";
    }
}
