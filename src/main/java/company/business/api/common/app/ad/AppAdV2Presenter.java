/*
 * Makes the same carousel-ad request as AppAdPresenter, but through CommonV2Api, while apiUrl
 * returns the identical path. Here success also guards against null by turning a null list into an
 * empty ArrayList. As a result, onAd receives a non-null list on both success and failure, and the
 * view can iterate it without a check.
 */
package company.business.api.common.app.ad;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.common.CommonV2Api;
import company.business.api.common.bean.AppAdvertManagement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppAdV2Presenter extends RetrofitBaseP<CommonV2Api, AppAdvertManagement, List<AppAdvertManagement>> {

    public IADView iAdView;

    public AppAdV2Presenter(IADView iView) {
        super(iView);
        iAdView = iView;
    }

    @Override
    public Class<CommonV2Api> apiService() {
        return CommonV2Api.class;
    }

    @Override
    public Observable<BaseEntity<List<AppAdvertManagement>>> requestApi(@NonNull CommonV2Api apiService, AppAdvertManagement request) {
        return apiService.getAds(request);
    }

    @Override
    public void onCodeSuccess(String requestId, List<AppAdvertManagement> response, String message) {
        if (response == null) {
            response = new ArrayList<>();
        }
        iAdView.onAd(response);
    }

    @Override
    public void onCodeFailure(String error) {
        // Failure is reported to the view as zero ads; the error string never reaches it.
        iAdView.onAd(new ArrayList<>());
    }

    @Override
    public String apiUrl() {
        return "appadvertmanagement/carouselPic";
    }
}
