package company.business.api.common.bean;

import java.io.Serializable;

/**
 * 用户浏览过的店铺
 */
public class StoreFootprint implements Serializable {
}
