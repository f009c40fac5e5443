/*
 * Checks a user against the server by sending a user id to checkUserService on PackageTeamApi. The
 * inherited SimpleOkPresenter handles the request and the response, whose body is a plain String.
 * It uses apiService for the interface, requestApi for the call and apiUrl for the path.
 */
package company.business.api.packag.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.packag.team.api.PackageTeamApi;

import io.reactivex.Observable;

public class CheckUserServicePresenter extends SimpleOkPresenter<PackageTeamApi, String> {

    public CheckUserServicePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<PackageTeamApi> apiService() {
        return PackageTeamApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull PackageTeamApi api, String userId) {
        // The user id is forwarded unchanged as the call's only argument.
        return api.checkUserService(userId);
    }

    @Override
    public String apiUrl() {
        return "servicepackageinfo/checkactiveuser";
    }
}
