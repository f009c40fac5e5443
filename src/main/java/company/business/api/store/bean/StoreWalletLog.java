package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 门店钱包日志(字段由接口返回)
 */
public class StoreWalletLog implements Serializable {
}
