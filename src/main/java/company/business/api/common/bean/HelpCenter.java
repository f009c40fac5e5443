package company.business.api.common.bean;

import java.io.Serializable;

/**
 * 帮助中心
 */
public class HelpCenter implements Serializable {
}
