/*
 * Endpoints for the GuBao points balance, the reward after watching a video ad, and the paged
 * reward log. Each returns a BaseEntity-wrapped RxJava Observable.
 */
package company.business.api.packag.team.api;

import com.android.http.BaseEntity;

import company.business.api.packag.team.bean.GuBaoInfo;
import company.business.api.packag.team.bean.GuBaoLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 股宝
 */
public interface GuBaoApi {

    /**
     * Takes no arguments; the balance in GuBaoInfo reads as zero when the response omits it.
     */
    @GET("gubaoinfo/info")
    Observable<BaseEntity<GuBaoInfo>> guBaoInfo();

    // 看视频广告奖励谷子
    @POST("gubaoinfo/seeadvert")
    Observable<BaseEntity<GuBaoLog>> rewardGuZhong(@Body GlobalReq body);

    // 谷子记录
    @POST("gubaoinfo/loglist")
    Observable<BaseEntity<BasePageV2<GuBaoLog>>> guBaoLog(@Body GlobalPageReqV2 body);
}
