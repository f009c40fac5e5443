/*
 * Unlike the other beans here, this class is not Serializable. CalculateAdPricePresenter uses this
 * one type both as the request it sends and as the response it decodes. It reads only price,
 * freeAdNum, exchange and afterExchangePrice from the response.
 */
package company.business.api.ad.machine.bean;

import java.math.BigDecimal;

/**
 * 计算广告价格：请求带广告类型、数量、机器数、天数和是否用免费次数、积分；回答带价格、剩余免费次数、剩余积分(exchange)和需用的积分(afterExchangePrice)
 */
public class CalculateAdPrice {

    public Integer adType;
    public Integer adNum;
    public Integer machineNum;
    public Integer playDays;
    public Boolean useFreeCount;
    public Boolean useExchange;

    public BigDecimal price;
    public Integer freeAdNum;
    public BigDecimal exchange;
    public BigDecimal afterExchangePrice;
}
