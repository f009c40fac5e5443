/*
 * Holds the relative request paths for user-related server calls as public string constants,
 * grouped by their first segment, such as user, userwallet, usermallwallet, agentinfo,
 * servicecenterinfo, serviceactiveinfo, useraddress and userverify. The class has no methods and
 * no mutable state; callers read the fields directly. Every value is a bare path with no scheme,
 * host or leading slash, so the base address is never part of these strings.
 */
package company.business.api.user;

/**
 * Every field is a static final String set from a literal, so each is a compile-time constant. The
 * Java compiler copies the value into each class that reads it, so a changed path only reaches
 * those callers once they are recompiled too. Some paths extend others: USER_INFO is user/info and
 * UPDATE_USER_INFO adds a further update segment.
 */
public class UserApiConstants {

    //注册
    public static final String REGISTER = "user/register";
    //登录
    public static final String LOGIN = "user/login";

    //根据手机号获取用户信息
    public static final String USER_INFO_BY_PHONE = "user/getPromoter";
    //修改推荐返利人
    public static final String UPDATE_PROMOTER = "user/updatePromoterUser";
    //检查是否可以修改推荐人
    public static final String CHECK_UPDATE_PROMOTER = "user/checkUpdatePromoter";
    //用户信息
    public static final String USER_INFO = "user/info";
    //用户钱包信息
    public static final String USER_WALLET_INFO = "userwallet/info";
    //用户本人服务信息
    public static final String CURRENT_USER_SERVICE_INFO = "userservice/getServiceInfoByUser";
    //申请代理
    public static final String APPLY_AGENT = "agentinfo/save";
    //用户代理信息
    public static final String AGENT_SELF_INFO = "agentinfo/info";
    //用户钱包宝信息
    public static final String USER_MALL_WALLET = "usermallwallet/info";
    // 用户钱包宝具体佣金到账记录
    public static final String USER_MALL_WALLET_LOG = "usermallwallet/userWalletLogList";
    // 用户钱包宝转移
    public static final String USER_MALL_WALLET_TRANS = "usermallwallet/doTrans";
    // 小店通用钱包宝转周期钱包宝
    public static final String USER_MALL_WALLET_TRANS_FAST = "usermallwallet/oneTransf";
    //用户钱包宝收益转移明细列表
    public static final String USER_MALL_WALLET_TRANS_LIST = "usermallwallet/transList";
    //用户直推列表count
    public static final String USER_DIRECT_COUNT = "user/listDirectUserCount";
    //修改用户信息
    public static final String UPDATE_USER_INFO = "user/info/update";
    //检查token
    public static final String CHECK_TOKEN = "user/checkToken";
    //忘记密码
    public static final String FORGET_PASSWORD = "user/forgetPassword";
    //用户重新绑定手机号码
    public static final String REBIND_PHONE = "user/updateUsername";
    //校验密码
    public static final String CHECK_PASSWORD = "user/checkPassword";

    //绑定支付宝
    public static final String BIND_ALI = "user/aliPayBind";
    //解绑支付宝
    public static final String UNBIND_ALI = "user/unxBindAli";
    //商家解绑微信
    public static final String STORE_UNBIND_WX = "user/merchantUnBindWx";
    //解绑微信
    public static final String UNBIND_WX = "user/unxBindWx";
    //支付宝绑定信息
    public static final String BIND_ALI_INFO = "user/aliPayInfo";



    // 钱包相关
    //用户获得周期钱包宝列表
    public static final String USER_WALLET_LOG = "userwallet/userWalletLogList";
    //app分享
    public static final String APP_SHARE = "user/userShare";

    //用户的周期订单总收益
    public static final String USER_AUTO_GROUP_ORDER_AMOUNT = "userwallet/sumAutoGroupOrderAmount";
    //小店通0元制定服务消费返利明细
    public static final String USER_REBATE_LOG = "userrebateaccount/getUserRebateRecordList";
    //周期钱包宝消费返利,小店通
    public static final String USER_REBATE_INFO = "userrebateaccount/info";
    //周期钱包宝消费返利,小店钱包
    public static final String USER_GROUP_BUYING_REBATE_LOG = "groupbuyinglist/getRebateInfo";
    //代理区域服务
    public static final String AGENT_MY_SERVICE = "agentinfo/myAreaService";
    //代理店铺列表
    public static final String AGENT_MY_STORE = "agentinfo/myStoreList";
    //是否是代理
    public static final String USER_IS_AGENT = "agentinfo/isAgent";
    //获取公告
    public static final String MESSAGE_LIST = "usermessage/list";
    //未读消息列表
    public static final String READ_MESSAGE_LIST = "usermessage/readList";
    //一条消息公告
    public static final String READ_MESSAGE = "usermessage/read";
    //更新支付密码
    public static final String UPDATE_PAY_PASSWORD = "userpaypassword/updatePassword";


