package com.pellatra.core.common.page.request;

import company.business.base.bean.PageRequestV2;

/**
 * 优惠券分页请求: held (use false, past false), used (use true) or expired (past true).
 */
public class CouponPageRequest extends PageRequestV2 {
    // 是否已过期
    public Boolean past;
    // 是否已使用
    public Boolean use;

    public void setPast(Boolean past) {
        this.past = past;
    }

    public void setUse(Boolean use) {
        this.use = use;
    }
}
