/*
 * Holds the relative endpoint paths for store, share-package, membership-card, terminal, IoT
 * device, billing and subsidy calls, each as a public static final String grouped by feature.
 * Presenters return one of these from apiUrl: GET_STORE_INFO serves two presenters, and
 * GET_MY_STORE_INFO, GET_OFFLINE_STORE_INFO and CHECK_STORE_NAME serve one each. Every field is a
 * compile-time constant, so the Java compiler copies its value into the classes that read it.
 * Changing a path therefore needs those classes rebuilt too.
 */
package company.business.api.store;

/**
 * Every member is static, so nothing here needs an instance. GET_OFFLINE_STORE_INFO and
 * GET_STORE_OTHER_INFO hold the identical path, so both constants address one endpoint.
 */
public class StoreApiConstants {
    //提交申请
    public final static String APPLY_STORE = "sellerstore/apply" ;
    //获取店铺资料
    public final static String APPLY_STORE_INFO = "sellerstore/applyInfo" ;
    //查询店铺
    public final static String GET_STORE_INFO = "sellerstore/info" ;
    //别人的查询店铺
    public final static String GET_STORE_OTHER_INFO = "sellerstore/getStoreOtherInfo" ;
    //线下店铺查询
    public final static String GET_OFFLINE_STORE_INFO = "sellerstore/getStoreOtherInfo" ;
    //自己的查询店铺
    public final static String GET_MY_STORE_INFO = "sellerstore/selfInfo" ;
    //修改店铺营业时间，微信小程序二维码，电话号码
    public final static String UPDATE_STORE_OTHER_INFO = "sellerstore/storeOtherInfo" ;
//    注销店铺
    public final static String CANCEL_STORE_OTHER_INFO = "sellerstore/cancelStoreOtherInfo" ;
    //将店铺修改为已开启或者已打烊
    public final static String UPDATE_STORE = "sellerstore/update" ;
    //获取店铺分类
    public final static String STORE_CATEGORY = "sellerstoreclass/list" ;
    //获取用户店铺
    public final static String STORE_LIST = "sellerstore/list" ;
    //获得禁用原因
    public final static String APPLY_STORE_BASIC = "sellerstore/applyOther" ;

    //收藏店铺
    public final static String CHANGE_COLLECT_O2O_STORE = "sellerstorecollect/save";
    /**
     * This is the list counterpart of CHANGE_COLLECT_O2O_STORE above; both sit under the
     * sellerstorecollect prefix.
     */
    public final static String COLLECT_O2O_STORE_LIST = "sellerstorecollect/list";
    
    //  商户子店铺
    public final static String STORE_WALLET = "sellerstorewallet/info";
    /**
     * The wallet log list pairs with STORE_WALLET's info path under sellerstorewallet.
     */
    public final static String STORE_WALLET_LOG = "sellerstorewallet/list";
    /**
     * This path is also under sellerstorewallet, unlike the two payment-URL paths below, which
     * live under sellerstore.
     */
    public final static String STORE_TRANSFER = "sellerstorewallet/serviceFeeTrans";
    /**
     * STORE_PAY_QR and TERMINAL_PAY_CARD_URL differ only in the last segment, cashPayUrl versus
     * cardPayUrl.
     */
    public final static String STORE_PAY_QR = "sellerstore/cashPayUrl";
    public final static String TERMINAL_PAY_CARD_URL = "sellerstore/cardPayUrl";

