/*
 * Parcelable wrapper around one miniCode string, which is the only value in its Parcel and is
 * carried nested inside GoodsAuthBean.
 */
package com.shop.kt.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PosterContentBean implements Parcelable {
    public String miniCode;

    public PosterContentBean() {

    }


    /**
     * Reads the single string writeToParcel writes; a null miniCode comes back as null.
     */
    public PosterContentBean(Parcel in) {
        miniCode = in.readString();
    }

    public static final Creator<PosterContentBean> CREATOR = new Creator<PosterContentBean>() {
        @Override
        public PosterContentBean createFromParcel(Parcel in) {
            return new PosterContentBean(in);
        }

        @Override
        public PosterContentBean[] newArray(int size) {
            return new PosterContentBean[size];
        }
    };

    public String getMiniCode() {
        return miniCode;
    }

    public void setMiniCode(String miniCode) {
        this.miniCode = miniCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(miniCode);
    }
}
