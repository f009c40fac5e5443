/*
 * Loads the current user's service information from userservice/getServiceInfoByUser through
 * UserApi and delivers it to an IServiceInfoView. The String request parameter is ignored because
 * the API call takes no arguments. A null payload is replaced by an empty ServiceInfo, so this
 * path never hands the view null. No failure hook is overridden, so failures get only the parent's
 * handling.
 */
package company.business.api.user.upgrade;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.UserApi;
import company.business.api.user.bean.ServiceInfo;

import io.reactivex.Observable;

public class CurrentUserServiceInfoPresenter extends RetrofitBaseP<UserApi, String, ServiceInfo> {


    public IServiceInfoView iServiceInfoView;

    public CurrentUserServiceInfoPresenter(IServiceInfoView iServiceInfoView) {
        super(iServiceInfoView);
        this.iServiceInfoView = iServiceInfoView;
    }

    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public String apiUrl() {
        return "userservice/getServiceInfoByUser";
    }

    @Override
    public Observable<BaseEntity<ServiceInfo>> requestApi(@NonNull UserApi retrofitBaseApi, String params) {
        return retrofitBaseApi.currentUserServiceInfo();
    }

    @Override
    public void onCodeSuccess(String errorCode, ServiceInfo result, String msg) {
        // The empty default lets view code skip null checks.
        if(result==null) result=new ServiceInfo();
        iServiceInfoView.onServiceInfo(result);
    }

    public interface IServiceInfoView extends RetrofitBaseV {
        void onServiceInfo(ServiceInfo result);
    }
}
