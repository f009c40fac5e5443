package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 套餐核销的用户订单
 */
public class StoreProductPackageUser implements Serializable {
}
