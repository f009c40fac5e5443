package company.business.api.user.bean;

/**
 * 钱包 (OfflinePaymentRecordsPage); the app reads none of its fields
 */
public class OfflinePaymentRecordsPage {
}
