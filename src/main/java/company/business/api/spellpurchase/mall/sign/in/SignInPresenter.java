/*
 * Triggers the sign-in action through SignInApi.signIn, which takes no request body. Results go to
 * SimpleOkPresenter and its IOkBaseView, because this class overrides no result hooks.
 */
package company.business.api.spellpurchase.mall.sign.in;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SignInApi;

import io.reactivex.Observable;

public class SignInPresenter extends SimpleOkPresenter<SignInApi, String> {

    public SignInPresenter(IOkBaseView view) {
        super(view);
    }

    @Override
    public Class<SignInApi> apiService() {
        return SignInApi.class;
    }

    /**
     * m is never used; the call needs no input.
     */
    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SignInApi signInApi, String m) {

        return signInApi.signIn();
    }

    @Override
    public String apiUrl() {
        return "usersignlog/userSign";
    }

}
