/*
 * One entry of a service provider's points log: when it was added, the linked order number, the
 * changed cash amount and a type label. Only the amount getter substitutes a default.
 */
package company.business.api.user.bean;

import java.math.BigDecimal;

/**
 * @Description：服务商积分日志
 **/
public class ServiceWalletLog {

    /**
     * 新增时间
     */
    public String addTime;
    /**
     * 关联订单编号
     */
    public Long payOrderNumber;
    /**
     * 变动现金积分
     */
    public BigDecimal rebateFee;
    /**
     * 变动类型名称
     */
    public String rebateTypeName;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public Long getPayOrderNumber() {
        return payOrderNumber;
    }

    public void setPayOrderNumber(Long payOrderNumber) {
        this.payOrderNumber = payOrderNumber;
    }

    public BigDecimal getRebateFee() {
        // An unset amount reads as BigDecimal.ZERO, so entries can be summed with add without null
        // checks; the time, order number and label getters can still return null.
        return rebateFee == null ? BigDecimal.ZERO : rebateFee;
    }

    public void setRebateFee(BigDecimal rebateFee) {
        this.rebateFee = rebateFee;
    }

    public String getRebateTypeName() {
        return rebateTypeName;
    }

    public void setRebateTypeName(String rebateTypeName) {
        this.rebateTypeName = rebateTypeName;
    }
}
