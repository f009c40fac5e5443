package company.business.api.user.bean;

/**
 * 钱包 (OrderformPay); the app reads none of its fields
 */
public class OrderformPay {
}
