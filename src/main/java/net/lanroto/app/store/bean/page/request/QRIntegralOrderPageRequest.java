/*
 * Adds a setter for the userId field it inherits from GlobalPageReqV2.
 */
package net.lanroto.app.store.bean.page.request;

import company.business.base.bean.GlobalPageReqV2;

/**
 * 积分支付订单分页查询
 */
public class QRIntegralOrderPageRequest extends GlobalPageReqV2 {

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