    //商品分享包
    public final static String PUBLISH_STORE_PRODUCT_PACKAGE = "sharepackage/publishSharePackage";
    /**
     * From here to STORE_WRITE_OFF_PRODUCT_PACKAGE every path uses the sharepackage prefix.
     */
    public final static String STORE_PRODUCT_PACKAGE_PAY = "sharepackage/drawSharePackage";
    /**
     * SHARE_ maps to listDrawFromPushSharePackage and RELEASE_ to listDrawFromStoreSharePackage.
     * The constant names do not repeat the path words, so check the path before swapping the two.
     */
    public final static String SHARE_STORE_PRODUCT_PACKAGE_PURCHASED_LIST = "sharepackage/listDrawFromPushSharePackage";
    public final static String RELEASE_STORE_PRODUCT_PACKAGE_PURCHASED_LIST = "sharepackage/listDrawFromStoreSharePackage";
    public final static String NEAR_STORE_PRODUCT_PACKAGE_LIST = "sharepackage/listByNearly";
    /**
     * USER_BUY_ and USER_SHARE_ records map to listDrawSharePackage and listPushSharePackage, so
     * buy pairs with draw and share pairs with push.
     */
    public final static String USER_BUY_STORE_PRODUCT_PACKAGE_RECORDS = "sharepackage/listDrawSharePackage";
    public final static String USER_SHARE_STORE_PRODUCT_PACKAGE_RECORDS = "sharepackage/listPushSharePackage";
    public final static String STORE_PRODUCT_PACKAGE_DETAIL = "sharepackage/info";
    public final static String STORE_PRODUCT_PACKAGE_LIST = "sharepackage/list";
    public final static String STORE_PRODUCT_PACKAGE_SHARE = "sharepackage/pushSharePackage";
    public final static String STORE_PRODUCT_PACKAGE_CATEGORY = "sharepackage/listSharePackageClass";
    public final static String UPDATE_STORE_PRODUCT_PACKAGE_STATE = "sharepackage/updateSharePackageStatus";
    /**
     * The write-off constant maps to sharePackagePay, so searching the paths for a write segment
     * will not find it.
     */
    public final static String STORE_WRITE_OFF_PRODUCT_PACKAGE = "sharepackage/sharePackagePay";

    /**
     * ALI_ and WX_ paths come in matching pairs under sellerstore/aliClass and
     * sellerstore/wxClass, each with a subList and a top endpoint.
     */
    public final static String ALI_CATEGORY = "sellerstore/aliClass/subList";
    public final static String WX_CATEGORY = "sellerstore/wxClass/subList";
    public final static String ALI_TOP_CATEGORY = "sellerstore/aliClass/top";
    public final static String WX_TOP_CATEGORY = "sellerstore/wxClass/top";

    /**
     * Card configuration calls use storemembercardconfig. The card list, payment and order list
     * below switch to storemembercardorder.
     */
    public final static String STORE_VIP_CARD_LIST = "storemembercardconfig/list";
    public final static String PUBLISH_STORE_VIP_CARD = "storemembercardconfig/publishMemberCard";
    public final static String STORE_UPDATE_VIP_CARD = "storemembercardconfig/updateVipCard";
    public final static String USER_STORE_VIP_CARD = "storemembercardorder/memberCardList";
    public final static String STORE_VIP_CARD_PAY = "storemembercardorder/payOrder";
    public final static String USER_STORE_VIP_CARD_ORDER_LIST = "storemembercardorder/orderList";

    /**
     * Bind and unbind calls come in pairs for the terminal and the additional terminal, all under
     * sellerstoreotherapply.
     */
    public final static String TERMINAL_LIST = "sellerstoreotherapply/terminalList";
    public final static String TERMINAL_ADDITIONAL_CARD_LIST = "sellerstoreotherapply/additionalTerminalList";
    public final static String UNBIND_TERMINAL_CARD = "sellerstoreotherapply/unbindTerminal";
    public final static String UNBIND_TERMINAL_ADDITIONAL_CARD = "sellerstoreotherapply/unbindAdditionalTerminal";
    public final static String BIND_TERMINAL_CARD = "sellerstoreotherapply/bindTerminal";
    public final static String BIND_TERMINAL_ADDITIONAL_CARD = "sellerstoreotherapply/bindAdditionalTerminal";

    /**
     * This path sets a loudspeaker id. Its removal is DEL_TERMINAL below, whose path is
     * delLoudspeakerId despite the constant's name.
     */
    public final static String BIND_TERMINAL_LOUDSPEAKER = "sellerstoreotherapply/setLoudspeakerId";

