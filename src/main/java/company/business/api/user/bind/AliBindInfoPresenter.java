/*
 * Fetches the user's Ali binding info as a String from the user/aliPayInfo endpoint and passes it
 * to an IBindInfoView. The view is kept in its own field so the success and failure callbacks can
 * call its bind-info methods directly.
 */
package company.business.api.user.bind;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserApi;

import io.reactivex.Observable;

public class AliBindInfoPresenter extends RetrofitBaseP<UserApi, String, String> {
    public IBindInfoView iBindInfoView;

    public AliBindInfoPresenter(IBindInfoView iBindInfoView) {
        super(iBindInfoView);
        this.iBindInfoView = iBindInfoView;
    }

    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserApi apiService, String s) {
        return apiService.bindAliInfo();
    }

    @Override
    public void onCodeSuccess(String code, String data, String message) {
        iBindInfoView.onBindInfo(data);
    }

    @Override
    public void onCodeFailure(String error) {
        iBindInfoView.onBindInfoErr(error);
    }

    @Override
    public String apiUrl() {
        return "user/aliPayInfo";
    }
}
