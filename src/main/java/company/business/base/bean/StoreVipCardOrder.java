package company.business.base.bean;

import java.io.Serializable;

/**
 * An order of a store VIP card.
 */
public class StoreVipCardOrder implements Serializable {
}
