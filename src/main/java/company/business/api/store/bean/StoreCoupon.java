package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 门店卡券(优惠券模板)
 */
@Getter
@Setter
public class StoreCoupon implements Serializable {

    public Long id;
    public Long subStoreId;
    // 1 线上券 2 线下券
    public Integer type;
    public String typeDesc;
    // 0 即将开始 1 进行中 2 已失效 3 已结束 4 已取消 5 已停止
    public Integer status;
    public String statusDesc;
    public String title;
    // 满 priceAvailable 减 priceOff
    public BigDecimal priceAvailable;
    public BigDecimal priceOff;
    // 发放总量, null 不限制
    public Integer total;
    // 剩余数量, -1 不限制
    public Integer balanceCount;
    public Integer statFetchNum;
    public Integer userCount;
    // 领取限制
    public Integer quota;
    // 1 活动时间内 2 领取后若干天
    public Integer dateType;
    public Integer useValidDays;
    public String validStartTime;
    public String validEndTime;
}
