package company.business.api.packag.team.api;

import com.android.http.BaseEntity;

import company.business.api.packag.team.bean.GuBaoLog;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 谷宝接口
 */
public interface GuBaoApi {

    // 看视频广告奖励谷子
    @POST("gubaoinfo/seeadvert")
    Observable<BaseEntity<GuBaoLog>> rewardGuZhong(@Body GlobalReq body);
}
