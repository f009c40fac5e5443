package company.business.api.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户浏览过的店铺: the store, its logo, its customers' score and how far it is (metres)
 */
public class StoreFootprint implements Serializable {

    public Long storeId;
    public String merchantName;
    public String imgLogo;
    public BigDecimal score;
    public Long distance;
}
