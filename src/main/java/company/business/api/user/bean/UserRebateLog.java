package company.business.api.user.bean;

/**
 * 钱包 (UserRebateLog); the app reads none of its fields
 */
public class UserRebateLog {
}
