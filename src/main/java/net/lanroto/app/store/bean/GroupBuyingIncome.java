/*
 * The store's rebate from one group buy. Lombok generates getters and setters for every field, and
 * the amounts are BigDecimal to keep exact decimals.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 团购营收: the store's rebate from one group buy.
 */
@Getter
@Setter
public class GroupBuyingIncome {

    public Long       groupBuyingListId;
    public String     addTime;
    public String     rebateInfoDes;
    public BigDecimal storeTotalAmount;
    // 平台商品总价及门店返利
    public BigDecimal platGoodsTotalPrice;
    public BigDecimal storePgAmount;
    // 门店商品总价及门店返利
    public BigDecimal storeGoodsTotalPrice;
    public BigDecimal storeSgAmount;
}
