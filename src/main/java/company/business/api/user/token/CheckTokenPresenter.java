/*
 * Sends a token string to user/checkToken via UserApi and reports every outcome through a single
 * IRetrofitSimpleView.onResult call. Each call is tagged with this class's simple name, so a view
 * shared by several presenters can tell the replies apart. The boolean marks the success path, and
 * the payload is the server result, the failure message, or null for a thrown error.
 */
package company.business.api.user.token;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IRetrofitSimpleView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserApi;

import io.reactivex.Observable;

public class CheckTokenPresenter extends RetrofitBaseP<UserApi, String,String> {



    public IRetrofitSimpleView iOkBaseView;

    public CheckTokenPresenter(IRetrofitSimpleView okBaseView) {
        super(okBaseView);
        this.iOkBaseView = okBaseView;
    }


    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public String apiUrl() {
        return "user/checkToken";
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserApi retrofitBaseApi, String params) {
        return retrofitBaseApi.checkToken(params);
    }


    @Override
    public void onCodeSuccess(String errorCode, String result, String msg) {
        // The tag is the string CheckTokenPresenter, and true marks the success-code path.
        iOkBaseView.onResult(CheckTokenPresenter.class.getSimpleName(), result,true);
    }

    @Override
    public void onCodeFailure(String msg) {
        // super.onCodeFailure is not called here, unlike in onFailure below.
        iOkBaseView.onResult(CheckTokenPresenter.class.getSimpleName(), msg, false);

    }

    @Override
    public void onFailure(Throwable t, boolean isNetWorkErr) {
        super.onFailure(t, isNetWorkErr);
        // Thrown or network failures carry no payload, so the view must accept null as the second
        // argument.
        iOkBaseView.onResult(CheckTokenPresenter.class.getSimpleName(), null, false);
    }
}
