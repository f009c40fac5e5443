/*
 * Loads a page of nearby users and stores by sending a GlobalPageReqV2 to
 * UserV2Api.nearByMemberAndStoreLocation. The view receives only the page's list, together with a
 * tag fixed at construction. On failure, the base handling runs first and then the view is
 * notified. The nested interface declares both of the view callbacks this presenter uses.
 */
package company.business.api.user.location;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.UserV2Api;
import company.business.api.user.bean.NearByUserAndStore;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class NearByMemberAndStorePresenter extends RetrofitBaseP<UserV2Api, GlobalPageReqV2, BasePageV2<NearByUserAndStore>> {

    public INearByMemberAndStoreView iNearByMemberAndStoreView;

    /**
     * Set once in the constructor and passed back with every successful list. It is not sent with
     * failures.
     */
    public String tag;

    public NearByMemberAndStorePresenter(String tag, INearByMemberAndStoreView iNearByMemberAndStoreView) {
        super(iNearByMemberAndStoreView);
        this.tag = tag;
        this.iNearByMemberAndStoreView = iNearByMemberAndStoreView;
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<NearByUserAndStore>>> requestApi(@NonNull UserV2Api apiService,
                                                                             GlobalPageReqV2 request) {
        return apiService.nearByMemberAndStoreLocation(request);
    }

    @Override
    public String apiUrl() {
        return "user/location/nearByLocationList";
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<NearByUserAndStore> result, String msg) {
        // A null page is replaced by a new BasePageV2, so getList() is never called on null. The
        // view then gets whatever list a fresh page holds.
        if (result == null) {
            result = new BasePageV2<>();
        }
        iNearByMemberAndStoreView.onNearByMemberAndStore(tag, result.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base failure handling runs before the view's own failure callback, and both receive
        // the same message.
        super.onCodeFailure(msg);
        iNearByMemberAndStoreView.onNearByMemberAndStoreFail(msg);
    }


    public interface INearByMemberAndStoreView extends RetrofitBaseV {
        /**
         * 附近会员数据
         *
         * @param tag 用于区分业务，不同页面公用一个数据
         */
        void onNearByMemberAndStore(String tag, List<NearByUserAndStore> nearByUserAndStoreList);


        void onNearByMemberAndStoreFail(String msg);
    }
}
