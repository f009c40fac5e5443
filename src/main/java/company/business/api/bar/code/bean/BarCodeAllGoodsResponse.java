/*
 * One group of the store-wide goods listing: a category paired with the goods filed under it.
 */
package company.business.api.bar.code.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 店铺所有条码商品：一个分类和它的商品
 */
@Getter
@Setter
public class BarCodeAllGoodsResponse {

    public BarCodeCategory barcodeClass;

    public List<BarCodeGoods> barcodeStore;
}
