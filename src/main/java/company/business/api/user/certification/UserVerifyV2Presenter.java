/*
 * Submits a UserVerify as a verification application through UserVerifyV2Api.applyVerify.
 * SimpleOkPresenter executes the call and reports to the IOkBaseView given at construction. This
 * class only supplies the API interface, the request call and the path.
 */
package company.business.api.user.certification;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserVerifyV2Api;
import company.business.api.user.bean.UserVerify;

import io.reactivex.Observable;

/**
 * desc   : 认证
 */
public class UserVerifyV2Presenter extends SimpleOkPresenter<UserVerifyV2Api, UserVerify> {

    public UserVerifyV2Presenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserVerifyV2Api> apiService() {
        return UserVerifyV2Api.class;
    }

    @Override
    public String apiUrl() {
        return "userverify/apply";
    }


    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserVerifyV2Api apiService, UserVerify req) {
        return apiService.applyVerify(req);
    }
}
