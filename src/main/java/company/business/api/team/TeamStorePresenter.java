/*
 * Loads a TeamStorePage from TeamApi.myPromoteStore with a TeamPageRequestV2 body and passes the
 * whole page object, not just its list, to the view. A successful call always delivers a non-null
 * page. A failure runs the base presenter's handler first and then onStoreListFail with the same
 * message.
 */
package company.business.api.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.team.bean.TeamStorePage;
import company.business.base.bean.TeamPageRequestV2;

import io.reactivex.Observable;

public class TeamStorePresenter extends RetrofitBaseP<TeamApi, TeamPageRequestV2, TeamStorePage> {

    public TeamStorePresenter(ITeamStoreView iStoreListView) {
        super(iStoreListView);
        this.iStoreListView = iStoreListView;
    }

    @Override
    public Class<TeamApi> apiService() {
        return TeamApi.class;
    }

    @Override
    public Observable<BaseEntity<TeamStorePage>> requestApi(@NonNull TeamApi api, TeamPageRequestV2 body) {
        return api.myPromoteStore(body);
    }

    public ITeamStoreView iStoreListView;

    @Override
    public void onCodeSuccess(String apiUrl, TeamStorePage pages, String msg) {
        // A null page is swapped for a default TeamStorePage, so onStoreList never receives null.
        // Any fields the view reads are those of the default page.
        if (null == pages) {
            pages = new TeamStorePage();
        }
        iStoreListView.onStoreList(pages);
    }

    @Override
    public void onCodeFailure(String faiMessage) {
        super.onCodeFailure(faiMessage);
        iStoreListView.onStoreListFail(faiMessage);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/proMchList";
    }

    /**
     * Both outcomes have their own callback, so a list screen can stop loading in either case.
     */
    public interface ITeamStoreView extends RetrofitBaseV {
        void onStoreList(TeamStorePage pages);

        void onStoreListFail(String faiMessage);

    }
}
