/*
 * Fetches share configuration for the user from the user/userShare endpoint through UserV2Api,
 * using a Long parameter, and forwards either the result or the failure message to an IShareView.
 * The overrides give RetrofitBaseP the service interface, the path and the request Observable, and
 * the two code callbacks route the outcome to the view.
 */
package company.business.api.user.share;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserV2Api;
import company.business.api.user.bean.AppShareConfig;

import io.reactivex.Observable;

/**
 * Describe:获取分享的信息
 */
public class AppShareV2Presenter extends RetrofitBaseP<UserV2Api, Long, AppShareConfig> {

    /**
     * The same object is passed to super and kept here typed as IShareView, so the callbacks can
     * reach onShareInfo and onShareErr.
     */
    public IShareView iShareView;

    public AppShareV2Presenter(IShareView okBaseView) {
        super(okBaseView);
        this.iShareView = okBaseView;
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public String apiUrl() {
        return "user/userShare";
    }

    @Override
    public Observable<BaseEntity<AppShareConfig>> requestApi(@NonNull UserV2Api retrofitBaseApi, Long params) {
        return retrofitBaseApi.getShareInfo(params);
    }

    @Override
    public void onCodeSuccess(String apiUrl, AppShareConfig result, String msg) {
        // The result is passed through unchanged, so it may be null; unlike most presenters below,
        // no empty object is put in its place.
        iShareView.onShareInfo(result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The parent's handling runs first, and then the view gets the same message.
        super.onCodeFailure(msg);
        iShareView.onShareErr(msg);
    }
}
