/*
 * Constants for the three ad kinds and a lookup that turns a code into its display label.
 */
package company.business.api.ad.machine;

/**
 * 广告类型：1 图片，2 模版，3 视频
 */
public class MachineAdType {

    public static final int PICTURE = 1;
    public static final int TEMPLATE = 2;
    public static final int VIDEO = 3;

    public static String description(Integer adType) {
        // Null gives an empty label instead of an unboxing error in the switch below.
        if (adType == null) {
            return "";
        }
        switch (adType) {
            case PICTURE:
                return "图片广告";
            case TEMPLATE:
                return "模版广告";
            case VIDEO:
                return "视频广告";
            // Codes outside 1 to 3 also give an empty label, the same as null.
            default:
                return "";
        }
    }
}
