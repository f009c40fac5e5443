/*
 * Holds one refund request for an order: type, order and refund numbers, amounts, reason and
 * explanation, refusal time and reason, commit time, user and store, state, ship details, picture
 * URLs and apply count. It extends SimplePage and is Serializable. Each hand-written setter trims
 * its string and keeps null as null, and Lombok supplies the other accessors.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 退款数据
 */

@Getter
@Setter
public class OrderRefund extends SimplePage implements Serializable {

    public Long       id;

    public Integer    refundType;

    public String     orderNumber;

    public String     refundNumber;

    // 退款金额
    public BigDecimal amountFee;

    public String     refundReason;

    public String     refundExplain;

    public Long       refuseTime;

    public String     refuseReason;

    //实付金额
    public BigDecimal transactionFee;

    public Long       commitTime;

    public Long       userId;

    public Long       storeId;

    public Integer    state;

    public Long       overtime;

    public String     shipNumber;

    public String     shipExpress;

    public Long       orderId;

    // 退款图片链接
    public String     userPictureUrls;

    public Integer    applyCount;

    public Long       subOrderId;

    public Long       goodsId;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber == null ? null : orderNumber.trim();
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber == null ? null : refundNumber.trim();
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason == null ? null : refundReason.trim();
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain == null ? null : refundExplain.trim();
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason == null ? null : refuseReason.trim();
    }

    public void setShipNumber(String shipNumber) {
        this.shipNumber = shipNumber == null ? null : shipNumber.trim();
    }

    public void setShipExpress(String shipExpress) {
        this.shipExpress = shipExpress == null ? null : shipExpress.trim();
    }

    public void setUserPictureUrls(String userPictureUrls) {
        this.userPictureUrls = userPictureUrls == null ? null : userPictureUrls.trim();
    }

    /**
     * A null count reads as 0, so an unset count plus one gives 1 rather than failing on unboxing.
     */
    public Integer getApplyCount(){
        return applyCount == null ? 0 : applyCount;
    }

}
