/*
 * Declares the subsidy and cross-subsidy HTTP calls as a Retrofit interface, taking every path
 * from StoreApiConstants; those paths must be compile-time constants to be legal annotation
 * values. The STORE_ and CROSS_ groups mirror each other: an info GET, a statistic POST taking
 * GlobalReq and a paged records POST taking GlobalPageReqV2, with each pair returning the same
 * bean types.
 */
package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.StoreApiConstants;
import company.business.api.store.bean.StoreSubsidyInfo;
import company.business.api.store.bean.SubsidyPayInfo;
import company.business.api.store.bean.SubsidySingleDetail;
import company.business.api.store.bean.SubsidyStatistic;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 收单优惠(开店补贴)与跨店返拥接口
 */
public interface StoreSubsidyApi {

    @GET(StoreApiConstants.STORE_SUBSIDY_INFO)
    Observable<BaseEntity<StoreSubsidyInfo>> storeSubsidyInfo();

    @POST(StoreApiConstants.STORE_SUBSIDY_APPLY)
    Observable<BaseEntity<String>> applyStoreSubsidy();

    @POST(StoreApiConstants.STORE_SUBSIDY_STATISTIC)
    Observable<BaseEntity<SubsidyStatistic>> storeSubsidyStatistic(@Body GlobalReq req);

    @POST(StoreApiConstants.STORE_SUBSIDY_SINGLE_RECORDS)
    Observable<BaseEntity<BasePageV2<SubsidySingleDetail>>> storeSubsidySingleRecords(@Body GlobalPageReqV2 req);

    @POST(StoreApiConstants.STORE_SUBSIDY_APPLY_RETURN_DEPOSIT)
    Observable<BaseEntity<String>> applyReturnDeposit();

    @POST(StoreApiConstants.STORE_SUBSIDY_APPLY_CANCEL_RETURN_DEPOSIT)
    Observable<BaseEntity<String>> cancelApplyReturnDeposit();

    @GET(StoreApiConstants.STORE_SUBSIDY_PAY_INFO)
    Observable<BaseEntity<SubsidyPayInfo>> subsidyPayInfo();

    @GET(StoreApiConstants.CROSS_SUBSIDY_INFO)
    Observable<BaseEntity<StoreSubsidyInfo>> crossSubsidyInfo();

    @POST(StoreApiConstants.CROSS_SUBSIDY_TOGGLE)
    Observable<BaseEntity<String>> crossSubsidyToggle();

    @POST(StoreApiConstants.CROSS_SUBSIDY_STATISTIC)
    Observable<BaseEntity<SubsidyStatistic>> crossSubsidyStatistic(@Body GlobalReq req);

    @POST(StoreApiConstants.CROSS_SUBSIDY_SINGLE_RECORDS)
    Observable<BaseEntity<BasePageV2<SubsidySingleDetail>>> crossSubsidySingleRecords(@Body GlobalPageReqV2 req);
}
