/*
 * Plain mutable holder for a coupon option's name, type, checked flag, text value and day count.
 */
package net.lanroto.app.store.store.coupon;

public class StoreCouponData {
    public String name;
    public int type;
    public boolean isChecked;
    public String valueStr;
    public Integer day;
}
