/*
 * Collects route paths as string constants, each made by joining one of three group prefixes to a
 * page segment, so PREFIX_STORE + "login" yields "/StoreClient/login". Because every value is a
 * concatenation of constants, each field is a compile-time constant: the compiler copies the
 * literal into every class that reads it, so changing a path means recompiling those callers, and
 * the fields are allowed wherever a constant expression is required, such as an annotation value.
 */
package android.customize.module.base.arouter;

/**
 * Holds no instance state and declares no constructor of its own; all of its members are public
 * static final strings read through the class name. A new route is added by appending a segment to
 * an existing prefix rather than writing a full literal, which keeps each path inside one of the
 * three groups.
 */
public class ARouterPath {

    /**
     * Each prefix starts and ends with a slash, so appended segments must not begin with one:
     * PREFIX_STORE + "teller/login" gives "/StoreClient/teller/login", while a leading slash on
     * the segment would produce a doubled slash. The prefix, not the section heading a constant
     * sits under, decides its group; TERMINAL_SETTING is listed among the member pages but
     * resolves to "/StoreClient/terminal/setting". Most constants in the store section use this
     * prefix.
     */
    public static final String PREFIX_STORE = "/StoreClient/";
    /**
     * The same segment can appear under two prefixes without clashing: "login" gives
     * "/UserClient/login" here and "/StoreClient/login" under the store prefix, and "confirmPay"
     * likewise splits into USER_PAY and CONFIRM_PAY. AGENT_WALLET is listed among the store pages
     * yet resolves to "/UserClient/wallet/agentWallet", so anything that sorts routes by group has
     * to go by the prefix.
     */
    public static final String PREFIX_USER = "/UserClient/";
    /**
     * Routes under this prefix cover banks, addresses, maps, messages, media playback, web views
     * and o2o ordering. Several store-section constants (AGENT_WEB, BANK_BRANCH, TOP_BANK,
     * CHOOSE_LOGISTICS) use it, while BANK_ACCOUNT_TYPE, listed beside the two bank pickers, uses
     * the store prefix and resolves to "/StoreClient/bank/bankAccountType".
     */
    public static final String PREFIX_CORE_COMMENT = "/CoreComment/";

    // 登录页
    public static final String LOGIN = PREFIX_STORE + "login";
    // 注册页
    public static final String REGISTER = PREFIX_STORE + "register";

    // 忘记密码1
    public static final String FORGET_PASSWORD_STEP1 = PREFIX_STORE + "forgetPasswordStep1";
    // 忘记密码2
    public static final String FORGET_PASSWORD_STEP2 = PREFIX_STORE + "forgetPasswordStep2";

    //业务员 经营者/经营者业务员登入
    public static final String TELLER_LOGIN = PREFIX_STORE + "teller/login";
    //业务员 信息
    public static final String TELLER_INFO = PREFIX_STORE + "teller/info";

    // 自定义查询条件账单核对
    public static final String CUSTOM_QUERY_CHECK_UP_ACCOUNT = PREFIX_STORE + "customQueryCheckUpAccount";
    // 账单核对
    public static final String CHECK_UP_ACCOUNT = PREFIX_STORE + "checkUpAccount";
    // 今日收益
    public static final String TODAY_INCOME = PREFIX_STORE + "todayIncome";
    // 扫码支付结果
    public static final String BAR_CODE_PAY_RESULT = PREFIX_STORE + "cashier/payResult";
    // 收银台
    public static final String CASHIER_DESK = PREFIX_STORE + "cashier/desk";
    // 二维码订单记录
    public static final String QR_ORDER_RECORD = PREFIX_STORE + "qrOrderRecord";

