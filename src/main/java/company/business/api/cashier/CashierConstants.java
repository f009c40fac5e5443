/*
 * String constants for the relative endpoint paths of the teller, cash-register device, order and
 * sub-store cashier calls. Presenters return one of these from apiUrl, as
 * NetOrderCountRemindPresenter does with NET_ORDER_COUNT_REMIND.
 */
package company.business.api.cashier;

public class CashierConstants {

    public static final String TELLER_LOGIN_NEW = "barcodecashierop/loginbarcode";
    public static final String TELLER_LOGOUT = "barcodecashierop/logoutbarcode";
    public static final String TELLER_INFO = "barcodecashierop/info";

    public static final String TELLER_INCOME_INFO = "barcodeorderform/incomeinfo";

    public static final String CASH_REGISTER_BIND = "barcodedevice/bind";
    public static final String CASH_REGISTER_UNBIND = "barcodedevice/unbind";
    public static final String CASH_REGISTER_INFO = "barcodedevice/info";
    public static final String NET_ORDER_COUNT_REMIND = "barcodeorderform/deliveryOrderCount";

    /**
     * The sub-store login paths use a different prefix from the barcode-based teller and device
     * paths above.
     */
    public static final String TELLER_LOGIN_SUB_STORE = "sellerstorecashierlogin/loginSubStore";
    public static final String TELLER_LOGOUT_SUB_STORE = "sellerstorecashierlogin/logoutSubStore";
    public static final String TELLER_SUB_STORE_LOGIN_STATE= "sellerstorecashierlogin/getCashierLoginInfo";
}
