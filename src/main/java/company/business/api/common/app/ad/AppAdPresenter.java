/*
 * Fetches carousel ads from CommonApi.getAds, using an AppAdvertManagement as the request, and
 * delivers them to an IADView through onAd. Both outcomes end in onAd: success passes the server
 * list, and failure passes a new empty list, so the view has no separate error callback.
 */
package company.business.api.common.app.ad;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.common.CommonApi;
import company.business.api.common.bean.AppAdvertManagement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppAdPresenter extends RetrofitBaseP<CommonApi, AppAdvertManagement, List<AppAdvertManagement>> {

    public IADView iAdView;

    public AppAdPresenter(IADView iView) {
        super(iView);
        iAdView = iView;
    }

    @Override
    public Class<CommonApi> apiService() {
        return CommonApi.class;
    }

    @Override
    public Observable<BaseEntity<List<AppAdvertManagement>>> requestApi(@NonNull CommonApi apiService, AppAdvertManagement request) {
        return apiService.getAds(request);
    }

    @Override
    public void onCodeSuccess(String requestId, List<AppAdvertManagement> response, String message) {
        iAdView.onAd(response);
    }

    @Override
    public void onCodeFailure(String error) {
        // The error text is dropped and super.onCodeFailure is not called, unlike in
        // TellerTerminalPresenter, so the only effect is an empty ad list.
        iAdView.onAd(new ArrayList<>());
    }

    @Override
    public String apiUrl() {
        return "appadvertmanagement/carouselPic";
    }
}