    // ********************店铺********************
    // 店铺基本信息
    public static final String CREATE_STORE_INFO = PREFIX_STORE + "store/createStoreInfo";
    // 店铺入驻进度显示页
    public static final String CREATE_STORE_STATE_SHOW = PREFIX_STORE + "store/createStoreStateShow";
    // 入驻第一步 经营者基本信息
    public static final String CREATE_IDENTITY_INFORMATION = PREFIX_STORE + "store/createIdentityInformation";
    // 入驻第三步 商户类型
    public static final String MERCHANTS_TYPE = PREFIX_STORE + "store/merchantsType";
    // 入驻第四步 银行卡信息
    public static final String CREATE_STORE_BANK_INFO = PREFIX_STORE + "store/createStoreBankInfo";
    // 入驻地址
    public static final String CREATE_STORE_ADDRESS = PREFIX_STORE + "store/createStoreAddress";
    // 選擇行業類別站位
    public static final String CHOOSE_CATEGORY = PREFIX_STORE + "store/chooseCategory";
    // 二維碼收款頁面
    public static final String STORE_QR_PAY = PREFIX_STORE + "store/qrPay";
    // 微信/支付宝 选择行业类别站位
    public static final String CHOOSE_WX_CATEGORY = PREFIX_STORE + "store/chooseWxAliCategory";
    // 商家服务
    public static final String AGENT_SERVICE = PREFIX_STORE + "agent/myService";
    // 添加卡列表
    public static final String ADDITION_CARD_LIST = PREFIX_STORE + "terminal/additionCardList";
    // 出码中 打印
    public static final String SHOW_TERMINAL_CARD = PREFIX_STORE + "terminal/showCard";
    // 代理钱包
    public static final String AGENT_WALLET = PREFIX_USER + "wallet/agentWallet";
    // 代理web界面
    public static final String AGENT_WEB = PREFIX_CORE_COMMENT + "agentWeb";

    // 门店商品界面
    public static final String STORE_GOODS_LIST = PREFIX_STORE + "storeGoodsList";
    // 开户银行支行
    public static final String BANK_BRANCH = PREFIX_CORE_COMMENT + "bank/bankBranch";
    // 开户银行
    public static final String TOP_BANK = PREFIX_CORE_COMMENT + "bank/topBank";
    // 存折户口类型
    public static final String BANK_ACCOUNT_TYPE = PREFIX_STORE + "bank/bankAccountType";

    // 创建子商户输入银行卡号、姓名
    public static final String CREATE_SUB_STORE = PREFIX_STORE + "createSubStore";

    // 扫码付
    public static final String BAR_CODE_CHOOSE_GOODS = PREFIX_STORE + "barCode/chooseBarCodeGoods";
    // 添加扫码商品
    public static final String BAR_CODE_EDIT_GOODS = PREFIX_STORE + "barCode/editGoods";
    // 扫码付商品管理
    public static final String BAR_CODE_MANAGE = PREFIX_STORE + "barCode/manage";
    // 买单记录
    public static final String BAR_CODE_PAY_RECORD = PREFIX_STORE + "cashier/payRecord";
    // 扫描查询相关
    public static final String SEARCH_DEVICE_NUMBER = PREFIX_STORE + "searchDeviceNumber";
    // 店铺设备管理
    public static final String STORE_SERVICE = PREFIX_STORE + "storeService";
    // 收款
    public static final String QUICK_COLLECTION = PREFIX_STORE + "cashier/quickCollection";
    // 收款選擇商品
    public static final String SELECT_CASHIER_GOODS = PREFIX_STORE + "cashier/selectGoods";
    //阿里小程序HTML5页面
    public static final String WEB_SHOW = PREFIX_STORE + "webShow";
    //门店设备搜索结果
    public static final String SEARCH_AD_MACHINE_RESULT = PREFIX_STORE + "searchAdMachineResult";
    //门店设备更换结果
    public static final String RE_GOODS_LIST = PREFIX_STORE + "reGoodsList";
    //搜索团购商品
    public static final String SEARCH_GROUP_BUYING_GOODS = PREFIX_STORE + "searchGroupBuyingGoods";
    // 选择物流
    public static final String CHOOSE_LOGISTICS = PREFIX_CORE_COMMENT + "chooseLogistics";
    //智能盘点
    public static final String SMART_INVENTORY = PREFIX_STORE + "intelligent/smartInventory";
    //反馈投诉
    public static final String FEED_BACK = PREFIX_STORE + "feedBack";
    //确认订单支付
    public static final String CONFIRM_PAY = PREFIX_STORE + "confirmPay";
    //商城订单中心
    public static final String MALL_ORDER_CENTER = PREFIX_STORE + "mall/orderCenter";
    //商城商品详情
    public static final String MALL_GOODS_DETAIL = PREFIX_STORE + "mallGoodsDetail";
    //多码版本门店商城商品详情
    public static final String MC_MALL_GOODS_DETAIL = PREFIX_STORE + "mcMallGoodsDetail";
    //门店订单列表
    public static final String O2O_ORDER_CENTER = PREFIX_STORE + "o2oOrderCenter";
    //回复评论
    public static final String O2O_REPLY_COMMENT = PREFIX_STORE + "o2oReplyComment";
    //门店列表管理
    public static final String STORE_LIST_MANAGE = PREFIX_STORE + "storeListManage";
    //门店信息管理
    public static final String STORE_INFO_MANAGE = PREFIX_STORE + "storeInfoManage";
    //门店视频管理
    public static final String STORE_VIDEO_MANAGE = PREFIX_STORE + "storeVideoManage";
    //门店保存视频标题
    public static final String STORE_SAVE_VIDEO = PREFIX_STORE + "storeSaveVideo";
    //商品图文详情H5
    public static final String GOODS_IMAGE_DETAIL_H5 = PREFIX_STORE + "goodsImageDetailH5";

