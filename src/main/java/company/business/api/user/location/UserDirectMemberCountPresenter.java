/*
 * Requests the count of the user's direct members through UserApi.userDirectMemberCount and
 * reports it as an int to IDirectMemberCount. Both failure callbacks are overridden with empty
 * bodies, so neither onCodeFailure nor onFailure reaches the view.
 */
package company.business.api.user.location;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.UserApi;
import company.business.base.bean.GlobalRes;

import io.reactivex.Observable;

public class UserDirectMemberCountPresenter extends RetrofitBaseP<UserApi, String, GlobalRes> {

    public IDirectMemberCount iDirectMemberCount;


    public UserDirectMemberCountPresenter(IDirectMemberCount iDirectMemberCount) {
        super(iDirectMemberCount);
        this.iDirectMemberCount = iDirectMemberCount;
    }

    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public Observable<BaseEntity<GlobalRes>> requestApi(@NonNull UserApi apiService, String path) {
        return apiService.userDirectMemberCount();
    }

    @Override
    public String apiUrl() {
        return "user/listDirectUserCount";
    }

    @Override
    public void onCodeSuccess(String code, GlobalRes result, String msg) {
        // A null result reports 0. Otherwise getTotalPromoteCount() is passed on as is; for
        // example, a GlobalRes holding 5 reports 5.
        iDirectMemberCount.onDirectMemberCount(result == null ? 0 : result.getTotalPromoteCount());
    }

    // Failures are silently ignored
    @Override
    public void onCodeFailure(String msg) {
    }

    /**
     * The Throwable path is also overridden without calling super, so the toast flag is not acted
     * on here.
     */
    @Override
    public void onFailure(Throwable t, boolean toast) {
    }

    public interface IDirectMemberCount extends RetrofitBaseV {
        public void onDirectMemberCount(int count);
    }
}
