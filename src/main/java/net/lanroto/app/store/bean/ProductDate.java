/*
 * Holds one batch of goods: its date and count, both as text, plus a display unit.
 */
package net.lanroto.app.store.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 一批商品的生产日期和数量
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
