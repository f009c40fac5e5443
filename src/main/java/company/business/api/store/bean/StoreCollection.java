package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 收藏的门店(列表项，字段由接口返回)
 */
public class StoreCollection implements Serializable {
}
