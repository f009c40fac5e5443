package company.business.api.store.bean;

import company.business.base.bean.PageRequestV2;

/**
 * 账单查询条件: 按天(nextDay 之前最近一天)或按时间区间, 可按订单类型、支付方式、门店、柜员筛选
 */
public class BillRequest extends PageRequestV2 {

    public String nextDay;
    public Integer orderType;
    public String startTime;
    public String endTime;
    public Long opId;
    public String payType;
    public Long subStoreId;

    public void setNextDay(String nextDay) {
        this.nextDay = nextDay;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOpId(Long opId) {
        this.opId = opId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSubStoreId(Long subStoreId) {
        this.subStoreId = subStoreId;
    }
}
