/*
 * Carries the body of an order or a price check: the cart lines, coupons, points choice, channel,
 * address, per-submit uuid, password, area and remark. All fields are public, so a serializer can
 * read them directly. Getters exist only for the cart lines, channel, uuid and remark; the other
 * fields have setters alone.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 下单/订单价格请求
 */
public class ToOrderForm implements Serializable {

    // 是否混合下单
    public Boolean mixtureOrder;
    // 购物车商品
    public List<GoodsCart> goodsCarts;
    // 使用的优惠券
    public List<Long> userCouponIds;
    // 是否使用积分 1是 0否
    public Integer isUseIntegral;
    // 下单渠道
    public Integer channel;
    // 收货地址
    public Long userAddressId;
    // 防重复提交
    public String uuid;
    // 支付密码
    public String payPassword;
    // 代理区域
    public Long areaId;
    // 备注
    public String remark;

    /**
     * mixtureOrder is a boxed Boolean, so null means not stated, which is distinct from false.
     */
    public void setMixtureOrder(Boolean mixtureOrder) {
        this.mixtureOrder = mixtureOrder;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this request.
     */
    public List<GoodsCart> getGoodsCarts() {
        return goodsCarts;
    }

    public void setGoodsCarts(List<GoodsCart> goodsCarts) {
        this.goodsCarts = goodsCarts;
    }

    public void setUserCouponIds(List<Long> userCouponIds) {
        this.userCouponIds = userCouponIds;
    }

    public void setIsUseIntegral(Integer isUseIntegral) {
        this.isUseIntegral = isUseIntegral;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setUserAddressId(Long userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
