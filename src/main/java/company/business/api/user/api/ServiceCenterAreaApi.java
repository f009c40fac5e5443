/*
 * Retrofit endpoints for a user's service center: paying for it, its price and info, the users it
 * promoted, and its earnings detail and summary. Each is an Observable of BaseEntity.
 */
package company.business.api.user.api;

import com.android.http.BaseEntity;
import company.business.api.user.bean.ServiceCenterInfo;
import company.business.api.user.bean.ServiceCenterSummary;
import company.business.api.user.bean.ServiceCenterSummaryLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.PromoteUser;
import company.business.base.bean.ToPayOrderForm;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The info and price calls both decode into ServiceCenterInfo, the bean holding upPrice. The
 * earnings detail is paged through GlobalPageReqV2, while the summary takes a plain GlobalReq.
 */
public interface ServiceCenterAreaApi {

    // 服务中心支付
    @POST("servicecenterinfo/upgralPay")
    Observable<BaseEntity<PayOrderInfo>> serviceCenterPay(@Body ToPayOrderForm body);

    // 服务中心推广的用户
    @GET("servicecenterinfo/proService")
    Observable<BaseEntity<List<PromoteUser>>> serviceCenterLevelThree();

    // 服务中心信息
    @GET("servicecenterinfo/info")
    Observable<BaseEntity<ServiceCenterInfo>> serviceCenterInfo();

    // 服务中心价格
    @GET("servicecenterinfo/upPrice")
    Observable<BaseEntity<ServiceCenterInfo>> serviceCenterPrice();

    // 服务中心收益明细
    @POST("servicecenterinfo/detail")
    Observable<BaseEntity<BasePageV2<ServiceCenterSummaryLog>>> serviceCenterSummaryLog(@Body GlobalPageReqV2 body);

    // 服务中心收益汇总
    @POST("servicecenterinfo/summary")
    Observable<BaseEntity<ServiceCenterSummary>> serviceCenterSummary(@Body GlobalReq body);
}
