/*
 * Carries one group-buying order for display: status, order number, codes, phone, goods lines,
 * shipping fields, price, delivery type and address. It is marked deprecated and Serializable. Its
 * getters replace null numbers with fixed defaults, and sendTypeDes turns the delivery type from
 * getSendType into a label.
 */
package net.lanroto.app.store.bean;

import company.business.base.bean.UserAddress;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 拼购订单列表数据
 */
@Deprecated
@Setter
@Getter
public class GroupBuyingOrderForm implements Serializable {

    public Integer             status;
    public String              addTime;
    public Long                orderNumber;
    public String              fetchCode;
    public String              userPhone;
    public Integer             sourceGoodsType;
    public List<GroupBuyingOrderGoods> items;
    public String              shipName;
    public String              shipCompany;
    public String              shipCode;
    // 商品信息内容简介
    public String              goodsInfoContent;
    public String              storeGoodsInfoContent;
    public BigDecimal          totalPrice;
    public Integer             sendType;
    public UserAddress         address;

    /**
     * A null sendType yields a value that matches neither case in sendTypeDes, so an unset type
     * shows an empty description.
     */
    public Integer getSendType() {
        return sendType == null ? -1110 : sendType;
    }

    public Integer getSourceGoodsType() {
        return sourceGoodsType == null ? -1 : sourceGoodsType;
    }
    public Integer getStatus() {
        return status == null ? -1753 : status;
    }
    public BigDecimal getTotalPrice() {
        return totalPrice == null ? BigDecimal.ZERO : totalPrice;
    }

    /**
     * Switches on getSendType rather than the field, so a null type cannot fail when unboxed. 1
     * gives the in-store pickup label and 2 the mail label, while 3 or null gives "".
     */
    public String sendTypeDes() {
        switch (getSendType()) {
            case 1 :
                return "到店自取";
            case 2 :
                return "邮寄";
                default:
                    return "";
        }
    }
}
