package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 服务中心汇总
 */
public class ServiceCenterSummary implements Serializable {
}
