/*
 * Retrofit endpoints grouped by the presenter named above each one. All return an Observable of
 * BaseEntity, and two of them wrap a BasePageV2 page.
 */
package company.business.api.common;

import com.android.http.BaseEntity;
import company.business.api.common.bean.AppAdvertManagement;
import company.business.api.common.bean.AppPatch;
import company.business.api.common.bean.SystemNotice;
import company.business.api.common.bean.WxCustomerService;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.PageRequestV2;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * checkAppVersion marks its path encoded, so a value such as a/b goes in unescaped and adds path
 * segments instead of becoming a%2Fb. bulletinList and getPlatformCustomerService take different
 * page request types.
 */
public interface CommonV2Api {

    // AppAdV2Presenter
    @POST("appadvertmanagement/carouselPic")
    Observable<BaseEntity<List<AppAdvertManagement>>> getAds(@Body AppAdvertManagement body);

    // AppPatchV2Presenter
    @GET("system/version/{path}")
    Observable<BaseEntity<AppPatch>> checkAppVersion(@Path(value = "path", encoded = true) String path);

    // BulletinV2Presenter
    @POST("usernotice/list")
    Observable<BaseEntity<BasePageV2<SystemNotice>>> bulletinList(@Body GlobalPageReqV2 body);

    // PlatformCustomerServiceV2Presenter
    @POST("companycontactway/list")
    Observable<BaseEntity<BasePageV2<WxCustomerService>>> getPlatformCustomerService(@Body PageRequestV2 body);
}
