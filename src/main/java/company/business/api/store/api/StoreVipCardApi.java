package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.StoreVipCardReq;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.StoreVipCard;
import company.business.base.bean.StoreVipCardOrder;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.bean.UserStoreVipCard;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 门店会员卡(VIP卡)接口
 */
public interface StoreVipCardApi {

    // 发布会员卡
    @POST("storemembercardconfig/publishMemberCard")
    Observable<BaseEntity<String>> publishVipCard(@Body StoreVipCard storeVipCard);

    // 门店会员卡列表
    @POST("storemembercardconfig/list")
    Observable<BaseEntity<BasePageV2<StoreVipCard>>> publishVipCardList(@Body StoreVipCardReq req);

    // 修改会员卡(上下架)
    @POST("storemembercardconfig/updateVipCard")
    Observable<BaseEntity<String>> updateVipCard(@Body StoreVipCard storeVipCard);

    // 会员已购的会员卡
    @POST("storemembercardorder/memberCardList")
    Observable<BaseEntity<BasePageV2<UserStoreVipCard>>> userStoreVipCardList(@Body GlobalPageReqV2 req);

    // 会员卡购买记录
    @POST("storemembercardorder/orderList")
    Observable<BaseEntity<BasePageV2<StoreVipCardOrder>>> userStoreVipCardOrderList(@Body StoreVipCardReq req);

    // 购买会员卡下单
    @POST("storemembercardorder/payOrder")
    Observable<BaseEntity<PayOrderInfo>> storeVipCardPay(@Body ToPayOrderForm toPayOrderForm);
}
