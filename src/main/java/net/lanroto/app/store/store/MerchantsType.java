/*
 * Turns a merchant type and two string codes, one for the account kind and one for the
 * bank-account kind, into a settlement label; des is the only logic, a nested switch and if chain.
 */
package net.lanroto.app.store.store;

public class MerchantsType {

    public static final int ENTEPRISE = 1;
    public static final int PERSONAL = 2;
    public static final int ENTEPRISE_MINI = 3;

    /**
     * Example: des(PERSONAL, "2", "1") returns the sole-proprietor private legal-person label.
     * ENTEPRISE_MINI ignores both codes. Codes or types that match nothing break out of the switch
     * and return an empty string rather than null.
     */
    public static String des(int merType, String account_tp, String bank_acct_tp) {
        switch (merType) {
            case ENTEPRISE:
                if ("1".equals(account_tp)) {
                    return "企业对公结算";
                } else if ("2".equals(account_tp)) {
                    if ("1".equals(bank_acct_tp)) {
                        return "企业对私法人结算";
                    } else if ("2".equals(bank_acct_tp)) {
                        return "企业对私非法人结算";
                    }
                }

                break;
            case PERSONAL:
                if ("1".equals(account_tp)) {
                    return "个体户对公结算";
                } else if ("2".equals(account_tp)) {
                    if ("1".equals(bank_acct_tp)) {
                        return "个体户对私法人结算";
                    } else if ("2".equals(bank_acct_tp)) {
                        return "个体户对私非法人结算";
                    }
                }

                break;
            case ENTEPRISE_MINI:
                return "小微对私结算";

        }
        return "";
    }
}
