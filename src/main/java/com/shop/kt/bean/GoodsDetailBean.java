/*
 * Carries the data for one goods item: integer price and rebate figures, names and image URLs, a
 * gallery list, an embedded GoodsAuthBean, coupon entries and several tag and price strings. As a
 * Parcelable, writeToParcel flattens a fixed subset of the fields and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. The coupon list, the three tag
 * strings, ketuiPrice and totalPromotionAmount are not part of that stream, so an instance rebuilt
 * from a Parcel has them null.
 */
package com.shop.kt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsDetailBean implements Parcelable {


    /**
     * Money and rate values are plain ints; nothing here converts units or computes with them, so
     * callers decide their scale.
     */
    public int backMoney;
    public int backRate;
    public int couponDiscount;
    public int finalPrice;
    public String goodsId;
    public String goodsName;
    public String goodsThumbnailUrl;
    public String shopPlatformImage;
    public String shopPlatformName;
    public String mallName;
    public int price;
    public int promotionAmount;
    public int promotionRate;
    public String salesTip;
    public String type;
    /**
     * Sent with writeStringList and rebuilt with createStringArrayList, so the receiver gets a new
     * ArrayList; a null list stays null.
     */
    public List<String> goodsGalleryUrls;
    public String goodsDesc;
    /**
     * Nested Parcelable whose own field order is kept by GoodsAuthBean.
     */
    public GoodsAuthBean preUrl;
    public String status;
    public String conversionLinkId;

    /**
     * Coupon entries use a nested type that is not Parcelable and are not written to the Parcel.
     */
    public List<CouponBean> coupon;

    public String tagLabelImage;
    public String tagTitle;
    public String tagImage;
    public String ketuiPrice;
    public String totalPromotionAmount;

    /**
     * Mirrors writeToParcel field by field; ints, strings, the list and the nested bean must be
     * read in the same sequence and with the matching reader, or every later field is misread.
     */
    public GoodsDetailBean(Parcel in) {
        backMoney = in.readInt();
        backRate = in.readInt();
        couponDiscount = in.readInt();
        finalPrice = in.readInt();
        goodsId = in.readString();
        goodsName = in.readString();
        goodsThumbnailUrl = in.readString();
        shopPlatformImage = in.readString();
        shopPlatformName = in.readString();
        mallName = in.readString();
        price = in.readInt();
        promotionAmount = in.readInt();
        promotionRate = in.readInt();
        salesTip = in.readString();
        type = in.readString();
        goodsGalleryUrls = in.createStringArrayList();
        goodsDesc = in.readString();
        // Uses GoodsAuthBean's class loader so its CREATOR can be located; a null preUrl comes
        // back null.
        preUrl = in.readParcelable(GoodsAuthBean.class.getClassLoader());
        status = in.readString();
        conversionLinkId = in.readString();
    }

    public String getKetuiPrice() {
        return ketuiPrice;
    }

    public void setKetuiPrice(String ketuiPrice) {
        this.ketuiPrice = ketuiPrice;
    }

    public String getTotalPromotionAmount() {
        return totalPromotionAmount;
    }

    public void setTotalPromotionAmount(String totalPromotionAmount) {
        this.totalPromotionAmount = totalPromotionAmount;
    }

    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel in) {
            return new GoodsDetailBean(in);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            return new GoodsDetailBean[size];
        }
    };

    public String getConversionLinkId() {
        return conversionLinkId;
    }

    public void setConversionLinkId(String conversionLinkId) {
        this.conversionLinkId = conversionLinkId;
    }

    /**
     * No-arg constructor for building an instance by field assignment or setters.
     */
    public GoodsDetailBean() {

    }

    public String getTagLabelImage() {
        return tagLabelImage;
    }

    public void setTagLabelImage(String tagLabelImage) {
        this.tagLabelImage = tagLabelImage;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public String getTagImage() {
        return tagImage;
    }

    public void setTagImage(String tagImage) {
        this.tagImage = tagImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public List<String> getGoodsGalleryUrls() {
        return goodsGalleryUrls;
    }

    public void setGoodsGalleryUrls(List<String> goodsGalleryUrls) {
        this.goodsGalleryUrls = goodsGalleryUrls;
    }

    public GoodsAuthBean getPreUrl() {
        return preUrl;
    }

    public void setPreUrl(GoodsAuthBean preUrl) {
        this.preUrl = preUrl;
    }

    public int getBackMoney() {
        return backMoney;
    }

    public void setBackMoney(int backMoney) {
        this.backMoney = backMoney;
    }

    public int getBackRate() {
        return backRate;
    }

    public void setBackRate(int backRate) {
        this.backRate = backRate;
    }

    public int getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(int finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
    }

    public void setGoodsThumbnailUrl(String goodsThumbnailUrl) {
        this.goodsThumbnailUrl = goodsThumbnailUrl;
    }

    public String getShopPlatformImage() {
        return shopPlatformImage;
    }

    public void setShopPlatformImage(String shopPlatformImage) {
        this.shopPlatformImage = shopPlatformImage;
    }

    public String getShopPlatformName() {
        return shopPlatformName;
    }

    public void setShopPlatformName(String shopPlatformName) {
        this.shopPlatformName = shopPlatformName;
    }

    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(int promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public int getPromotionRate() {
        return promotionRate;
    }

    public void setPromotionRate(int promotionRate) {
        this.promotionRate = promotionRate;
    }

    public String getSalesTip() {
        return salesTip;
    }

    public void setSalesTip(String salesTip) {
        this.salesTip = salesTip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    /**
     * One coupon entry: an int discount plus start and end times as boxed Longs, which stay null
     * when not set.
     */
    public static class CouponBean {
        public int couponDiscount;
        public Long startDate;
        public Long endDate;

        /**
         * Returns the couponDiscount field under this name; it is the only method on the class.
         */
        public int getCouponDiscount2() {
            return couponDiscount;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is four ints, six strings, three ints, two strings, the gallery list,
        // goodsDesc, preUrl, status and conversionLinkId; the constructor must read the same
        // sequence.
        dest.writeInt(backMoney);
        dest.writeInt(backRate);
        dest.writeInt(couponDiscount);
        dest.writeInt(finalPrice);
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsThumbnailUrl);
        dest.writeString(shopPlatformImage);
        dest.writeString(shopPlatformName);
        dest.writeString(mallName);
        dest.writeInt(price);
        dest.writeInt(promotionAmount);
        dest.writeInt(promotionRate);
        dest.writeString(salesTip);
        dest.writeString(type);
        dest.writeStringList(goodsGalleryUrls);
        dest.writeString(goodsDesc);
        // flags are passed through so the nested bean is written with the same flags as this one.
        dest.writeParcelable(preUrl, flags);
        dest.writeString(status);
        dest.writeString(conversionLinkId);
    }
}
