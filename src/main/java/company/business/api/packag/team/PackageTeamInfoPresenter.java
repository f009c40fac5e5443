/*
 * Fetches the team's package information as one PackageTeam object from packageTeamInfo on
 * PackageTeamApi and hands it to an IPackageTeamInfoView. Only success reaches that view. With no
 * onCodeFailure override here, failures are left to the inherited RetrofitBaseP handling.
 */
package company.business.api.packag.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.packag.team.api.PackageTeamApi;
import company.business.api.packag.team.bean.PackageTeam;

import io.reactivex.Observable;

public class PackageTeamInfoPresenter extends RetrofitBaseP<PackageTeamApi, String, PackageTeam> {


    public interface IPackageTeamInfoView extends RetrofitBaseV{
        void onPackageTeamInfo(PackageTeam packageTeam);
    }

    /**
     * This public field holds the same view passed to super, typed so onPackageTeamInfo can be
     * called.
     */
    public IPackageTeamInfoView iPackageTeamInfoView;

    public PackageTeamInfoPresenter(IPackageTeamInfoView iPackageTeamInfoView) {
        super(iPackageTeamInfoView);
        this.iPackageTeamInfoView = iPackageTeamInfoView;
    }

    @Override
    public Class<PackageTeamApi> apiService() {
        return PackageTeamApi.class;
    }


    @Override
    public Observable<BaseEntity<PackageTeam>> requestApi(@NonNull PackageTeamApi api, String req) {
        // The String request value is ignored because the call takes no arguments, so any value,
        // null included, sends the same request.
        return api.packageTeamInfo();
    }

    @Override
    public void onCodeSuccess(String code, PackageTeam data, String msg) {
        // A null body becomes a default PackageTeam, so onPackageTeamInfo never receives null.
        if (data == null)
            data = new PackageTeam();

        iPackageTeamInfoView.onPackageTeamInfo(data);
    }

    @Override
    public String apiUrl() {
        return "servicepackageinfo/team";
    }
}
