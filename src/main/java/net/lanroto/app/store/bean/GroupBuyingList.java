/*
 * Describes one group-buying entry for a store and sub-store: its config id, times kept as
 * strings, source goods type, mall and store goods ids as strings, status, progress rate and
 * shipping details. Lombok writes the other accessors, and the three hand-written getters replace
 * null with a default.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroupBuyingList {

    public Long    id;
    public Long    storeId;
    public Long    subStoreId;
    public Long    groupBuyConfigId;
    public String  addTime;
    public String  buyingCloseTime;
    public String  buyingEstimateTime;
    public String  buyingStartTime;
    public Integer sourceGoodsType;
    public String  groupBuyMallGoodsIds;
    public String  groupBuyStoreGoodsIds;
    public Integer status;
    public BigDecimal progressRate;
    public String  updateTime;
    public String  shipName;
    public String  shipCompany;
    public String  shipCode;

    /**
     * Null becomes -1, so callers that unbox or compare the result do not meet a null; getStatus
     * does the same.
     */
    public Integer getSourceGoodsType() {
        return sourceGoodsType == null ? -1 : sourceGoodsType;
    }
    public BigDecimal getProgressRate() {
        return progressRate == null ? BigDecimal.ZERO : progressRate;
    }
    public Integer getStatus() {
        return status == null ? -1 : status;
    }
}
