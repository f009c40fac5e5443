package company.business.api.user.bean;

/**
 * 钱包 (UserCashWalletLog); the app reads none of its fields
 */
public class UserCashWalletLog {
}
