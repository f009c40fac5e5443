/*
 * Holds several link strings for one goods item, a WeChat-only flag, a command string and two
 * nested beans, and passes them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor walk the same fixed field order, and CREATOR is what the platform calls to
 * rebuild an instance from that stream.
 */
package com.shop.kt.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsAuthBean implements Parcelable {


    /**
     * Public fields with matching getters and setters; both routes touch the same value, and every
     * field starts null or false until set.
     */
    public String mobileShortUrl;
    public String mobileUrl;
    public String schemaUrl;
    public String shortUrl;
    public String url;
    public PosterContentBean posterContent;
    public boolean onlyWechat;
    public String command;
    public WeAppInfo weAppInfo;

    public String getMobileShortUrl() {
        return mobileShortUrl;
    }

    public void setMobileShortUrl(String mobileShortUrl) {
        this.mobileShortUrl = mobileShortUrl;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public boolean isOnlyWechat() {
        return onlyWechat;
    }

    public void setOnlyWechat(boolean onlyWechat) {
        this.onlyWechat = onlyWechat;
    }

    public PosterContentBean getPosterContent() {
        return posterContent;
    }

    public void setPosterContent(PosterContentBean posterContent) {
        this.posterContent = posterContent;
    }

    public WeAppInfo getWeAppInfo() {
        return weAppInfo;
    }

    public void setWeAppInfo(WeAppInfo weAppInfo) {
        this.weAppInfo = weAppInfo;
    }

    public GoodsAuthBean() {

    }


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read onto the wrong data.
     */
    public GoodsAuthBean(Parcel in) {
        mobileShortUrl = in.readString();
        mobileUrl = in.readString();
        schemaUrl = in.readString();
        shortUrl = in.readString();
        url = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        onlyWechat = in.readByte() != 0;
        command = in.readString();
        // Each nested bean is read with its own class loader so its CREATOR can be found; a null
        // written on the other side comes back as null.
        weAppInfo = in.readParcelable(WeAppInfo.class.getClassLoader());
        posterContent = in.readParcelable(PosterContentBean.class.getClassLoader());
    }

    public static final Creator<GoodsAuthBean> CREATOR = new Creator<GoodsAuthBean>() {
        @Override
        public GoodsAuthBean createFromParcel(Parcel in) {
            return new GoodsAuthBean(in);
        }

        @Override
        public GoodsAuthBean[] newArray(int size) {
            return new GoodsAuthBean[size];
        }
    };

    /**
     * Zero means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobileShortUrl);
        dest.writeString(mobileUrl);
        dest.writeString(schemaUrl);
        dest.writeString(shortUrl);
        dest.writeString(url);
        dest.writeByte((byte) (onlyWechat ? 1 : 0));
        dest.writeString(command);
        // weAppInfo is written before posterContent, the reverse of their declaration order, and
        // the constructor reads them in this same order.
        dest.writeParcelable(weAppInfo, flags);
        dest.writeParcelable(posterContent, flags);
    }
}
