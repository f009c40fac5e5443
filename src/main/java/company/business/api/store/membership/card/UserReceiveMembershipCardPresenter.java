/*
 * Sends a GlobalReq to the single-card claim endpoint through MembershipCardApi. SimpleOkPresenter
 * handles the result; this class supplies only the API interface, the call and its path string.
 */
package company.business.api.store.membership.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.MembershipCardApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 描述：用户领取会员卡
 */
public class UserReceiveMembershipCardPresenter extends SimpleOkPresenter<MembershipCardApi, GlobalReq> {

    public UserReceiveMembershipCardPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<MembershipCardApi> apiService() {
        return MembershipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull MembershipCardApi api,
                                                     GlobalReq request) {
        // The reply body is typed as a plain String, so no card data is returned by this call.
        return api.receiveMembershipCard(request);
    }

    @Override
    public String apiUrl() {
        return "vipcardtemplate/drawVipCard";
    }

}
