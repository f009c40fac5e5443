/*
 * Marks several messages as read by sending their ids as a List<Long> to readMessageList.
 * SimpleOkPresenter handles the String-bodied response, so this class only binds the interface,
 * the call and the endpoint path.
 */
package company.business.api.user.message;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserMessageV2Api;

import io.reactivex.Observable;

import java.util.List;

public class ReadNotificationListPresenter extends SimpleOkPresenter<UserMessageV2Api, List<Long>> {
      public ReadNotificationListPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserMessageV2Api> apiService() {
        return UserMessageV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserMessageV2Api baseApiService, List<Long> model) {
        // The id list is forwarded as given; an empty list or repeated ids are not checked here.
        return baseApiService.readMessageList(model);
    }

    @Override
    public String apiUrl() {
        return "usermessage/readList";
    }
}
