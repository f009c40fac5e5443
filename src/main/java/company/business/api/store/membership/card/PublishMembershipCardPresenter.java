/*
 * Sends a MembershipCard to the publish endpoint through MembershipCardApi. Result handling comes
 * from SimpleOkPresenter; this class supplies only the API interface, the call and its path
 * string.
 */
package company.business.api.store.membership.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.MembershipCardApi;
import company.business.base.bean.MembershipCard;

import io.reactivex.Observable;

/**
 * 描述：品牌/商户发布会员卡
 */
public class PublishMembershipCardPresenter extends SimpleOkPresenter<MembershipCardApi, MembershipCard> {

    public PublishMembershipCardPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<MembershipCardApi> apiService() {
        return MembershipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull MembershipCardApi api,
                                                     MembershipCard request) {
        // The reply body is typed as a plain String, so publishing returns no card object.
        return api.publishMembershipCard(request);
    }

    @Override
    public String apiUrl() {
        return "vipcardtemplate/publishVipCard";
    }

}
