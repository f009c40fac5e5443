/*
 * Retrofit endpoints shared by several screens, each returning an Observable of BaseEntity.
 * indexMsg is the only GET call and sends no parameters; the others post a body, and
 * userStoreFootprint answers with a BasePageV2 page.
 */
package company.business.api.common;

import com.android.http.BaseEntity;
import company.business.api.common.bean.AppAdvertManagement;
import company.business.api.common.bean.IndexMessage;
import company.business.api.common.bean.StoreFootprint;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * getAds here uses the same path and types as CommonV2Api.getAds, posting an AppAdvertManagement
 * and receiving a list of them.
 */
public interface CommonApi {

    // 门店小程序码
    @POST("user/getwxacodeunlimit")
    Observable<BaseEntity<String>> storeMiniProgramQr(@Body GlobalReq body);

    // 轮播广告
    @POST("appadvertmanagement/carouselPic")
    Observable<BaseEntity<List<AppAdvertManagement>>> getAds(@Body AppAdvertManagement body);

    // 首页消息
    @GET("info/laterStoreAndStartUserNotice")
    Observable<BaseEntity<List<IndexMessage>>> indexMsg();

    // 用户的门店足迹
    @POST("sellerstorebrowsinghistory/list")
    Observable<BaseEntity<BasePageV2<StoreFootprint>>> userStoreFootprint(@Body GlobalPageReqV2 body);
}
