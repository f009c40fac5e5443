/*
 * Maps a subsidy open-status code to its display text. Any code other than -1, 1, 2 or 3 yields an
 * empty string.
 */
package company.business.api.store.subsidy;

/**
 * 收单优惠的开通状态
 */
public class StoreSubsidyState {

    public static String getStateDesc(int state) {
        switch (state) {
            case -1:
                return "未开通";
            case 1:
                return "已开通";
            case 2:
                return "已关闭";
            case 3:
                return "待交押金";
        }
        return "";
    }
}
