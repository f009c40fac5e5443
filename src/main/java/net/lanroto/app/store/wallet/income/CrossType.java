/*
 * Holds three cross-income type codes and maps each one to its display label. description returns
 * an empty string for any other code, such as 0 or 1.
 */
package net.lanroto.app.store.wallet.income;

public class CrossType {

    public static final int SERVICE = 3;//服务跨界收入
    public static final int STORE = 2;//店铺跨界收入
    public static final int AGENT = 4;//代理跨界收入

    public static String description(int type) {
        switch (type) {
            case SERVICE:
                return "服务跨界收入";
            case STORE:
                return "店铺跨界收入";
            case AGENT:
                return "代理跨界收入";
            default:
                return "";
        }
    }
}
