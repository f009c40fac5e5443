/*
 * A page of integral log entries that also carries a BigDecimal collectInfo total, which the
 * getter reports as zero when it was never set.
 */
package net.lanroto.app.store.bean.page;

import company.business.base.bean.BasePageV2;

import java.math.BigDecimal;

import net.lanroto.app.store.bean.IntegralLog;

public class IntegralLogPage extends BasePageV2<IntegralLog> {

    public BigDecimal collectInfo;

    public BigDecimal getCollectInfo() {
        return collectInfo == null ? BigDecimal.ZERO : collectInfo;
    }

    public void setCollectInfo(BigDecimal collectInfo) {
        this.collectInfo = collectInfo;
    }
}