    /**
     * The speaker list lives under iotdevice, while the loudspeaker set and delete paths next to
     * it use sellerstoreotherapply.
     */
    public final static String TERMINAL_SPEAKER_LIST = "iotdevice/list";
    public final static String DEL_TERMINAL = "sellerstoreotherapply/delLoudspeakerId";
    public final static String PAY_BOX_INFO = "iotdevice/getBoxInfo";//获取绑定线下码
    public final static String UNBIND_PAY_BOX="iotdevice/unbindBox";//解除绑定线下码
    /**
     * The IOT speaker bind and unbind pair with the box info and unbind paths just above, all four
     * under iotdevice.
     */
    public final static String BIND_IOT_SPEAKER = "iotdevice/bindVoice";//绑定IOT音箱
    public final static String DEL_IOT_SPEAKER = "iotdevice/unBindVoice";//解除绑定IOT音箱

    /**
     * The offline pay subsidy totals and their detail share the sellerstorewallet prefix, while
     * QR_ORDER_LIST reads from orderform/outline instead.
     */
    public final static String STORE_OUTLINE_PAY_SUBSIDY_BILL = "sellerstorewallet/totalStatistics";
    public final static String STORE_OUTLINE_PAY_SUBSIDY_BILL_DETAIL = "sellerstorewallet/statisticsDetail";
    public final static String QR_ORDER_LIST = "orderform/outline/listPay";

    /**
     * Coupon template paths use the camel-case prefix userCouponTemplate, unlike the lowercase
     * prefixes elsewhere in this class.
     */
    public final static String PUBLISH_COUPON = "userCouponTemplate/publishCouponTemplate";
    public final static String PUBLISH_COUPON_LIST = "userCouponTemplate/list";
    public final static String UPDATE_COUPON_STATE = "userCouponTemplate/updateCouponTemplateStatus";
    /**
     * Membership-card template calls, from publishing through state updates to user receipt, all
     * use vipcardtemplate. Receiving one card and receiving all cards differ as drawVipCard and
     * drawAllVipCard.
     */
    public final static String PUBLISH_MEMBERSHIP_CARD = "vipcardtemplate/publishVipCard";
    public final static String STORE_MEMBERSHIP_CARD_LIST = "vipcardtemplate/storeVipCardList";
    public final static String STORE_MEMBERSHIP_CARD_DRAW_LIST = "vipcardtemplate/drawStoreVipCard";
    public final static String STORE_MEMBERSHIP_CARD_USE_LOG = "vipcardtemplate/vipCardUseLog";
    public final static String UPDATE_MEMBERSHIP_CARD_STATE = "vipcardtemplate/updateVipStoreCardStatus";
    public final static String USER_MEMBERSHIP_CARD_LIST = "vipcardtemplate/userVipCardList";
    public final static String USER_RECEIVE_MEMBERSHIP_CARD = "vipcardtemplate/drawVipCard";
    public final static String USER_RECEIVE_ALL_MEMBERSHIP_CARD = "vipcardtemplate/drawAllVipCard";

    //线上交易信息统计
    public final static String STORE_TODAY_INCOME = "sellerstore/todayIncome";
    /**
     * STORE_BILL and STORE_BILL_QUERY are the default and query forms. The pair below,
     * defaultBillNew and queryBill2, carries the same two roles by name.
     */
    public final static String STORE_BILL = "sellerstore/defaultBill";
    public final static String STORE_BILL_QUERY = "sellerstore/queryBill";

    public final static String STORE_BILL_NEW = "sellerstore/defaultBillNew";
    public final static String STORE_BILL_QUERY2 = "sellerstore/queryBill2";

    /**
     * Export sits under orderform/outline, not under sellerstore like the bill queries above.
     */
    public final static String STORE_BILL_EXPORT = "orderform/outline/queryBillExport";


