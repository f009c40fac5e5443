package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.MembershipCardUser;
import company.business.api.store.bean.ReceiveAllMembershipCardResult;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.MembershipCard;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** *************************会员卡管理**************************** **/

public interface MembershipCardApi {

    /**
     * 会员卡发布
     */
    @POST("vipcardtemplate/publishVipCard")
    Observable<BaseEntity<String>> publishMembershipCard(@Body MembershipCard req);

    /**
     * 获取门店会员卡列表
     */
    @POST("vipcardtemplate/storeVipCardList")
    Observable<BaseEntity<BasePageV2<MembershipCard>>> publishMembershipCardList(@Body GlobalPageReqV2 req);

    /**
     * 通过门店发卡批量领取用户会员卡
     */
    @POST("vipcardtemplate/drawAllVipCard")
    Observable<BaseEntity<ReceiveAllMembershipCardResult>> receiveAllMembershipCard(@Body GlobalReq req);

    /**
     * 单张直接领取
     */
    @POST("vipcardtemplate/drawVipCard")
    Observable<BaseEntity<String>> receiveMembershipCard(@Body GlobalReq req);

    /**
     * 门店发卡列表
     */
    @POST("vipcardtemplate/drawStoreVipCard")
    Observable<BaseEntity<BasePageV2<MembershipCardUser>>> storeMembershipCardDrawList(@Body GlobalPageReqV2 req);

    /**
     * 门店会员卡使用情况
     */
    @POST("vipcardtemplate/vipCardUseLog")
    Observable<BaseEntity<BasePageV2<MembershipCardUser>>> storeMembershipCardUseLog(@Body GlobalPageReqV2 req);

    /**
     * 门店会员卡 下架上架
     */
    @POST("vipcardtemplate/updateVipStoreCardStatus")
    Observable<BaseEntity<String>> updateMembershipCardState(@Body MembershipCard req);

    /**
     * 用户会员卡列表
     */
    @POST("vipcardtemplate/userVipCardList")
    Observable<BaseEntity<BasePageV2<MembershipCard>>> userMembershipCardList(@Body GlobalPageReqV2 req);

}
