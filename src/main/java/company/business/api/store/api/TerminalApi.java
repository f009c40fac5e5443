/*
 * Declares the Retrofit endpoints for store terminals. They list terminals overall or per
 * sub-store, create a terminal login identifier, bind and unbind terminals and their additional
 * cards, and list additional-card binding codes. They also attach or remove loudspeakers and
 * customer-screen voice devices, fetch the additional-card top-up QR, and read or unbind the pay
 * box. Each returns an Observable of a BaseEntity envelope and sends its request only on
 * subscription.
 */
package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.Loudspeaker;
import company.business.api.store.bean.StoreDeviceInfo;
import company.business.api.store.bean.TerminalInfo;
import company.business.base.bean.GlobalRes;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Binding calls POST a TerminalInfo or Loudspeaker body, while delTerminal, delLoudspeaker,
 * unBindPayBox and the lookups are GETs that carry only an id in the path. terminalPayCardUrl
 * places defaultLockAmount in the {num} segment, so "50" gives cardPayUrl/50, and its payload is a
 * GlobalRes rather than a string. All path values here are Strings, and a null one makes Retrofit
 * reject the request when it is built.
 */
public interface TerminalApi {

    /** *************************终端注册************************ **/
    // 门店终端列表
    @GET("sellerstoreotherapply/terminalList")
    public Observable<BaseEntity<List<TerminalInfo>>> getTerminalList();

    // 创建端登陆标识
    @GET("sellerstoreotherapply/createTerminal/{subStoreId}")
    public Observable<BaseEntity<String>> createTerminal(@Path("subStoreId") String subStoreId);

    // 绑定终端
    @POST("sellerstoreotherapply/bindTerminal")
    public Observable<BaseEntity<String>> bindTerminalCard(@Body TerminalInfo req);

    // 绑定终端副卡
    @POST("sellerstoreotherapply/bindAdditionalTerminal")
    public Observable<BaseEntity<String>> bindTerminalAdditionalCard(@Body TerminalInfo req);

    // 解绑终端
    @POST("sellerstoreotherapply/unbindTerminal")
    public Observable<BaseEntity<String>> unbindTerminalCard(@Body TerminalInfo req);

    // 解绑终端副卡
    @POST("sellerstoreotherapply/unbindAdditionalTerminal")
    public Observable<BaseEntity<String>> unbindTerminalAdditionalCard(@Body TerminalInfo req);

    // 门店可连接终端列表
    @GET("sellerstoreotherapply/terminalListBySubStoreId/{subStoreId}")
    public Observable<BaseEntity<List<TerminalInfo>>> getTerminalListByStore(@Path("subStoreId") String subStoreId);

    // 获取副卡绑定码
    @GET("sellerstoreotherapply/additionalTerminalList/{terminalId}")
    public Observable<BaseEntity<List<TerminalInfo>>> additionalCardList(@Path("terminalId") String terminalId);

    // 绑定 扬声器
    @POST("sellerstoreotherapply/setLoudspeakerId")
    public Observable<BaseEntity<String>> bindTerminal(@Body TerminalInfo req);

    // 取消绑定 扬声器
    @GET("sellerstoreotherapply/delLoudspeakerId/{id}")
    public Observable<BaseEntity<String>> delTerminal(@Path("id") String id);

    // 客屏绑定
    @POST("iotdevice/bindVoice")
    public Observable<BaseEntity<String>> bindLoudspeaker(@Body Loudspeaker req);

    // 客屏解绑 扬声器
    @GET("iotdevice/unBindVoice/{id}")
    public Observable<BaseEntity<String>> delLoudspeaker(@Path("id") String id);

    // 客屏条绑定列表
    @POST("iotdevice/list")
    public Observable<BaseEntity<List<Loudspeaker>>> terminalSpeakerList(@Body Loudspeaker req);

    // 终端支付二维码副卡充值
    @GET("sellerstore/cardPayUrl/{num}")
    public Observable<BaseEntity<GlobalRes>> terminalPayCardUrl(@Path("num") String defaultLockAmount);

    /** *************************收款宝************************ **/
    // 收款宝绑定信息
    @GET("iotdevice/getBoxInfo/{terminalId}")
    public Observable<BaseEntity<StoreDeviceInfo>> payBoxInfo(@Path("terminalId") String terminalId);

    // 收款宝解绑
    @GET("iotdevice/unbindBox/{terminalId}")
    public Observable<BaseEntity<String>> unBindPayBox(@Path("terminalId") String terminalId);
}
