package company.business.api.user.api;

import com.android.http.BaseEntity;

import company.business.api.user.bean.MessagePageRequestV2;
import company.business.api.user.bean.UserMessage;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 用户消息
 */
public interface UserMessageV2Api {

    // 分组消息列表
    @POST("usermessage/groupOverMessageList")
    Observable<BaseEntity<BasePageV2<UserMessage>>> groupMessageList(@Body PageRequestV2 body);

    // NotificationListV2Presenter
    @POST("usermessage/list")
    Observable<BaseEntity<BasePageV2<UserMessage>>> messageList(@Body MessagePageRequestV2 body);

    // 批量标记消息已读
    @POST("usermessage/readList")
    Observable<BaseEntity<String>> readMessageList(@Body List<Long> ids);

    // 标记一条消息已读
    @GET("usermessage/read/{id}")
    Observable<BaseEntity<String>> readMessage(@Path("id") String id);
}