    //子店
    public final static String SUB_STORE_TODAY_INCOME = "sellerstore/todayIncomeByLeading";
    /**
     * Sub-store creation, listing, updates and terminals use sellerstoreotherapply. The sub-store
     * income and bill calls use sellerstore, with ByLeading or SubStore in the segment.
     */
    public final static String CREATE_SUB_STORE = "sellerstoreotherapply/createStore";
    public final static String MANAGE_STORE_LIST = "sellerstoreotherapply/storeList";
    public final static String UPDATE_SUB_STORE = "sellerstoreotherapply/updateStore";
    public final static String SUB_STORE_CREATE_TERMINAL = "sellerstoreotherapply/createTerminal";
    public final static String SUB_STORE_TERMINAL_LIST = "sellerstoreotherapply/terminalListBySubStoreId";

    /**
     * These mirror STORE_BILL and STORE_BILL_QUERY, swapping in defaultSubStoreBill and
     * queryBillByLeading. The New and 2 forms below repeat that mirroring.
     */
    public final static String SUB_STORE_BILL = "sellerstore/defaultSubStoreBill";
    public final static String SUB_STORE_BILL_QUERY = "sellerstore/queryBillByLeading";

    public final static String SUB_STORE_BILL_NEW = "sellerstore/defaultSubStoreBillNew";
    public final static String SUB_STORE_BILL_QUERY2 = "sellerstore/queryBillByLeading2";

    /**
     * This mirrors STORE_BILL_EXPORT with ByLeading added to the segment.
     */
    public final static String SUB_STORE_BILL_EXPORT = "orderform/outline/queryBillByLeadingExport";

    //商家授权协议
    public final static String STORE_PROTOCOL_LIST = "sellerstoreagreement/agreementList";
    /**
     * Approval maps to realApprove, and the update constant below adds the update prefix to the
     * same word.
     */
    public final static String STORE_PROTOCOL_CERTIFICATE = "sellerstoreagreement/realApprove";
    public final static String UPDATE_STORE_PROTOCOL_CERTIFICATE = "sellerstoreagreement/updateRealApprove";

    // 统计商家浏览量
    public final static String STORE_VIEWS_RECORDS = "sellerstorebrowsingcount/getStoreBrownsList";
    public final static String STORE_VIEWS_STATISTIC = "sellerstorebrowsingcount/getSellerStoreBrownsCount";

    //----------------跨境电商--------------------------------
    //补贴开通相关
    public final static String STORE_SUBSIDY_APPLY = "storeopensubsidy/applyOpenStore";
    /**
     * Every subsidy-opening call here shares storeopensubsidy: apply, info, log, detail, refund
     * request and cancel, payment info and payment.
     */
    public final static String STORE_SUBSIDY_INFO = "storeopensubsidy/info";
    public final static String STORE_SUBSIDY_STATISTIC = "storeopensubsidy/subsidyLog";
    public final static String STORE_SUBSIDY_SINGLE_RECORDS = "storeopensubsidy/subsidyLogDetail";
    public final static String STORE_SUBSIDY_APPLY_RETURN_DEPOSIT = "storeopensubsidy/applyRefund";
    public final static String STORE_SUBSIDY_APPLY_CANCEL_RETURN_DEPOSIT = "storeopensubsidy/cannelRefund";
    public final static String STORE_SUBSIDY_PAY_INFO = "storeopensubsidy/openStoreMoney";
    public final static String STORE_SUBSIDY_PAY = "storeopensubsidy/subsidyPayOrer";

    //订单补贴相关
    public final static String CROSS_SUBSIDY_TOGGLE = "storesuperordersubsidy/enableSubsidy";
    /**
     * Order subsidy calls share storesuperordersubsidy, and CROSS_SUBSIDY_TOGGLE above points at
     * enableSubsidy.
     */
    public final static String CROSS_SUBSIDY_STATISTIC = "storesuperordersubsidy/subsidyLog";
    public final static String CROSS_SUBSIDY_SINGLE_RECORDS = "storesuperordersubsidy/orderSubsidyLogDetail";
    public final static String CROSS_SUBSIDY_INFO = "storesuperordersubsidy/info";

