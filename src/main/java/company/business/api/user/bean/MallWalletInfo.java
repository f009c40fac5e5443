package company.business.api.user.bean;

/**
 * 钱包 (MallWalletInfo); the app reads none of its fields
 */
public class MallWalletInfo {
}
