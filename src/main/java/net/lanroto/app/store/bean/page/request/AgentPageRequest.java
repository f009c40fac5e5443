/*
 * Adds an optional start and end time to the paging request; both stay null unless set.
 */
package net.lanroto.app.store.bean.page.request;

import company.business.base.bean.PageRequestV2;

/**
 * 代理收益分页查询, 可带时间区间
 */
public class AgentPageRequest extends PageRequestV2 {
    public String startTime;
    public String endTime;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
