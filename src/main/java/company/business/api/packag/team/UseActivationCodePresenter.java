/*
 * Submits a GlobalReq to useActivationCode on PackageTeamApi through a SimpleOkPresenter whose
 * response body is a String. The view is a generic IOkBaseView, and all result handling comes from
 * the inherited class.
 */
package company.business.api.packag.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.packag.team.api.PackageTeamApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class UseActivationCodePresenter extends SimpleOkPresenter<PackageTeamApi, GlobalReq> {

    public UseActivationCodePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<PackageTeamApi> apiService() {
        return PackageTeamApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull PackageTeamApi api, GlobalReq req) {
        // The GlobalReq goes out exactly as the caller built it, and this presenter adds nothing
        // to it.
        return api.useActivationCode(req);
    }

    @Override
    public String apiUrl() {
        return "servicepackageinfo/toactive";
    }
}
