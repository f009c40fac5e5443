package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 当前用户的服务信息
 */
public class ServiceInfo implements Serializable {
}
