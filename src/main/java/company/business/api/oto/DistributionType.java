/*
 * Maps numeric delivery-method codes 1 to 4 to their display labels.
 */
package company.business.api.oto;

/**
 * O2O订单配送方式
 */
public enum DistributionType {
    // 商家配送
    STORE(1, "商家配送"),
    // 到店自提
    INTO_STORE(2, "到店自提"),
    // 骑手配送
    RIDER(3, "骑手配送"),
    // 快递邮寄
    MAIL(4, "快递邮寄");

    public final int value;
    /**
     * This field is separate from Enum.name(): for RIDER, name() gives RIDER, while this field
     * holds the label.
     */
    public final String name;

    DistributionType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Linear search over values(); getName(3) returns the RIDER label, and an unknown code such as
     * 0 or 5 returns an empty string, never null.
     */
    public static String getName(int value) {
        for (DistributionType type : values()) {
            if (type.value == value) {
                return type.name;
            }
        }
        return "";
    }
}
