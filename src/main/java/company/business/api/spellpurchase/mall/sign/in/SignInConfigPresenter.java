/*
 * Fetches the sign-in configuration and gives it to an ISignInConfigView. apiService names
 * SignInApi and requestApi picks its signInConfig call. Both result hooks end in onSignInConfig,
 * so the view gets a config object whether the call succeeds or fails.
 */
package company.business.api.spellpurchase.mall.sign.in;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SignInApi;
import company.business.api.spellpurchase.mall.bean.SignInConfig;

import io.reactivex.Observable;

public class SignInConfigPresenter extends RetrofitBaseP<SignInApi, String, SignInConfig> {

    public ISignInConfigView iSignInConfigView;

    public SignInConfigPresenter(ISignInConfigView iSignInConfigView) {
        super(iSignInConfigView);
        this.iSignInConfigView = iSignInConfigView;
    }

    @Override
    public Class<SignInApi> apiService() {
        return SignInApi.class;
    }

    /**
     * The String argument m is ignored, because signInConfig takes no parameters; callers may pass
     * any value, including null.
     */
    @Override
    public Observable<BaseEntity<SignInConfig>> requestApi(@NonNull SignInApi signInApi, String m) {

        return signInApi.signInConfig();
    }

    /**
     * A null body is replaced by a default-constructed SignInConfig, so onSignInConfig never
     * receives null from this method.
     */
    @Override
    public void onCodeSuccess(String apiUrl, SignInConfig model, String msg) {
        if (model == null) {
            model = new SignInConfig();
        }
        iSignInConfigView.onSignInConfig(model);
    }

    /**
     * The base failure handling runs first. The view then gets an empty SignInConfig, which
     * through this callback alone looks the same as a server reply with default fields.
     */
    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);
        iSignInConfigView.onSignInConfig(new SignInConfig());
    }

    @Override
    public String apiUrl() {
        return "usersignlog/userSignConfig";
    }

    public interface ISignInConfigView extends RetrofitBaseV {
        void onSignInConfig(SignInConfig model);

    }
}
