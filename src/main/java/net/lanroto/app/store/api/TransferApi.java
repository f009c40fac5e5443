package net.lanroto.app.store.api;

import com.android.http.BaseEntity;

import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import net.lanroto.app.store.bean.TransferConfig;
import net.lanroto.app.store.bean.TransferDetail;
import net.lanroto.app.store.bean.TransferRequest;
import net.lanroto.app.store.bean.page.request.TransferLogPageRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 电子劵赠送
 */
public interface TransferApi {

  // 赠送申请&赠送电子劵
  @POST("usertransfinfo/apply") Observable<BaseEntity<String>> apply(
      @Body TransferRequest request);

  // 处理赠送订单
  @POST("usertransfinfo/processOrder") Observable<BaseEntity<String>> processOrder(
      @Body TransferDetail detail);

  // 申请列表
  @POST("usertransfinfo/applyList") Observable<BaseEntity<BasePageV2<TransferDetail>>> applyList(
      @Body TransferLogPageRequest request);

  // 收到的申请列表
  @POST("usertransfinfo/reciveList") Observable<BaseEntity<BasePageV2<TransferDetail>>>
  receiveApplyList(@Body TransferLogPageRequest request);

  // 我的转赠记录
  @POST("usertransfinfo/transfList") Observable<BaseEntity<BasePageV2<TransferDetail>>>
  transferList(@Body TransferLogPageRequest request);

  //查询关于赠送的规定
  @GET("usertransfinfo/getUserTransfConfig")
  Observable<BaseEntity<TransferConfig>> transferConfig();
}
