package company.business.api.ad.machine.bean;

import java.math.BigDecimal;

/**
 * 计算广告价格：请求带广告类型、数量、机器数、天数和是否用免费次数、积分；回答带价格、用掉的免费次数、抵扣和抵扣后的价格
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