    // ********************会员********************
    // 登录
    public static final String USER_LOGIN = PREFIX_USER + "login";
    // 注册
    public static final String USER_REGISTER = PREFIX_USER + "register";
    // 修改登录密码
    public static final String USER_MODIFY_LOGIN_PASSWORD = PREFIX_USER + "modifyLoginPassword";
    // 线下门店商品套餐详情页
    public static final String OFFLINE_STORE_PRODUCT_PACKAGE_DETAIL = PREFIX_USER + "storeProductPackageDetail";
    // 订单中心
    public static final String USER_ORDER_CENTER = PREFIX_USER + "orderCenter";
    // 商城订单详情
    public static final String USER_MALL_ORDER_DETAIL = PREFIX_USER + "mall/orderDetail";
    // 会员进入主页
    public static final String APP_HOME_USER = PREFIX_USER + "home";
    // 商家进入主页
    public static final String APP_HOME_STORE = PREFIX_STORE + "home";
    // 商城商品详情
    public static final String USER_MALL_GOODS_DETAIL = PREFIX_USER + "spellPurchaseMallGoodsDetail";
    // 商城商品列表
    public static final String SPELL_PURCHASE_MALL_GOODS_LIST = PREFIX_USER + "goodsList";
    // 支付
    public static final String USER_PAY = PREFIX_USER + "confirmPay";
    //终端设置
    public static final String TERMINAL_SETTING = PREFIX_STORE + "terminal/setting";
    //区域搜索拼购商城品类
    public static final String SPELL_PURCHASE_MALL_CATEGORY = PREFIX_USER + "spellPurchaseMallCategory";

    //升级确认信息
    public static final String UPGRADE_CONFIRM_INFO = PREFIX_USER + "upgradeConfirmInfo";

    //团队人员
    public static final String PROMOTE_TEAM = PREFIX_CORE_COMMENT + "team/detail";
    //门店信息
    public static final String TEAM_STORE_DETAIL = PREFIX_CORE_COMMENT + "team/storeDetail";
    //修改推荐人
    public static final String MODIFY_REFERRER = PREFIX_CORE_COMMENT + "modifyReferrer";
    //我的红包
    public static final String USER_DISCOUNT_CENTER = PREFIX_USER + "userDiscountCenter";
    //修改个人信息
    public static final String USER_INFO = PREFIX_CORE_COMMENT + "userInfo";
    //选择地址
    public static final String USER_ADDRESS = PREFIX_CORE_COMMENT + "user/address";
    //修改地址
    public static final String USER_EDIT_ADDRESS = PREFIX_CORE_COMMENT + "user/editAddress";

    /**
     * Resolves to "/CoreComment/o2oGoodsDetail"; unlike the goods-detail routes MALL_GOODS_DETAIL,
     * MC_MALL_GOODS_DETAIL and USER_MALL_GOODS_DETAIL, this one lives in the shared prefix group.
     */
    public static final String O2O_GOODS_DETAIL = PREFIX_CORE_COMMENT + "o2oGoodsDetail";
    /**
     * Resolves to "/CoreComment/o2oShopCart"; it shares the o2o naming and prefix with
     * O2O_GOODS_DETAIL above and O2O_FILL_ORDER below.
     */
    public static final String O2O_SHOP_CART = PREFIX_CORE_COMMENT + "o2oShopCart";
    /**
     * Resolves to "/UserClient/shopCart", which differs from O2O_SHOP_CART in both prefix and
     * segment, so the two constants name separate routes.
     */
    public static final String USER_SHOP_CART = PREFIX_USER + "shopCart";

