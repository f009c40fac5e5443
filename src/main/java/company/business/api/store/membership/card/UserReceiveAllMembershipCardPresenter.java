/*
 * Asks MembershipCardApi to claim every membership card under a store for the user in one call,
 * then hands a ReceiveAllMembershipCardResult to an IUserReceiveAllMembershipCardView.
 * onCodeFailure is not overridden and the view interface has no failure callback, so error replies
 * get only the base presenter's handling.
 */
package company.business.api.store.membership.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.MembershipCardApi;
import company.business.api.store.bean.ReceiveAllMembershipCardResult;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 描述：会员卡-用户一键领取门店下所有会员卡
 */
public class UserReceiveAllMembershipCardPresenter
        extends RetrofitBaseP<MembershipCardApi, GlobalReq, ReceiveAllMembershipCardResult> {

    /**
     * This is the constructor's view, also passed to super; it is kept typed so its single result
     * callback can be reached.
     */
    public IUserReceiveAllMembershipCardView iUserReceiveAllMembershipCardView;

    public interface IUserReceiveAllMembershipCardView extends RetrofitBaseV {

        void onUserReceiveAllMembershipCard(ReceiveAllMembershipCardResult result);
    }

    public UserReceiveAllMembershipCardPresenter(IUserReceiveAllMembershipCardView
                                                   iUserReceiveAllMembershipCardView) {
        super(iUserReceiveAllMembershipCardView);
        this.iUserReceiveAllMembershipCardView = iUserReceiveAllMembershipCardView;
    }

    @Override
    public Class<MembershipCardApi> apiService() {
        return MembershipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<ReceiveAllMembershipCardResult>> requestApi(@NonNull MembershipCardApi api,
                                                                    GlobalReq request) {
        // The GlobalReq is passed through unchanged.
        return api.receiveAllMembershipCard(request);
    }

    @Override
    public void onCodeSuccess(String retStatusCode, ReceiveAllMembershipCardResult result,
                              String message) {
        // A null result is replaced with a freshly constructed ReceiveAllMembershipCardResult, so
        // the view never receives null on success.
        if (result == null) {
            result = new ReceiveAllMembershipCardResult();
        }
        iUserReceiveAllMembershipCardView.onUserReceiveAllMembershipCard(result);
    }

    @Override
    public String apiUrl() {
        return "vipcardtemplate/drawAllVipCard";
    }

}
