/*
 * Fetches a page of group notification messages through UserMessageV2Api and passes the resulting
 * list, or a failure message, to an INotificationView. The overrides give RetrofitBaseP the
 * service class, the call to make with a PageRequestV2, the endpoint path, and the handling of
 * success and failure.
 */
package company.business.api.user.message;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserMessageV2Api;
import company.business.api.user.bean.UserMessage;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

public class GroupNotificationListPresenter extends RetrofitBaseP<UserMessageV2Api, PageRequestV2, BasePageV2<UserMessage>> {

    /**
     * The view is kept here as well as being passed to super, so the callbacks below can call
     * INotificationView methods directly.
     */
    public INotificationView iNotificationView;

    public GroupNotificationListPresenter(INotificationView iNotificationView) {
        super(iNotificationView);
        this.iNotificationView = iNotificationView;
    }

    @Override
    public Class<UserMessageV2Api> apiService() {
        return UserMessageV2Api.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<UserMessage>>> requestApi(UserMessageV2Api userMessageV2Api, PageRequestV2 basePageRequestV2) {
        return userMessageV2Api.groupMessageList(basePageRequestV2);
    }

    @Override
    public void onCodeSuccess(String s, BasePageV2<UserMessage> basePageV2, String s1) {
        // A null page becomes a fresh BasePageV2. The view then still gets onNotificationList,
        // with whatever getList yields for an empty page, instead of a NullPointerException.
        if (null == basePageV2) {
            basePageV2 = new BasePageV2<>();
        }
        iNotificationView.onNotificationList(basePageV2.getList());
    }

    @Override
    public void onCodeFailure(String s) {
        iNotificationView.onNotificationErr(s);
    }


    @Override
    public String apiUrl() {
        return "usermessage/groupOverMessageList";
    }
}
