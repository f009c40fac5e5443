package company.business.api.user.bean;

/**
 * 钱包 (MallWalletTransList); the app reads none of its fields
 */
public class MallWalletTransList {
}
