/*
 * Sends the same RebindReq with the same user/updateUsername path as RebindPhonePresenter, but
 * through UserV2Api instead of UserApi. Choosing between the two presenters therefore decides
 * which interface's rebindPhone declaration is called, while the request bean and the reported
 * path stay the same.
 */
package company.business.api.user.bind;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserV2Api;
import company.business.api.user.bean.RebindReq;

import io.reactivex.Observable;

public class RebindPhoneV2Presenter extends SimpleOkPresenter<UserV2Api, RebindReq> {

    public RebindPhoneV2Presenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserV2Api apiService, RebindReq query) {
        return apiService.rebindPhone(query);
    }

    @Override
    public String apiUrl() {
        return "user/updateUsername";
    }
}
