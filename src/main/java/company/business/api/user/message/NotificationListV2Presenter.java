/*
 * Requests one page of user messages with a MessagePageRequestV2 and hands the page's list to the
 * notification view. A null page from the server is replaced by a new BasePageV2 before getList is
 * read. Failure messages go straight to the view's error callback.
 */
package company.business.api.user.message;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserMessageV2Api;
import company.business.api.user.bean.MessagePageRequestV2;
import company.business.api.user.bean.UserMessage;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

public class NotificationListV2Presenter extends RetrofitBaseP<UserMessageV2Api, MessagePageRequestV2, BasePageV2<UserMessage>> {
    public INotificationView iNotificationView;

    public NotificationListV2Presenter(INotificationView iNotificationView) {
        super(iNotificationView);
        this.iNotificationView=iNotificationView;
    }

    @Override
    public Class<UserMessageV2Api> apiService() {
        return UserMessageV2Api.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<UserMessage>>> requestApi(@NonNull UserMessageV2Api baseApiService, MessagePageRequestV2 model) {
        return baseApiService.messageList(model);
    }


    @Override
    public void onCodeSuccess(String code, BasePageV2<UserMessage> result, String msg) {
        // Guards the getList call below against a null body; which list a freshly built page
        // returns depends on BasePageV2.
        if(result==null){
            result=new BasePageV2<>();
        }
        iNotificationView.onNotificationList(result.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        iNotificationView.onNotificationErr(msg);
    }

    @Override
    public String apiUrl() {
        return "usermessage/list";
    }
}
