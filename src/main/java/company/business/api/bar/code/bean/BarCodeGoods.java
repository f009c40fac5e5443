/*
 * Serializable bar-code goods record, used as the request body for add, update and lookup and as
 * the item type in answers. Money is BigDecimal. The Boolean flags start false, so a freshly
 * constructed object never reads null for them, though deserialized data can still set them to
 * null.
 */
package company.business.api.bar.code.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 条码商品
 */
@Getter
@Setter
public class BarCodeGoods implements Serializable {

    public Long id;

    public Long storeId;

    public Long classId;

    public Long barcode;

    public String goodsName;

    public String goodsImg;

    // 详情图片，逗号分隔
    public String goodsDetailImg;

    /**
     * stock is a boxed Integer, so null means not supplied, which is different from zero.
     */
    public Integer stock;

    public String unit;

    public BigDecimal salePrice;

    public BigDecimal costPrice;

    public Boolean display = false;

    public Boolean online = false;

    public Boolean useExchange = false;

    public BigDecimal exchangePrice;

    // 生产日期和保质期（RequestDate 的 JSON）
    public String producerTime;

    public String producerName;

    public String goodsDescription;

    public Integer currentMonthSaleCount;

    // 以下仅供界面使用
    public Boolean edit = false;

    public Boolean showMore = false;

    public Boolean checked = false;
}
