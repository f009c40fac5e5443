/*
 * Paged request, extending PageRequestV2, that carries a day marker and an income type code.
 */
package net.lanroto.app.store.bean;

import company.business.base.bean.PageRequestV2;

public class AssetDetailReq extends PageRequestV2 {
    public String nextDay;

    /**
     * 1：收支明细
     * 2：佣金明细
     * 3：通宝明细
     * 4：消费通宝明细
     */
    public Integer incomeType;
}
