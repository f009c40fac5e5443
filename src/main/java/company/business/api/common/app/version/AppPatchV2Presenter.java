/*
 * Checks the app version by sending a String through CommonV2Api.checkAppVersion and reports the
 * resulting AppPatch to an INewPatchView. Success calls onAppPatch with the response as received,
 * with no null fallback. Failure calls onAppErr with the error text and does not call
 * super.onCodeFailure.
 */
package company.business.api.common.app.version;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.common.CommonV2Api;
import company.business.api.common.bean.AppPatch;

import io.reactivex.Observable;

public class AppPatchV2Presenter extends RetrofitBaseP<CommonV2Api, String, AppPatch> {

    public INewPatchView iNewPatchView;

    public AppPatchV2Presenter(INewPatchView iView) {
        super(iView);
        iNewPatchView = iView;
    }

    @Override
    public Class<CommonV2Api> apiService() {
        return CommonV2Api.class;
    }

    @Override
    public Observable<BaseEntity<AppPatch>> requestApi(@NonNull CommonV2Api apiService, String request) {
        // The String request is passed through as the call's only argument.
        return apiService.checkAppVersion(request);
    }

    @Override
    public void onCodeSuccess(String requestId, AppPatch response, String message) {
        iNewPatchView.onAppPatch(response);
    }

    @Override
    public void onCodeFailure(String error) {
        iNewPatchView.onAppErr(error);
    }

    @Override
    public String apiUrl() {
        return "system/version";
    }
}
