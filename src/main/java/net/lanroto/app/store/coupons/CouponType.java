/*
 * Coupon kinds passed as the "type" extra to ChooseCouponActivity.
 */
package net.lanroto.app.store.coupons;

public class CouponType {
    public static final int PLATFORM = 1; // 平台
    public static final int STORE = 2; // 店铺
}
