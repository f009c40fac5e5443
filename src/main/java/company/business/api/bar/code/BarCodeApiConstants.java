package company.business.api.bar.code;

/*
 * 条码管理模块
 */
public class BarCodeApiConstants {
    /**
     * 创建店铺条码商品
     */
    public static final String ADD_BAR_CODE_GOODS = "barcodestore/save";
    /**
     * 更新店铺条码商品
     */
    public static final String UPDATE_BAR_CODE_GOODS = "barcodestore/update";
    /**
     * 更新店铺条码商品
     */
    public static final String TELLER_UPDATE_BAR_CODE_GOODS = "barcodestore/barcodeStoreUpdate";
    /**
     * 删除店铺条码商品
     */
    public static final String DEL_BAR_CODE_GOODS = "barcodestore/delete";
    /**
     * 根据条码获取商品信息
     */
    public static final String QUERY_BAR_CODE_GOODS_BY_CODE = "barcodestore/queryGoods";
    /**
     * 根据条码获取商品信息 新版
     */
    public static final String QUERY_BAR_CODE_GOODS_BY_CODE_NEW = "barcodestore/queryGoods";
    /**
     * 分页获取店铺条码所有商品
     */
    public static final String BAR_CODE_GOODS_LIST = "barcodestore/list";
    /**
     * 获取店铺所有条码商品
     */
    public static final String BAR_CODE_GOODS_LIST_ALL = "barcodestore/listAll";
    /**
     * 提交下单信息
     */
    public static final String BAR_CODE_CONFIRM_ORDER = "barcodeorderform/order";
    /**
     * 提交下单信息
     */
    public static final String QUICK_PAYMENT_CONFIRM_ORDER = "barcodeorderform/quickbarcodepay";
    /**
     * 根据支付订单id，获取支付详情信息
     */
    public static final String QUERY_BAR_CODE_PAY_ORDER = "barcodeorderform/orderQuery";
    /**
     * 提交支付订单，调用第三方支付
     */
    public static final String BAR_CODE_PAY = "barcodeorderform/barcodepay";
    /**
     * 现金支付
     */
    public static final String BAR_CODE_CASH_PAY = "barcodeorderform/barcodepaycash";
    /**
     * 根据支付订单id，获取支付详情信息
     */
    public static final String BAR_CODE_ORDER_DETAIL = "barcodeorderform/info";
    /**
     * 获取收款记录
     */
    public static final String BAR_CODE_PAY_RECORDS = "barcodeorderform/orderRecords";
    /**
     * 获取店铺条形码支付订单
     */
    public static final String BAR_CODE_ORDER_LIST = "barcodeorderform/list";
    /**
     * 是否获取会员价
     */
    public static final String BAR_CODE_MEMBER_PRICE = "barcodeorderform/userprice";
    /**
     * 一键盘点
     */
    public static final String BAR_CODE_MAKE_INVENTORY = "barcodestore/barcodeStoreBatchUpdate";
    /**
     * 添加商品分类
     */
    public static final String ADD_BAR_CODE_CATEGORY = "barcodeclass/save";
    /**
     * 添加商品分类
     */
    public static final String TELLER_ADD_BAR_CODE_CATEGORY = "barcodeclass/barcodeClassSave";
    /**
     * 修改商品分类
     */
    public static final String UPDATE_BAR_CODE_CATEGORY = "barcodeclass/update";
    /**
     * 修改商品分类
     */
    public static final String TELLER_UPDATE_BAR_CODE_CATEGORY = "barcodeclass/barcodeClassUpdate";
    /**
     * 删除商品分类
     */
    public static final String DELETE_BAR_CODE_CATEGORY = "barcodeclass/delete";
    /**
     * 删除商品分类
     */
    public static final String TELLER_DELETE_BAR_CODE_CATEGORY = "barcodeclass/barcodeClassDelete";
    /**
     * 获取商品分类集合
     */
    public static final String BAR_CODE_CATEGORY_LIST = "barcodeclass/list";
}
