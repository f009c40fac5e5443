package company.business.api.bankcard.bean;

/**
 * 支行查询条件
 */
public class BankRequest {
}
