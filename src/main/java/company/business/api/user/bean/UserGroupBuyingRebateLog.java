package company.business.api.user.bean;

/**
 * 钱包 (UserGroupBuyingRebateLog); the app reads none of its fields
 */
public class UserGroupBuyingRebateLog {
}
