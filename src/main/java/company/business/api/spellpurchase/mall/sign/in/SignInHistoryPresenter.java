/*
 * Loads the user's sign-in history for a GlobalReq and delivers it to an ISignInHistoryView as a
 * list. requestApi passes the request object unchanged to SignInApi.signInHistory. On success the
 * returned list is forwarded. A null body and a failed call both become a new empty ArrayList, so
 * onSignInHistory is the view's only outcome from this class.
 */
package company.business.api.spellpurchase.mall.sign.in;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SignInApi;
import company.business.api.spellpurchase.mall.bean.SignInHistory;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SignInHistoryPresenter extends RetrofitBaseP<SignInApi, GlobalReq, List<SignInHistory>> {

    public ISignInHistoryView iSignInHistoryView;

    public SignInHistoryPresenter(ISignInHistoryView iSignInHistoryView) {
        super(iSignInHistoryView);
        this.iSignInHistoryView = iSignInHistoryView;
    }

    @Override
    public Class<SignInApi> apiService() {
        return SignInApi.class;
    }

    @Override
    public Observable<BaseEntity<List<SignInHistory>>> requestApi(@NonNull SignInApi signInApi, GlobalReq g) {

        return signInApi.signInHistory(g);
    }

    /**
     * Substituting an empty list for null lets the view iterate without a null check.
     */
    @Override
    public void onCodeSuccess(String apiUrl, List<SignInHistory> model, String msg) {
        if (model == null) {
            model = new ArrayList<>();
        }
        iSignInHistoryView.onSignInHistory(model);
    }

    /**
     * super.onCodeFailure runs before the view callback, so the base class handles the failure
     * first. The view then receives an empty list, which it cannot tell apart from a history with
     * no entries.
     */
    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);
        iSignInHistoryView.onSignInHistory(new ArrayList<>());
    }

    @Override
    public String apiUrl() {
        return "usersignlog/userSignLogList";
    }

    public interface ISignInHistoryView extends RetrofitBaseV {
        void onSignInHistory(List<SignInHistory> model);

    }
}
