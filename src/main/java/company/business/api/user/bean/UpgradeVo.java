package company.business.api.user.bean;

/**
 * 钱包 (UpgradeVo); the app reads none of its fields
 */
public class UpgradeVo {
}
