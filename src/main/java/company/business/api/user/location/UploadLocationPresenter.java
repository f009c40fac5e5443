/*
 * Reports a location by sending a GlobalReq through UserV2Api.uploadLocation. SimpleOkPresenter
 * executes the call and notifies the IOkBaseView given at construction. The only custom behaviour
 * is the invalid-token path below.
 */
package company.business.api.user.location;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserV2Api;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class UploadLocationPresenter extends SimpleOkPresenter<UserV2Api, GlobalReq> {


    public UploadLocationPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public String apiUrl() {
        return "user/location/reportLocation";
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserV2Api apiService, GlobalReq request) {
        return apiService.uploadLocation(request);
    }

    // An invalid token is reported as a plain failed result instead of the default handling
    @Override
    public void onInvalidToken(String msg) {
        // The view is given this class's simple name as the tag, a null payload and false. The tag
        // tells the view which request the callback belongs to.
        iOkBaseView.onResult(UploadLocationPresenter.class.getSimpleName(), null, false);
    }
}