    //商家支付配置相关
    public final static String MEMBER_ORDER_CONFIG_INFO = "sellerstoreoutpayconfig/info";
    /**
     * Info and updateInfo form the read and write pair for the payment config.
     */
    public final static String MEMBER_ORDER_CONFIG_UPDATE = "sellerstoreoutpayconfig/updateInfo";

    //商家结算费率相关
    public final static String STORE_RATE_INFO = "payservicechannel/info";
    /**
     * Rate info, apply and the apply log all share payservicechannel.
     */
    public final static String STORE_RATE_APPLY = "payservicechannel/apply";
    public final static String STORE_RATE_APPLY_LOG = "payservicechannel/logs";

    //IOT智能盒子
    public final static String PAY_ACTIVATE_DEVICE = "iotmerchantsdevice/payActivate";
    /**
     * Both activation paths use iotmerchantsdevice, the same prefix as the device block below.
     */
    public final static String STORE_ACTIVATE_DEVICE = "iotmerchantsdevice/myDeviceList";

    //用户积分支付
    public final static String QR_INTEGRAL_ORDER = "orderformintegralpay/list";
    /**
     * The integral order list and the store code share orderformintegralpay.
     */
    public final static String STORE_INTEGRAL_PAY_QR = "orderformintegralpay/storeCode";


    //设备相关
    public final static String STORE_DEVICE_INFO = "iotmerchantsdevice/deviceQuery";
    /**
     * Every device path from here to STORE_DEVICE_ACTIVATE_PAY uses iotmerchantsdevice.
     */
    public final static String STORE_DEVICE_BRAND = "iotmerchantsdevice/deviceModelList";
    public final static String STORE_DEVICE_TRADE = "iotmerchantsdevice/tradeDevice";
    public final static String STORE_DEVICE_TRADE_LIST = "iotmerchantsdevice/tradeDeviceList";
    public final static String STORE_DEVICE_REFUND_LIST = "iotmerchantsdevice/myDeviceRefund";
    public final static String STORE_DEVICE_APPLY_REFUND = "iotmerchantsdevice/applyRefund";
    public final static String STORE_DEVICE_STANDARD_INFO = "iotmerchantsdevice/myDeviceReward";
    public final static String STORE_DEVICE_USE_USAGE = "iotmerchantsdevice/deviceUseStatus";
    public final static String STORE_DEVICE_MANAGEMENT_LIST = "iotmerchantsdevice/myDeviceListNew";
    /**
     * Four trade-log paths map to constants as follows: tradeDeviceLogStatics to TRADE_LOG,
     * tradeDeviceLogCounts to TRADE_LOG_STATICS, tradeDeviceLog to TRADE_LOG_DETAIL, and
     * tradeDeviceLogOne to TRADE_LOG_BY_ID. So TRADE_LOG_STATICS points at Counts, not Statics.
     */
    public final static String STORE_DEVICE_TRADE_LOG = "iotmerchantsdevice/tradeDeviceLogStatics";
    public final static String STORE_DEVICE_STATICS = "iotmerchantsdevice/myDeviceStatics";
    public final static String STORE_DEVICE_INTEGRAL = "iotmerchantsdevice/myDeviceIntegral";
    public final static String STORE_DEVICE_TRADE_LOG_STATICS = "iotmerchantsdevice/tradeDeviceLogCounts";
    public final static String STORE_DEVICE_TRADE_LOG_DETAIL = "iotmerchantsdevice/tradeDeviceLog";
    public final static String STORE_DEVICE_TRADE_LOG_BY_ID = "iotmerchantsdevice/tradeDeviceLogOne";
    public final static String STORE_DEVICE_INTEGRAL_LOG = "iotmerchantsdevice/myDeviceIntegralLog";
    /**
     * Activation payment uses paydeviceOrder, a different path from PAY_ACTIVATE_DEVICE's
     * payActivate.
     */
    public final static String STORE_DEVICE_ACTIVATE_PAY = "iotmerchantsdevice/paydeviceOrder";

    //检查店铺名称可用状态
    public final static String CHECK_STORE_NAME = "sellerstoreotherapply/checkName";
}
