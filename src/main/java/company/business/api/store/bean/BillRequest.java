/*
 * Carries a bill query as a serializable bean. Each field is stored and returned as given and the
 * class checks nothing, so an unset field stays null and the time range is not validated: an
 * endTime earlier than startTime passes through unchanged.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 账单查询条件
 */
public class BillRequest implements Serializable {
    private String startTime;
    private String endTime;
    private String nextDay;
    private Long opId;
    private Integer orderType;
    /**
     * A boxed Integer, so a page number left unset is null rather than zero, and the caller
     * chooses the starting page.
     */
    private Integer pageNo;
    /**
     * Held as a String, whereas orderType above is an Integer.
     */
    private String payType;
    private Long subStoreId;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNextDay() {
        return nextDay;
    }

    public void setNextDay(String nextDay) {
        this.nextDay = nextDay;
    }

    public Long getOpId() {
        return opId;
    }

    public void setOpId(Long opId) {
        this.opId = opId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Long getSubStoreId() {
        return subStoreId;
    }

    public void setSubStoreId(Long subStoreId) {
        this.subStoreId = subStoreId;
    }
}
