package net.lanroto.app.store.api;

import com.android.http.BaseEntity;

import company.business.api.spellpurchase.bean.GroupBuyingGoods;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.bean.GroupBuyingCategory;
import net.lanroto.app.store.bean.GroupBuyingConfig;
import net.lanroto.app.store.bean.GroupBuyingIncome;
import net.lanroto.app.store.bean.GroupBuyingList;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;
import net.lanroto.app.store.bean.GroupBuyingOrderGoods;
import net.lanroto.app.store.bean.GroupBuyingStoreConfig;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 团购接口
 */
@Deprecated public interface GroupBuyingApi {

  // 添加商品到团购列表
  @POST("groupbuystoregoods/save") Observable<BaseEntity<String>> saveGoodsToGroupBuyingList(
      @Body GlobalReq globalReq);

  // 删除团购商品
  @GET("groupbuystoregoods/delete/{id}") Observable<BaseEntity<String>> deleteGroupBuyingGoods(
      @Path("id") Long id);

  // 更新团购商品
  @POST("groupbuystoregoods/update") Observable<BaseEntity<String>> updateGroupBuyingGoods(
      @Body GlobalReq globalReq);

  // 商家团购商品列表
  @POST("groupbuystoregoods/list") Observable<BaseEntity<BasePageV2<GroupBuyingGoods>>>
  getGroupBuyingO2oGoodsList(@Body GlobalPageReqV2 globalPageReqV2);

  // 团购规则列表
  @POST("groupbuyconfig/listAll")
  Observable<BaseEntity<List<GroupBuyingConfig>>> groupBuyingConfig(@Body GlobalReq globalReq);

  // 获取团购商品列表(分类数据)
  @POST("groupbuymallgoods/getGoodsClass")
  Observable<BaseEntity<List<GroupBuyingCategory>>> groupBuyingCategoryList(
      @Body GlobalReq globalReq);

  // 选择团购商品列表(商品数据)
  @POST("groupbuymallgoods/list") Observable<BaseEntity<BasePageV2<GroupBuyingGoods>>>
  getChooseGroupBuyingGoodsList(@Body GlobalPageReqV2 globalPageReqV2);

  // 创建团购
  @POST("groupbuyinglist/save") Observable<BaseEntity<String>> saveGroupBuying(
      @Body GroupBuyingList groupBuyingList);

  // 商家团购列表
  @POST("groupbuyinglist/merchantList")
  Observable<BaseEntity<BasePageV2<GroupBuyingList>>> myGroupBuyingList(
      @Body PageRequestV2 pageRequestV2);

  // 自告结束团购
  @POST("groupbuyinglist/handleColseGroupList")
  Observable<BaseEntity<String>> finishGroupBuying(@Body GroupBuyingList groupBuyingList);

  //自提团购订单详细
  @GET("groupbuyorderform/info/{orderNumber}")
  Observable<BaseEntity<GroupBuyingOrderForm>> groupBuyingUserOrderDetail(
      @Path("orderNumber") Long orderNumber);

  //获取参团订单信息
  @POST("groupbuyinglist/getUserOrderInfo")
  Observable<BaseEntity<BasePageV2<GroupBuyingOrderForm>>> groupBuyingIncomeDetail(
      @Body GlobalPageReqV2 globalPageReq);

  //获取团购营收
  @POST("groupbuyinglist/getStoreRebateInfo")
  Observable<BaseEntity<BasePageV2<GroupBuyingIncome>>> groupBuyingIncome(
      @Body GlobalPageReqV2 globalPageReq);

  //获取参团用户订单地址信息
  @POST("groupbuyinglist/getUserOrderAddrInfo")
  Observable<BaseEntity<List<GroupBuyingOrderForm>>> getAllShipUserOrder(@Body GlobalReq globalReq);

  // 商家确认用户拿货
  @POST("groupbuyorderform/receipt") Observable<BaseEntity<List<GroupBuyingOrderGoods>>>
  storeConfirmUserReceiptGoods(@Body GroupBuyingOrderForm groupBuyingOrderForm);

  // 发货
  @POST("groupbuyorderform/merchantExpress") Observable<BaseEntity<String>> updateGroupBuyingShipInfo(
      @Body GroupBuyingOrderForm groupBuyingOrderForm);

  // 团接货
  @POST("groupbuyinglist/merchantReceipt")
  Observable<BaseEntity<String>> storeReceiptGoods(@Body GroupBuyingList groupBuyingList);

  // 查询门店销售配置信息
  @POST("groupbuystoreconfig/findGroupStoreConfig")
  Observable<BaseEntity<GroupBuyingStoreConfig>> getGroupBuyingStoreConfig(
      @Body GlobalReq globalReq);

  // 保存门店销售配置信息
  @POST("groupbuystoreconfig/save")
  Observable<BaseEntity<String>> saveGroupBuyingStoreConfig(
      @Body GroupBuyingStoreConfig groupBuyingStoreConfig);
}
