package company.business.api.income.expenditure.records.bean;

/**
 * 收支记录 (UserWalletRebate); the app reads none of its fields
 */
public class UserWalletRebate {
}