    //填写订单
    public static final String O2O_FILL_ORDER = PREFIX_CORE_COMMENT + "o2oFillOrder";
    //订单详情
    public static final String O2O_ORDER_DETAIL = PREFIX_CORE_COMMENT + "o2oOrderDetail";
    //取消订单
    public static final String O2O_CANCEL_ORDER = PREFIX_CORE_COMMENT + "o2oCancelOrder";
    //收益中心
    public static final String CASH_HISTORY = PREFIX_CORE_COMMENT + "cashHistory";
    //提现
    public static final String WITHDRAWAL = PREFIX_CORE_COMMENT + "withdrawal";
    //银行卡信息
    public static final String BANK_CARD_INFO = PREFIX_CORE_COMMENT + "bankCard/info";
    //更换银行卡
    public static final String BANK_CARD_EDIT = PREFIX_CORE_COMMENT + "bankCard/edit";
    //o2o门店详情页
    public static final String O2O_STORE_DETAIL = PREFIX_CORE_COMMENT + "o2oStoreDetail";
    //门店列表
    public static final String STORE_LIST = PREFIX_CORE_COMMENT + "storeList";
    //查看评论
    public static final String O2O_CHECK_COMMENT = PREFIX_CORE_COMMENT + "o2oCheckComment";
    // h5页面
    public static final String WEB_SHOW_URL = PREFIX_CORE_COMMENT + "webShowUrl";
    // 实名认证
    public static final String USER_CERTIFICATION = PREFIX_CORE_COMMENT + "user/certification";
    // 选择地区
    public static final String SELECT_AREA = PREFIX_CORE_COMMENT + "selectArea";
    // 选择性别
    public static final String SELECT_SEX = PREFIX_CORE_COMMENT + "selectSex";
    // 设置
    public static final String SETTING = PREFIX_CORE_COMMENT + "setting";
    // 地图发送位置
    public static final String MAP_SEND_LOCATION = PREFIX_CORE_COMMENT + "map/sendLocation";
    // 地图搜索位置
    public static final String MAP_POI_SEARCH = PREFIX_CORE_COMMENT + "map/poiSearch";
    // 快递员位置
    public static final String RIDER_LOCATION = PREFIX_CORE_COMMENT + "riderLocation";
    // 商场赠予积分
    public static final String STORE_INTEGRAL_PAY = PREFIX_CORE_COMMENT + "integralPay";
    // 绑定第三方
    public static final String THIRD_BIND = PREFIX_CORE_COMMENT + "thirdBind";
    // 重新绑定手机号
    public static final String REBIND_PHONE = PREFIX_CORE_COMMENT + "rebindPhone";
    // 消息中心
    public static final String MESSAGE_CENTER = PREFIX_CORE_COMMENT + "messageCenter";

    // 通知
    public static final String NOTIFICATION = PREFIX_CORE_COMMENT + "notification";

    // 公告详情
    public static final String BULLETIN = PREFIX_CORE_COMMENT + "bulletin";

    // 搜索
    public static final String SEARCH = PREFIX_CORE_COMMENT + "search";

    // 图片预览
    public static final String PHOTO_VIEW = PREFIX_CORE_COMMENT + "photoView";

    // 视频播放
    public static final String SIMPLE_PLAYER = PREFIX_CORE_COMMENT + "simplePlayer";

    // 视频编辑
    public static final String SIMPLE_EDIT = PREFIX_CORE_COMMENT + "simpleEdit";

    // 视频录制和拍照
    public static final String VIDEO_LIST = PREFIX_CORE_COMMENT + "videoList";

    // 视频列表播放
    public static final String VIDEO_LIST_PLAY = PREFIX_CORE_COMMENT + "VideoListPlay";

    // 增加评论
    public static final String INSERT_O2O_EVALUATE = PREFIX_CORE_COMMENT + "evaluate/insert";

    // 我的收藏
    public static final String FAVORITE_CENTER = PREFIX_CORE_COMMENT + "favoriteCenter";
}
