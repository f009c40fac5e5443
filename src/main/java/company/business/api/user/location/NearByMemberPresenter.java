/*
 * Loads a page of nearby users by sending a GlobalPageReqV2 to UserV2Api.nearByMemberLocation. The
 * base presenter drives the call. On success only the page's list is passed to INearByMemberView;
 * on failure the base handling runs before the view is told.
 */
package company.business.api.user.location;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.UserV2Api;
import company.business.api.user.bean.NearByUser;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class NearByMemberPresenter extends RetrofitBaseP<UserV2Api, GlobalPageReqV2, BasePageV2<NearByUser>> {

    public INearByMemberView iNearByMemberView;

    public NearByMemberPresenter(INearByMemberView iNearByMemberView) {
        super(iNearByMemberView);
        this.iNearByMemberView = iNearByMemberView;
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<NearByUser>>> requestApi(@NonNull UserV2Api apiService, GlobalPageReqV2 request) {
        return apiService.nearByMemberLocation(request);
    }


    @Override
    public String apiUrl() {
        return "user/location/userLocationRecordList";
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<NearByUser> result, String msg) {
        // A null page is swapped for a new BasePageV2, so getList() is never called on null.
        if (result == null) {
            result = new BasePageV2<>();
        }
        iNearByMemberView.onNearByMember(result.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // super.onCodeFailure goes first, so whatever it does with msg happens before
        // onNearByMemberFail receives the same text.
        super.onCodeFailure(msg);
        iNearByMemberView.onNearByMemberFail(msg);
    }


    public interface INearByMemberView extends RetrofitBaseV {
        /**
         * 附近会员数据
         */
        void onNearByMember(List<NearByUser> nearByUserList);


        /**
         * Receives msg exactly as onCodeFailure was given it, with no default substituted.
         */
        void onNearByMemberFail(String msg);
    }
}
