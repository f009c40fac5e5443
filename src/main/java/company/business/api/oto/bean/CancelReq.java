/*
 * Request body for the two POST cancel calls in O2OOrderApi. It carries a numeric order number, a
 * cancel-reason id and a remark, while the GET cancel calls take the order number as a path string
 * instead.
 */
package company.business.api.oto.bean;

import java.io.Serializable;

/**
 * 取消订单请求
 */
public class CancelReq implements Serializable {

    // 订单号
    public Long orderNumber;
    // 取消原因id
    public Long cancelOptionId;
    // 补充说明
    public String cancelRemark;

    public Long getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setCancelOptionId(Long cancelOptionId) {
        this.cancelOptionId = cancelOptionId;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }
}
