/*
 * Retrofit endpoints for the current agent: its own info, plus paged lists of its area's service
 * providers and of its stores, each wrapped in BasePageV2.
 */
package company.business.api.user.api;

import com.android.http.BaseEntity;

import company.business.api.user.bean.AgentInfo;
import company.business.api.user.bean.AgentServiceList;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;
import company.business.base.bean.StoreInfo;
import company.business.base.bean.StorePageRequestV2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 代理
 */
public interface AgentApi {

    @GET("agentinfo/info")
    Observable<BaseEntity<AgentInfo>> selfInfo();

    @POST("agentinfo/myAreaService")
    Observable<BaseEntity<BasePageV2<AgentServiceList>>> myAreaService(@Body PageRequestV2 request);

    /**
     * The store list takes a StorePageRequestV2 body rather than the plain PageRequestV2 used by
     * myAreaService.
     */
    @POST("agentinfo/myStoreList")
    Observable<BaseEntity<BasePageV2<StoreInfo>>> storeList(@Body StorePageRequestV2 request);
}
