/*
 * Does the same pay-password update as UpdatePayPasswordPresenter, with the same GlobalReq body
 * and the same path, but binds UserV2Api. The presenter a caller picks therefore decides which
 * interface's updatePayPassword definition is used.
 */
package company.business.api.user.password;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserV2Api;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class UpdatePayPasswordV2Presenter extends SimpleOkPresenter<UserV2Api, GlobalReq> {

    public UpdatePayPasswordV2Presenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserV2Api baseApiService, GlobalReq model) {
        // Resolves to UserV2Api.updatePayPassword, not the UserApi method of the same name.
        return baseApiService.updatePayPassword(model);
    }

    @Override
    public String apiUrl() {
        return "userpaypassword/updatePassword";
    }
}
