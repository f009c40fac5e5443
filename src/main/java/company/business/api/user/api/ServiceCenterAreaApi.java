package company.business.api.user.api;

import com.android.http.BaseEntity;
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
}
