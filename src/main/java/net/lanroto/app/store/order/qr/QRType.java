package net.lanroto.app.store.order.qr;

/**
 * 扫码收款记录
 */
public class QRType {
    /**
     * key
     */
    public static final String KEY = "qr_type";

    /**
     * 现金款扫码
     */
    public static final int CASH_PAY = 100;

    /**
     * 消费金扫码
     */
    public static final int INTEGRAL_PAY = 200;

}
