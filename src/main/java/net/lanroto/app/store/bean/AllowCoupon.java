/*
 * Holds two coupon lists, one in platformCoupon and one in sellerStoreCoupon, behind plain getters
 * and setters.
 */
package net.lanroto.app.store.bean;

import company.business.base.bean.SellerStoreCoupon;

import java.util.List;

public class AllowCoupon {

    public List<SellerStoreCoupon> platformCoupon;
    public List<SellerStoreCoupon> sellerStoreCoupon;

    /**
     * Returns null when the list was never set, since neither getter supplies a default.
     */
    public List<SellerStoreCoupon> getPlatformCoupon() {
        return platformCoupon;
    }

    public void setPlatformCoupon( List<SellerStoreCoupon> platformCoupon ) {
        this.platformCoupon = platformCoupon;
    }

    public List<SellerStoreCoupon> getSellerStoreCoupon() {
        return sellerStoreCoupon;
    }

    public void setSellerStoreCoupon( List<SellerStoreCoupon> sellerStoreCoupon ) {
        this.sellerStoreCoupon = sellerStoreCoupon;
    }
}
