package company.business.base.bean;

import java.io.Serializable;

/**
 * A store VIP card that a member holds.
 */
public class UserStoreVipCard implements Serializable {
}
