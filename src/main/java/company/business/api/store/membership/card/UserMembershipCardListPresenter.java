/*
 * Requests a page of the membership cards a user holds at a given store and passes the page's list
 * to an IMembershipCardListView. It shares that view interface with MembershipCardListPresenter
 * but calls userMembershipCardList with its own path. Error replies are handled by the base
 * presenter first and then sent to onMembershipCardFail.
 */
package company.business.api.store.membership.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.MembershipCardApi;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.MembershipCard;

import io.reactivex.Observable;

/**
 * 描述：用户在指定门店下会员卡列表
 */
public class UserMembershipCardListPresenter
        extends RetrofitBaseP<MembershipCardApi, GlobalPageReqV2, BasePageV2<MembershipCard>> {

    public IMembershipCardListView iMembershipCardListView;

    public UserMembershipCardListPresenter(IMembershipCardListView iMembershipCardListView) {
        super(iMembershipCardListView);
        this.iMembershipCardListView = iMembershipCardListView;
    }

    @Override
    public Class<MembershipCardApi> apiService() {
        return MembershipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<MembershipCard>>> requestApi(@NonNull MembershipCardApi api,
                                                                         GlobalPageReqV2 request) {
        // The GlobalPageReqV2 is forwarded as the caller built it.
        return api.userMembershipCardList(request);
    }

    @Override
    public void onCodeSuccess(String retStatusCode, BasePageV2<MembershipCard> pageInfo,
                              String message) {
        // A null payload is swapped for an empty page, so getList is never called on null.
        if (pageInfo == null) {
            pageInfo = new BasePageV2<>();
        }
        iMembershipCardListView.onMembershipCard(pageInfo.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        // super runs first so the base presenter's handling of the message is kept.
        super.onCodeFailure(message);
        iMembershipCardListView.onMembershipCardFail(message);
    }

    @Override
    public String apiUrl() {
        return "vipcardtemplate/userVipCardList";
    }

}
