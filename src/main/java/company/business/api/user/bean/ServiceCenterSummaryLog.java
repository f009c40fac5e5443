package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 服务中心汇总明细
 */
public class ServiceCenterSummaryLog implements Serializable {
}
