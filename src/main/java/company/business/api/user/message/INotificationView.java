/*
 * Callbacks that deliver a fetched list of UserMessage entries to the view, or an error message
 * when the fetch fails.
 */
package company.business.api.user.message;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.bean.UserMessage;

import java.util.List;

/**
 * 用户消息列表
 */
public interface INotificationView extends RetrofitBaseV {

    void onNotificationList(List<UserMessage> msgList);

    void onNotificationErr(String errMsg);
}
