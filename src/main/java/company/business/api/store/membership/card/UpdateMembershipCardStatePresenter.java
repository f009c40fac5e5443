/*
 * Sends a MembershipCard to the endpoint that suspends or launches a published card, through
 * MembershipCardApi. SimpleOkPresenter handles the result; this class provides only the API
 * interface, the call and its path string.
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
 * 描述：品牌/商户发布的会员卡停用/推出
 */
public class UpdateMembershipCardStatePresenter extends SimpleOkPresenter<MembershipCardApi, MembershipCard> {

    public UpdateMembershipCardStatePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<MembershipCardApi> apiService() {
        return MembershipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull MembershipCardApi api,
                                                     MembershipCard request) {
        // The target state travels inside the MembershipCard request; the reply body is a plain
        // String.
        return api.updateMembershipCardState(request);
    }

    @Override
    public String apiUrl() {
        return "vipcardtemplate/updateVipStoreCardStatus";
    }

}
