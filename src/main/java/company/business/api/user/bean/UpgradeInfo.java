package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 会员升级信息
 */
public class UpgradeInfo implements Serializable {
}
