/*
 * Holds the relative endpoint paths for cash register devices and teller accounts, used as
 * Retrofit annotation values in CashRegisterApi and TellerApi. Several are only a path prefix, and
 * the API interfaces append segments such as an id, an operator id or a device number.
 */
package company.business.api.cashier;

public class CashierApiConstants {

    /**
     * CASH_REGISTER_INFO gets the device number appended as a path segment. Bind and unbind are
     * used as POST paths with a body.
     */
    public static final String CASH_REGISTER_BIND = "barcodedevice/bind"; // 绑定
    public static final String CASH_REGISTER_INFO = "barcodedevice/info"; // 设备信息
    public static final String CASH_REGISTER_UNBIND = "barcodedevice/unbind"; // 解绑

    /**
     * DELETE_TELLER is used with a GET request and an id path segment, not with a POST body.
     */
    public static final String DELETE_TELLER = "barcodecashier/delete";
    public static final String ADD_TELLER = "barcodecashier/save";
    public static final String TELLER_LIST = "barcodecashier/list";
    public static final String TELLER_CHECK_TERMINAL = "sellerstorecashierterminal/info";
    public static final String TELLER_LOGIN_NEW = "barcodecashierop/loginbarcode"; // 收银台登录
    public static final String TELLER_INFO = "barcodecashierop/info"; // 收银员信息
    public static final String UPDATE_TELLER = "barcodecashier/update";
    public static final String TELLER_LOGIN_TERMINAL = "sellerstorecashierterminal/login"; // 登录终端
    public static final String TELLER_LOGOUT = "barcodecashierop/logoutbarcode"; // 登出
    public static final String TELLER_INCOME_INFO = "barcodeorderform/incomeinfo"; // 收银员 业绩
    /**
     * These three paths cover sub-store sessions. Login is used as a POST path, while logout and
     * login state take an id segment.
     */
    public static final String TELLER_LOGIN_SUB_STORE = "sellerstorecashierlogin/loginSubStore"; // 多门店登录
    public static final String TELLER_LOGOUT_SUB_STORE = "sellerstorecashierlogin/logoutSubStore";
    public static final String TELLER_SUB_STORE_LOGIN_STATE = "sellerstorecashierlogin/getCashierLoginInfo";
}
