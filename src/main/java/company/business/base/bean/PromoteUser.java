package company.business.base.bean;

import java.io.Serializable;

/**
 * A user that a service centre promoted.
 */
public class PromoteUser implements Serializable {
}