    //服务经理获得上级服务信息
    public static final String GET_MAKER_MEMBER = "userservice/upLevelInfo";



    //服务经理获得升级费用
    public static final String UPGRADE_PAY = "userservice/upgralLevel";

    //获取服务中心配置信息
    public static final String SERVICE_CENTER_PRICE = "servicecenterinfo/upPrice";
    //成为服务中心
    public static final String SERVICE_CENTER_PAY = "servicecenterinfo/upgralPay";
    //服务中心简要数据
    public static final String SERVICE_CENTER_INFO = "servicecenterinfo/info";
    // 服务中心业绩汇总
    public static final String SERVICE_CENTER_SUMMARY = "servicecenterinfo/summary";
    // 服务中心个人佣金日志
    public static final String SERVICE_CENTER_SUMMARY_LOG = "servicecenterinfo/detail";
    // 服务商转化三级推广
    public static final String SERVICE_CENTER_LEVEL_THREE_PROMOTE = "servicecenterinfo/proService";
    // 服务激励钱包
    public static final String SERVICE_WALLET = "serviceactiveinfo/info";
    // 服务激励钱包佣金日志
    public static final String SERVICE_WALLET_LOG = "serviceactiveinfo/activeShareOrderLog";
    // 获取活跃激励金额
    public static final String SERVICE_ACTIVE_PRICE = "serviceactiveinfo/getActivePrice";
    //成为地区经理
    public static final String SERVICE_ACTIVE_PAY = "serviceactiveinfo/activePrice";
    //下地区经理订单
    public static final String SERVICE_ACTIVE_ORDER = "serviceactiveinfo/activeOrder";
    //用户积分支付优惠金额信息
    public static final String INTEGRAL_PAY_DISCOUNT_INFO = "userwallet/getWalletFeeConfig";
    //确认用户积分支付
    public static final String CONFIRM_INTEGRAL_PAY = "orderformintegralpay/pay";

    /**
     * 线下返利统计
     */
    public static final String OFFLINE_REBATE_STATISTIC = "cashintegrallog/summary";

    /**
     * 单个线下返利记录详情
     */
    public static final String SINGLE_OFFLINE_REBATE_RECORDS = "cashintegrallog/detail";

    /**
     * 用户积分支出列表
     */
    public static final String USER_OFFLINE_PAYMENT_RECORDS = "userplatformintegral/userPlatformOutpayOrderList";


    /**
     * 用户获取电子券
     */
    public static final String O2O_USER_VOUCHERS = "userwallet/xyPagList";

    /**
     * Both cash-wallet paths share the usercashwallet segment. That segment is distinct from the
     * userwallet and usermallwallet prefixes used by the wallet constants above, so renaming one
     * group does not touch the others.
     */
    public static final String USER_CASH_WALLET_INFO = "usercashwallet/info";
    public static final String USER_CASH_WALLET_LOG = "usercashwallet/userCashWalletLog";

    /**
     * 用户收货地址
     */
    public static final String ADD_ADDRESS = "useraddress/save";
    /**
     * The remaining address paths share the useraddress segment with ADD_ADDRESS and differ only
     * in their last segment, so the comment above ADD_ADDRESS applies to this whole group.
     */
    public static final String UPDATE_ADDRESS = "useraddress/update";
    public static final String DEFAULT_ADDRESS = "useraddress/defaultAddress";
    public static final String ADDRESS_LIST = "useraddress/list";
    public static final String DEL_ADDRESS = "useraddress/delete";
    /**
     * The three verification paths share the userverify segment. Their values differ only in the
     * final segment: apply, userUpdate and ok.
     */
    public static final String VERIFY = "userverify/apply";
    public static final String VERIFY_AGAIN = "userverify/userUpdate";
    public static final String VERIFY_OK = "userverify/ok";
    /**
     * The location paths are three segments deep under user/location, unlike most constants here,
     * which have two. Only UPDATE_USER_INFO is also three segments deep.
     */
    public static final String UPLOAD_LOCATION = "user/location/reportLocation";
    public static final String NEARBY_MEMBER_LOCATION = "user/location/userLocationRecordList";
    public static final String NEARBY_MEMBER_AND_STORE_LOCATION = "user/location/nearByLocationList";


}
