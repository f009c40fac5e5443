package net.lanroto.app.store.api;

import com.android.http.BaseEntity;

import company.business.base.bean.GlobalRes;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.bean.LoudSpeakerVolumeReq;
import company.business.api.store.bean.Loudspeaker;
import net.lanroto.app.store.bean.LoudspeakerDetectionReq;
import company.business.api.store.bean.PayBox;
import company.business.api.store.bean.TerminalInfo;
import net.lanroto.app.store.bean.VolumeReq;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 收银数据接口
 */
public interface TerminalApi {

  //查询终端列表
  @GET("sellerstoreotherapply/terminalList")
  Observable<BaseEntity<List<TerminalInfo>>> getTerminalList();

  //查询收银设备列表
  @GET("sellerstoreotherapply/terminalListBySubStoreId/{subStoreId}")
  Observable<BaseEntity<List<TerminalInfo>>> getTerminalListByStore(
      @Path("subStoreId") String storeId);

  //修改音量
  @POST("sellerstoreotherapply/volumeControl")
  Observable<BaseEntity<String>> changeVolume(@Body VolumeReq req);

  //解绑收银云------取消数据
  @GET("sellerstoreotherapply/unbindTerminalBox/{terminalId}")
  Observable<BaseEntity<String>> unBindPayBox(@Path("terminalId") String terminalId);

  //查询支付盒信息----获取绑定返回数据
  @GET("sellerstoreotherapply/getTerminalBoxInfo/{terminalId}")
  Observable<BaseEntity<PayBox>> payBoxInfo(@Path("terminalId") String terminalId);

  //绑定小票机
  @POST("sellerstoreotherapply/bindTerminalPrint")
  Observable<BaseEntity<String>> bindTerminalPrinter(@Body TerminalInfo terminalInfo);

  //解绑小票机
  @GET("sellerstoreotherapply/unbindTerminalPrint/{id}")
  Observable<BaseEntity<String>> unbindTerminalPrinter(@Path("id") String id);

  //查询分店下是否还可以添加终端
  @GET("sellerstoreotherapply/createTerminal/{subStoreId}")
  Observable<BaseEntity<String>> createTerminal(@Path("subStoreId") String branchId);

  //获取刷卡支付链接
  @GET("sellerstore/cardPayUrl/{num}")
  Observable<BaseEntity<GlobalRes>> terminalPayCardUrl(@Path("num") String num);

  //绑定刷卡器
  @POST("sellerstoreotherapply/bindTerminal")
  Observable<BaseEntity<String>> bindTerminalCard(@Body TerminalInfo terminalInfo);

  //解绑刷卡器
  @GET("sellerstoreotherapply/unbindTerminal/{id}")
  Observable<BaseEntity<String>> unbindTerminalCard(@Path("id") String id);

  //绑定额外刷卡器
  @POST("sellerstoreotherapply/bindAdditionalTerminal")
  Observable<BaseEntity<String>> bindTerminalAdditionalCard(@Body TerminalInfo terminalInfo);

  //解绑额外刷卡器
  @GET("sellerstoreotherapply/unbindAdditionalTerminal/{id}")
  Observable<BaseEntity<String>> unbindTerminalAdditionalCard(@Path("id") String id);

  //查询额外刷卡器列表
  @GET("sellerstoreotherapply/additionalTerminalList/{terminalId}")
  Observable<BaseEntity<List<TerminalInfo>>> additionalCardList(
      @Path("terminalId") String terminalId);

  //绑定智能音箱
  @POST("iotdevice/bindVoice")
  Observable<BaseEntity<String>> bindLoudspeaker(@Body Loudspeaker loudspeaker);

  //获取终端绑定的音箱
  @POST("iotdevice/list") Observable<BaseEntity<List<Loudspeaker>>> terminalSpeakerList(
      @Body Loudspeaker loudspeaker);

  //删除音箱
  @GET("iotdevice/unBindVoice/{id}") Observable<BaseEntity<String>> delLoudspeaker(
      @Path("id") String id);

  //绑定音箱id
  @POST("sellerstoreotherapply/setLoudspeakerId")
  Observable<BaseEntity<String>> bindTerminal(@Body TerminalInfo terminalInfo);

  //删除音箱Id
  @GET("sellerstoreotherapply/delLoudspeakerId/{id}")
  Observable<BaseEntity<String>> delTerminal(@Path("id") String id);

  //查询音箱设备状态
  @POST("iotwifiloudspeaker/checkDevicesStatus")
  Observable<BaseEntity<String>> getLoudspeakerState(@Body Loudspeaker loudspeaker);

  //发送语音信息
  @POST("iotwifiloudspeaker/sendMsgToDevices")
  Observable<BaseEntity<String>> sendMsgToSpeaker(@Body LoudspeakerDetectionReq req);

  //调节音箱音量
  @POST("iotwifiloudspeaker/volumeControl")
  Observable<BaseEntity<String>> changeLoudspeakerVolume(@Body LoudSpeakerVolumeReq req);
}
