/*
 * Holds one order record in public fields; Lombok's @Getter and @Setter generate an accessor pair
 * for each at compile time.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import company.business.base.bean.StoreProductPackage;

import lombok.Getter;
import lombok.Setter;

/**
 * 套餐核销的用户订单
 */
@Getter
@Setter
public class StoreProductPackageUser implements Serializable {

    public Long id;
    public Long sharePackageId;
    /**
     * A Long here, unlike the String order numbers in the other beans of this package.
     */
    public Long orderNumber;
    public String nickName;
    public String headPhoto;
    public BigDecimal payAmount;
    public String payTypeDesc;
    public String addTime;
    // 20 未核销 30 已核销 40 已过期 50 已失效
    public Integer status;
    public String userPhone;
    /**
     * The package that the order bought
     */
    public StoreProductPackage sharePackage;
}
