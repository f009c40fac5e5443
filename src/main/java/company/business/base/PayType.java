package company.business.base;

import android.text.TextUtils;

/**
 * The ways a customer pays. A payment code scanned at the till tells its wallet by its first
 * digits: WeChat codes start with 10 to 15, Alipay codes with 25 to 30, UnionPay codes with 62.
 */
public class PayType {

    // The till's codes for WeChat and Alipay, the ones the QR pay screen's wallet choice sends (PayTypePop).
    public static final String WX = "010";
    public static final String ALI = "020";
    public static final String UNION = "UNION";
    public static final String WX_APP = "WX_APP";
    public static final String STORE_WX_APP = "STORE_WX_APP";
    public static final String ALI_APP = "ALI_APP";
    public static final String UNION_APP = "unionpay";

    /**
     * The pay type of a scanned payment code; null for a code of no known wallet.
     */
    public static String getPayType(String authNo) {
        if (TextUtils.isEmpty(authNo) || authNo.length() < 2 || !TextUtils.isDigitsOnly(authNo)) {
            return null;
        }
        int prefix = Integer.parseInt(authNo.substring(0, 2));
        if (prefix >= 10 && prefix <= 15) {
            return WX;
        }
        if (prefix >= 25 && prefix <= 30) {
            return ALI;
        }
        if (prefix == 62) {
            return UNION;
        }
        return null;
    }

    /**
     * The spoken start of a collection message for a scanned code, e.g. "微信收款" (the amount follows).
     */
    public static String payTtsMsg(String authNo) {
        String payType = getPayType(authNo);
        if (WX.equals(payType)) {
            return "微信收款";
        }
        if (ALI.equals(payType)) {
            return "支付宝收款";
        }
        if (UNION.equals(payType)) {
            return "银联收款";
        }
        return "收款";
    }

    /**
     * The name of an order's pay type; the type itself when it is none of these.
     */
    public static String payTypeDes(String payType) {
        if (WX.equals(payType) || WX_APP.equals(payType) || STORE_WX_APP.equals(payType)) {
            return "微信支付";
        }
        if (ALI.equals(payType) || ALI_APP.equals(payType)) {
            return "支付宝支付";
        }
        if (UNION.equals(payType) || UNION_APP.equals(payType)) {
            return "银联支付";
        }
        if ("CASH_PAY".equals(payType)) { // the pay screen's balance (vouchers) and device points
            return "消费券支付";
        }
        if ("IOT_INTEGRAL".equals(payType)) {
            return "设备积分支付";
        }
        return payType == null ? "" : payType;
    }

    /**
     * The short name of a till payment's type, as printed on its ticket.
     */
    public static String payTypeDes2(String payType) {
        if (WX.equals(payType)) {
            return "微信";
        }
        if (ALI.equals(payType)) {
            return "支付宝";
        }
        if (UNION.equals(payType)) {
            return "银联";
        }
        return payType == null ? "" : payType;
    }
}
