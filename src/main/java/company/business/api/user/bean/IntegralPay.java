package company.business.api.user.bean;

/**
 * 钱包 (IntegralPay); the app reads none of its fields
 */
public class IntegralPay {
}
