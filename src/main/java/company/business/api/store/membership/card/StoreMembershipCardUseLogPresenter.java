/*
 * Loads a page of MembershipCardUser records describing consumption-card use at a store and
 * delivers the page's list to an IStoreMembershipCardUseLogView. It uses the same record type and
 * request type as the claim-count presenter but a different API method and path. A null page is
 * replaced before its list is read, and error replies pass through the base handling before the
 * view's failure callback.
 */
package company.business.api.store.membership.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.MembershipCardApi;
import company.business.api.store.bean.MembershipCardUser;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：会员卡-门店使用消费卡记录
 */
public class StoreMembershipCardUseLogPresenter
        extends RetrofitBaseP<MembershipCardApi, GlobalPageReqV2, BasePageV2<MembershipCardUser>> {

    /**
     * This is the constructor's view, also handed to super; it is kept typed so the use-log
     * callbacks can be called.
     */
    public IStoreMembershipCardUseLogView iStoreMembershipCardUseLogView;

    /**
     * The success callback receives the page's list and the failure callback receives the server
     * message; other view methods come from RetrofitBaseV.
     */
    public interface IStoreMembershipCardUseLogView extends RetrofitBaseV {

        void onStoreMembershipCardUseLog(List<MembershipCardUser> list);

        void onStoreMembershipCardUseLogFail(String msg);
    }

    public StoreMembershipCardUseLogPresenter(IStoreMembershipCardUseLogView iStoreMembershipCardUseLogView) {
        super(iStoreMembershipCardUseLogView);
        this.iStoreMembershipCardUseLogView = iStoreMembershipCardUseLogView;
    }

    @Override
    public Class<MembershipCardApi> apiService() {
        return MembershipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<MembershipCardUser>>> requestApi(@NonNull MembershipCardApi api,
                                                                        GlobalPageReqV2 request) {
        // The caller's GlobalPageReqV2 is passed through unchanged.
        return api.storeMembershipCardUseLog(request);
    }

    @Override
    public void onCodeSuccess(String retStatusCode, BasePageV2<MembershipCardUser> pageInfo,
                              String message) {
        // Replacing a null page with an empty BasePageV2 keeps getList from running on null.
        if (pageInfo == null) {
            pageInfo = new BasePageV2<>();
        }
        iStoreMembershipCardUseLogView.onStoreMembershipCardUseLog(pageInfo.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        // Base error handling runs before the view-specific callback.
        super.onCodeFailure(message);
        iStoreMembershipCardUseLogView.onStoreMembershipCardUseLogFail(message);
    }

    @Override
    public String apiUrl() {
        return "vipcardtemplate/vipCardUseLog";
    }

}
