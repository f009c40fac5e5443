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

public interface ServiceCenterAreaApi {

    // ServiceCenterPayPresenter
    @POST("servicecenterinfo/upgralPay")
    Observable<BaseEntity<PayOrderInfo>> serviceCenterPay(@Body ToPayOrderForm body);

    // ServiceCenterPromoteUserPresenter
    @GET("servicecenterinfo/proService")
    Observable<BaseEntity<List<PromoteUser>>> serviceCenterLevelThree();

    // ServiceCenterInfoPresenter
    @GET("servicecenterinfo/info")
    Observable<BaseEntity<ServiceCenterInfo>> serviceCenterInfo();

    // ServiceCenterPricePresenter
    @GET("servicecenterinfo/upPrice")
    Observable<BaseEntity<ServiceCenterInfo>> serviceCenterPrice();

    // ServiceCenterSummaryLogPresenter
    @POST("servicecenterinfo/detail")
    Observable<BaseEntity<BasePageV2<ServiceCenterSummaryLog>>> serviceCenterSummaryLog(@Body GlobalPageReqV2 body);

    // ServiceCenterSummaryPresenter
    @POST("servicecenterinfo/summary")
    Observable<BaseEntity<ServiceCenterSummary>> serviceCenterSummary(@Body GlobalReq body);
}
