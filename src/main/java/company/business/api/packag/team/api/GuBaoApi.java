package company.business.api.packag.team.api;

import com.android.http.BaseEntity;

import company.business.api.packag.team.bean.GuBaoInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 股宝
 */
public interface GuBaoApi {

    @GET("gubaoinfo/info")
    Observable<BaseEntity<GuBaoInfo>> guBaoInfo();
}
