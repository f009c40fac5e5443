/*
 * Retrofit endpoints for a user's team: its direct users, the stores it promoted, and one store's
 * detail. Each call returns an RxJava Observable of the server's BaseEntity wrapper, so nothing is
 * sent until it is subscribed.
 */
package company.business.api.team;

import com.android.http.BaseEntity;

import company.business.api.team.bean.PromoteUserInfo;
import company.business.api.team.bean.TeamStoreDetail;
import company.business.api.team.bean.TeamStorePage;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.TeamPageRequest;
import company.business.base.bean.TeamPageRequestV2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 团队
 */
public interface TeamApi {

    @POST("user/listDirectUser")
    Observable<BaseEntity<PromoteUserInfo>> directUser(@Body TeamPageRequest request);

    /**
     * Posts to the same path as directUser, but with a TeamPageRequestV2 body instead of a
     * TeamPageRequest.
     */
    @POST("user/listDirectUser")
    Observable<BaseEntity<PromoteUserInfo>> directUserV2(@Body TeamPageRequestV2 request);

    @POST("user/listDirectUserService")
    Observable<BaseEntity<PromoteUserInfo>> directUserService(@Body TeamPageRequestV2 request);

    @POST("sellerstoreotherapply/proMchList")
    Observable<BaseEntity<TeamStorePage>> myPromoteStore(@Body TeamPageRequestV2 request);

    /**
     * Takes a GlobalReq body rather than a paged request, because it returns a single store's
     * detail.
     */
    @POST("sellerstoreotherapply/storeDetail")
    Observable<BaseEntity<TeamStoreDetail>> teamStoreDetail(@Body GlobalReq request);
}
