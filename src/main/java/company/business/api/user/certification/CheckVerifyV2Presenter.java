/*
 * Queries the current user's verification state through UserVerifyV2Api.checkVerify and hands the
 * result to an IVerifyStateView along with an optional tag. RetrofitBaseP runs the request using
 * apiService, requestApi and apiUrl. It then calls onCodeSuccess or onCodeFailure, and both
 * forward to the view.
 */
package company.business.api.user.certification;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserVerifyV2Api;
import company.business.api.user.bean.UserVerify;

import io.reactivex.Observable;

/**
 * desc   : 认证状态查询
 */
public class CheckVerifyV2Presenter extends RetrofitBaseP<UserVerifyV2Api, String, UserVerify> {


    public IVerifyStateView iVerifyStateView;
    /**
     * Passed back unchanged with each successful result. It stays null when the presenter is built
     * with the one-argument constructor.
     */
    public String tag;

    public CheckVerifyV2Presenter(IVerifyStateView iVerifyStateView) {
        this(iVerifyStateView, null);
    }

    public CheckVerifyV2Presenter(IVerifyStateView iVerifyStateView, String tag) {
        super(iVerifyStateView);
        this.tag = tag;
        this.iVerifyStateView = iVerifyStateView;
    }


    @Override
    public Class<UserVerifyV2Api> apiService() {
        return UserVerifyV2Api.class;
    }

    @Override
    public Observable<BaseEntity<UserVerify>> requestApi(@NonNull UserVerifyV2Api apiService, String args) {
        return apiService.checkVerify();
    }

    @Override
    public String apiUrl() {
        return "userverify/ok";
    }

    @Override
    public void onCodeSuccess(String code, UserVerify result, String msg) {
        // A null result is replaced by an empty UserVerify, so onVerifyState never receives null.
        if (result == null) {
            result = new UserVerify();
        }
        iVerifyStateView.onVerifyState(result, tag);
    }


    @Override
    public void onCodeFailure(String msg) {
        iVerifyStateView.onVerifyStateFail(msg);
    }
}
