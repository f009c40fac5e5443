package company.business.api.user.bean;

/**
 * 钱包 (UserRebateInfo); the app reads none of its fields
 */
public class UserRebateInfo {
}
