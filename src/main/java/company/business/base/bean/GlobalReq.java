/*
 * A flat, shared set of request fields that many calls reuse. Each caller fills only the fields
 * its request needs and leaves the rest null. Every field is public and is an object or boxed
 * type, so null means unset and stays distinct from zero or false. The class has no behaviour,
 * validation or defaults.
 */
package company.business.base.bean;

import java.math.BigDecimal;
import java.util.List;

public class GlobalReq {

    /**
     * 产品id
     */
    public Long productSpuId;

    public Long basicOrderNumber;

    public Long sharePackageId;
    public String payPassword;
    public String smsCode;
    public Integer queryDistance;
    public Integer radius;
    public Long vipCardId;
    public Integer tradeType;
    public Integer accountType;
    /**
     * 商品id
     */
    public Long goodsId;
    /**
     * 商品类型
     */
    public Integer spuType;
    /**
     * 购物车商品IdList
     */
    public List<Long> carts;
    public Integer goodsCount;
    public Long activeAreaId;
    public Long userAddressId;
    public Integer recommendType;
    /**
     * 消费类型
     */
    public Integer expensesType;
    public String description;
    /**
     * 可见类型
     */
    public Integer isVisit;
    public Boolean isEnable;
    public Integer leastCount;
    public List<Long> cardsIdlist;
    public Integer feeType;
    public String name;
    public String unit;
    public Integer largeCount;
    public Long id;
    public Integer stock;
    public String proUsername;
    public String descUserName;
    public String srcUserName;
    public String advertId;
    public String phone;
    public String address;
    /**
     * Money values use BigDecimal so decimal digits stay exact. Compare them with compareTo,
     * because equals also checks scale: 1.0 and 1.00 are not equal.
     */
    public BigDecimal horsemanTip;
    public BigDecimal amount;
    public BigDecimal fee;
    public List<Integer> statusList;
    public Long groupBuyingListId;
    public Integer goodsType;
    public Long storeVipCardId;
    public String couponPassword;
    public String userPhoto;
    public BigDecimal groupFee;
    public BigDecimal serviceFee;
    public Long subStoreId;
    public Integer subsidyType;
    public Integer integralType;
    public String cancelRemark;
    public String remark;
    public Long vipStoreCardId;
    /**
     * statuss is an array while statusList is a List. They are separate fields, so filling one
     * does not fill the other.
     */
    public Integer[] statuss;
    public BigDecimal groupBuyPrice;
    public Long admachineId;
    public String tradeTime;
    /**
     * 用户id
     */
    public Long userId;
    /**
     * Coordinates are held as strings, so any number formatting or rounding is done by the caller
     * before storing.
     */
    public String userLongitude;
    public String userName;
    public Integer channel;
    public String nickName;
    /**
     * 用户纬度
     */
    public String userLatitude;

    public Long areaId;

    public Long barcodeStoreId;

    public Long orderNumber;

    public Integer orderPayType;

    public String uuid;


    public Integer type;
    public String page;
    public Integer sendType;
    public Integer queryType;
    /**
     * integralTypes, types and the status lists hold boxed Integers, so an entry may be null if a
     * caller adds one.
     */
    public List<Integer> integralTypes;
    public List<Integer> wgGroupOrderStatusList;
    public List<Long> idList;
    public String time;
    public List<Integer> types;
    public Integer inOrOut;
    /**
     * 分类id
     */
    public Long classId;

    /**
     * Date and time values are plain strings with no parsing here, so their format is whatever the
     * caller stores.
     */
    public String nextDay;
    public String startDateTime;
    public String endDateTime;
    public String startTime;
    public String endTime;

    /**
     * 母企业id
     */
    public Long storeId;
    public String storeName;
    /**
     * 子企业id
     */
    public Long storeSubId;

    public Boolean isAgent;

    public Long firstGoodsClassId;

    public Boolean isShowAll;

    public Boolean useExchange;

    public Integer status;

    public Integer auditStatus;

    public String advertType;

    public Integer count;

    public Long classValue;

    /**
     * 线路颜色
     */
    public RGB line_color;

    public String scene;

    public String longitude;

    public String latitude;

    public Long adId;

    public String activeCode;

    public String activeUserName;

    /**
     * 广告状态
     */
    public Long adStatusId;

    public Integer groupGoodsType;

    public Boolean comment;

    public String goodsName;


    public String goodsImg;

    /**
     * contractTypes is an array and contractType below is a single string. They are independent
     * fields.
     */
    public String[] contractTypes;

    /**
     * 设备类型
     */
    public Integer deviceType;
    /**
     * 设备绑定状态
     */
    public Integer deviceBindStatus;
    /**
     * 激活状态
     */
    public Integer deviceActivateStatus;
    public List<Integer> autoOrderStatusList;
    public List<Long> iotIds;
    public Integer deviceModel;
    public String deviceNumber;
    public String contractType;

    public Integer bzType;
}
