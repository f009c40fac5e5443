/*
 * Fetches a list of AppFloorManagement entries through FloorApi.getFloorV2 and reports them to an
 * IFloorView. Unlike the ad presenters, this one does not turn failure into an empty list. Success
 * goes to onFloor, with a null list mapped to an empty one. Failure goes to onFloorErr with the
 * error text and skips super.onCodeFailure.
 */
package company.business.api.common.app.floor;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.common.bean.AppFloorManagement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FloorV2Presenter extends RetrofitBaseP<FloorApi, AppFloorManagement, List<AppFloorManagement>> {

    public IFloorView iFloorView;

    public FloorV2Presenter(IFloorView iView) {
        super(iView);
        iFloorView = iView;
    }

    @Override
    public Class<FloorApi> apiService() {
        return FloorApi.class;
    }

    @Override
    public Observable<BaseEntity<List<AppFloorManagement>>> requestApi(@NonNull FloorApi apiService, AppFloorManagement request) {
        return apiService.getFloorV2(request);
    }

    @Override
    public void onCodeSuccess(String requestId, List<AppFloorManagement> response, String message) {
        // An empty list from this branch looks the same to onFloor as a server reply that holds no
        // floors.
        if (response == null) {
            response = new ArrayList<>();
        }

        iFloorView.onFloor(response);
    }

    @Override
    public void onCodeFailure(String error) {
        iFloorView.onFloorErr(error);
    }

    @Override
    public String apiUrl() {
        return "appfloormanagement/listFloor";
    }

}
