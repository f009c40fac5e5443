package company.business.api.user.bean;

/**
 * 钱包 (MallWalletLog); the app reads none of its fields
 */
public class MallWalletLog {
}
