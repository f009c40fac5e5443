/*
 * Declares the Retrofit endpoints for income and points logs. Each method POSTs its request object
 * as the body to a path relative to the Retrofit base URL. It returns an RxJava Observable of the
 * response wrapped in BaseEntity, and the request is made only when that Observable is subscribed.
 * Points logs share the IntegralLogPage result. Agent variants take AgentPageRequest instead of a
 * plain page request, and the "New" paths are reached through the methods named *StatisticLog.
 */
package net.lanroto.app.store.api;

import com.android.http.BaseEntity;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;
import io.reactivex.Observable;
import net.lanroto.app.store.bean.AssetDetailReq;
import net.lanroto.app.store.bean.AssetReq;
import net.lanroto.app.store.bean.EveryDayOverview;
import net.lanroto.app.store.bean.LittleMicroRecord;
import net.lanroto.app.store.bean.SingleAssets;
import net.lanroto.app.store.bean.SingleAssetsDetail;
import net.lanroto.app.store.bean.UserGoodsRecord;
import net.lanroto.app.store.bean.page.IntegralLogPage;
import net.lanroto.app.store.bean.page.request.AgentPageRequest;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 收益记录
 */
public interface LogApi {
  // 每日收入总览
  @POST("log/totalAssets") Observable<BaseEntity<EveryDayOverview>> everydayAssetsLog(
      @Body AssetReq req);
  // 某一天某类收益
  @POST("log/dayIncome") Observable<BaseEntity<SingleAssets>> singleAssetsLog(@Body AssetReq req);
  // 某一天某类收益明细
  @POST("log/dayIncomeDetail") Observable<BaseEntity<BasePageV2<SingleAssetsDetail>>>
  singleAssetsDayLog(@Body AssetDetailReq req);
  /**
   * Points logs by kind (cash, upgrade, direct upgrade, unfreeze, average), each paged by the same
   * PageRequestV2.
   */
  @POST("log/cashIntegralLog") Observable<BaseEntity<IntegralLogPage>> cashIntegralLog(
      @Body PageRequestV2 req);
  @POST("log/upgradeIntegralLog") Observable<BaseEntity<IntegralLogPage>> upgradeIntegralLog(
      @Body PageRequestV2 req);
  @POST("log/directUpgradeIntegralLog") Observable<BaseEntity<IntegralLogPage>>
  directUpgradeIntegralLog(@Body PageRequestV2 req);
  @POST("log/unfreezeIntegralLog") Observable<BaseEntity<IntegralLogPage>> unfreezeIntegralLog(
      @Body PageRequestV2 req);
  @POST("log/avgIntegralLog") Observable<BaseEntity<IntegralLogPage>> avgIntegralLog(
      @Body PageRequestV2 req);
  @POST("log/agentCashIntegralLog") Observable<BaseEntity<IntegralLogPage>> agentCashIntegralLog(
      @Body AgentPageRequest req);
  /**
   * Method name and path differ here: agentCashIntegralStatisticLog posts to
   * log/agentCashIntegralLogNew.
   */
  @POST("log/agentCashIntegralLogNew") Observable<BaseEntity<IntegralLogPage>>
  agentCashIntegralStatisticLog(@Body AgentPageRequest req);
  @POST("log/agentUpgradeIntegralLog") Observable<BaseEntity<IntegralLogPage>>
  agentUpgradeIntegralLog(@Body AgentPageRequest req);
  /**
   * Likewise, agentUpgradeIntegralStatisticLog posts to the "New" upgrade path.
   */
  @POST("log/agentUpgradeIntegralLogNew") Observable<BaseEntity<IntegralLogPage>>
  agentUpgradeIntegralStatisticLog(@Body AgentPageRequest req);
  @POST("log/vUserProLog") Observable<BaseEntity<BasePageV2<LittleMicroRecord>>> littleMicroLog(
      @Body PageRequestV2 req);
  /**
   * Unlike the rest, this path lies under userwallet rather than log.
   */
  @POST("userwallet/goodsRevenueList") Observable<BaseEntity<BasePageV2<UserGoodsRecord>>>
  goodsRevenueList(@Body PageRequestV2 req);
}
