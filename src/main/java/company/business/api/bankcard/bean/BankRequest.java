package company.business.api.bankcard.bean;

/**
 * 支行查询条件
 */
public class BankRequest {
    /** 开户行(总行)编号 */
    public Long bankNumber;
    /** 支行名称(关键字) */
    public String bankName;
}
