package company.business.api.user.bean;

/**
 * 代理信息 (AgentServiceList); the app reads none of its fields
 */
public class AgentServiceList {
}
