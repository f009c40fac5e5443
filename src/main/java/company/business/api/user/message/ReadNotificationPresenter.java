/*
 * Single-message counterpart of the list read call: one message id, as a String, is sent to
 * readMessage. Handling of the result is left entirely to SimpleOkPresenter, since no result
 * callback is overridden here.
 */
package company.business.api.user.message;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserMessageV2Api;

import io.reactivex.Observable;

public class ReadNotificationPresenter extends SimpleOkPresenter<UserMessageV2Api, String> {
    public ReadNotificationPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserMessageV2Api> apiService() {
        return UserMessageV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserMessageV2Api baseApiService, String model) {
        // The id string is forwarded unchanged, with no null or empty check.
        return baseApiService.readMessage(model);
    }

    @Override
    public String apiUrl() {
        return "usermessage/read";
    }
}
