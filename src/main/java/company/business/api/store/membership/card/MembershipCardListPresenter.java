/*
 * Requests a page of membership cards published by a brand or merchant through MembershipCardApi
 * and passes the page's list to an IMembershipCardListView. UserMembershipCardListPresenter serves
 * the same view interface, so one view can receive these callbacks from either endpoint. Error
 * replies go through the base handling first and then reach onMembershipCardFail.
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
 * 描述：品牌/商户发布的会员卡列表
 */
public class MembershipCardListPresenter
        extends RetrofitBaseP<MembershipCardApi, GlobalPageReqV2, BasePageV2<MembershipCard>> {

    public IMembershipCardListView iMembershipCardListView;

    public MembershipCardListPresenter(IMembershipCardListView iMembershipCardListView) {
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
        // The GlobalPageReqV2 built by the caller is sent unchanged.
        return api.publishMembershipCardList(request);
    }

    @Override
    public void onCodeSuccess(String retStatusCode, BasePageV2<MembershipCard> pageInfo,
                              String message) {
        // An empty page replaces a null payload, so getList is never invoked on null.
        if (pageInfo == null) {
            pageInfo = new BasePageV2<>();
        }
        iMembershipCardListView.onMembershipCard(pageInfo.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        // The base handling of the error message runs before the view callback; dropping this call
        // would skip whatever the base presenter does with it.
        super.onCodeFailure(message);
        iMembershipCardListView.onMembershipCardFail(message);
    }

    @Override
    public String apiUrl() {
        return "vipcardtemplate/storeVipCardList";
    }

}
