/*
 * One O2O order, returned by the order detail and the paged order lists and sent back as the body
 * of updateMailShipInfo to change courier details. Money fields are BigDecimal and may be null.
 * status is a numeric code that showOrderState turns into a label, and items reuse the cart line
 * shape O2OShopCart. Three boolean getters turn a missing value into false, while every other
 * getter returns its field as it is, nulls included.
 */
package company.business.api.oto.bean;

import company.business.base.bean.UserAddress;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * O2O订单
 */
public class O2OOrderForm implements Serializable {

    // 订单号
    public Long orderNumber;
    // 下单时间
    public String addTime;
    // 订单状态 0取消 10待付款 20待接单 30已接单 40配送中 50/60已完成 70异常
    public Integer status;
    // 配送方式, 见 DistributionType
    public Integer sendType;
    // 当日流水号
    public String carrierNo;
    // 商品
    public List<O2OShopCart> items;
    // 实付
    public BigDecimal totalPrice;
    // 配送费
    public BigDecimal shipPrice;
    // 包装费
    public BigDecimal packagePrice;
    // 是否使用兑换券
    public Boolean useExchange;
    // 兑换券抵扣
    public BigDecimal goodsExchangePrice;
    // 是否已通知骑手取货
    public Boolean orderMakeDone;
    // 骑手配送状态
    public String orderDeliveryStatus;
    // 骑手小费
    public BigDecimal horsemanTip;
    // 骑手电话
    public String horsemanPhone;
    // 是否已评价
    public Boolean comment;
    // 支付时间
    public String payOrderTime;
    // 备注
    public String remark;
    // 门店名称
    public String storeName;
    // 快递公司名称
    public String shipName;
    // 快递公司编码
    public String shipCompany;
    // 快递单号
    public String shipCode;
    // 收货人
    public UserAddress address;
    // 骑手姓名
    public String horsemanName;
    // 支付方式
    public String payType;
    // 支付单号
    public Long payOrderNumber;
    // 门店logo
    public String storeLogo;
    // 消费券支付
    public BigDecimal vouchersPrice;
    // 消费券手续费
    public BigDecimal vouchersPoundage;

    /**
     * Reuses the shared UserAddress bean for the receiver; null when the response carries none.
     */
    public UserAddress getAddress() {
        return address;
    }

    public String getHorsemanName() {
        return horsemanName;
    }

    public String getPayType() {
        return payType;
    }

    public Long getPayOrderNumber() {
        return payOrderNumber;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public BigDecimal getVouchersPrice() {
        return vouchersPrice;
    }

    public BigDecimal getVouchersPoundage() {
        return vouchersPoundage;
    }

    public Long getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Boxed code that may be null; showOrderState maps it to text.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the raw code with no mapping and no null default.
     */
    public Integer getSendType() {
        return sendType;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    /**
     * Returns the field itself, not a copy, so changes through it alter this order; null when the
     * response has no items.
     */
    public List<O2OShopCart> getItems() {
        return items;
    }

    public void setItems(List<O2OShopCart> items) {
        this.items = items;
    }

    /**
     * Amount actually paid; null when missing, so format it only after a null check.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(BigDecimal shipPrice) {
        this.shipPrice = shipPrice;
    }

    public BigDecimal getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(BigDecimal packagePrice) {
        this.packagePrice = packagePrice;
    }

    /**
     * Returns primitive false both for a null field and for an explicit false, so a response
     * without useExchange reads as not using a voucher.
     */
    public boolean getUseExchange() {
        return useExchange != null && useExchange;
    }

    public void setUseExchange(Boolean useExchange) {
        this.useExchange = useExchange;
    }

    public BigDecimal getGoodsExchangePrice() {
        return goodsExchangePrice;
    }

    /**
     * Uses the same null-to-false rule: true only when the field was received as true.
     */
    public boolean getOrderMakeDone() {
        return orderMakeDone != null && orderMakeDone;
    }

    public String getOrderDeliveryStatus() {
        return orderDeliveryStatus;
    }

    public BigDecimal getHorsemanTip() {
        return horsemanTip;
    }

    public void setHorsemanTip(BigDecimal horsemanTip) {
        this.horsemanTip = horsemanTip;
    }

    public String getHorsemanPhone() {
        return horsemanPhone;
    }

    /**
     * A missing field counts as not yet reviewed.
     */
    public boolean getComment() {
        return comment != null && comment;
    }

    public String getPayOrderTime() {
        return payOrderTime;
    }

    public void setPayOrderTime(String payOrderTime) {
        this.payOrderTime = payOrderTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipCompany() {
        return shipCompany;
    }

    public void setShipCompany(String shipCompany) {
        this.shipCompany = shipCompany;
    }

    public String getShipCode() {
        return shipCode;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }
    /**
     * 订单状态描述
     */
    public String showOrderState() {
        // A missing status gives an empty label instead of failing when the switch unboxes it.
        if (status == null) return "";
        switch (status) {
            case 0:
                return "已取消";
            case 10:
                return "待付款";
            case 20:
                return "待接单";
            case 30:
                return "已接单";
            case 40:
                return "配送中";
            // Codes 50 and 60 share one label, so both read as completed.
            case 50:
            case 60:
                return "已完成";
            case 70:
                return "异常订单";
            // Any other code, for example 15 or 80, yields an empty label.
            default:
                return "";
        }
    }
}
