package com.talrovan.cash.register.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 一批商品的生产日期和数量（收银台条码商品编辑页 RequestDate 中的一行）
 */
@Getter
@Setter
public class ProductDate {

    // yyyy-MM-dd
    public String time;

    public String goodsCount;

    // 界面显示用的数量单位，取自商品，不随 JSON 保存
    public transient String unit;
}
