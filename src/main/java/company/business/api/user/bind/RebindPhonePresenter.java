/*
 * Submits a RebindReq to rebind the user's phone through UserApi.rebindPhone, reporting the path
 * user/updateUsername. It overrides only the API class, the request and the path, leaving result
 * delivery to the IOkBaseView handed to SimpleOkPresenter.
 */
package company.business.api.user.bind;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserApi;
import company.business.api.user.bean.RebindReq;

import io.reactivex.Observable;

public class RebindPhonePresenter extends SimpleOkPresenter<UserApi, RebindReq> {
    public RebindPhonePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserApi apiService, RebindReq query) {
        return apiService.rebindPhone(query);
    }

    @Override
    public String apiUrl() {
        return "user/updateUsername";
    }
}
