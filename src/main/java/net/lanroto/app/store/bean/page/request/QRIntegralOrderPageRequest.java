package net.lanroto.app.store.bean.page.request;

import company.business.base.bean.PageRequestV2;

/**
 * 积分支付订单分页查询
 */
public class QRIntegralOrderPageRequest extends PageRequestV2 {
    public Long userId;

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
