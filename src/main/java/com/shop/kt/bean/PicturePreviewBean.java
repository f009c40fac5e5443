/*
 * Pairs a thumb string with an optional Bitmap and passes both across components as a Parcelable,
 * writing thumb and then the Bitmap and reading them back in that order.
 */
package com.shop.kt.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class PicturePreviewBean implements Parcelable {

    public String thumb;
    public Bitmap bitmap;


    /**
     * The Bitmap stays null until it is set.
     */
    public PicturePreviewBean(String thumb) {
        this.thumb = thumb;
    }

    public PicturePreviewBean() {
    }

    public PicturePreviewBean(Parcel in) {
        thumb = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<PicturePreviewBean> CREATOR = new Creator<PicturePreviewBean>() {
        @Override
        public PicturePreviewBean createFromParcel(Parcel in) {
            return new PicturePreviewBean(in);
        }

        @Override
        public PicturePreviewBean[] newArray(int size) {
            return new PicturePreviewBean[size];
        }
    };

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumb);
        // Bitmap is itself Parcelable, so its data is flattened into the same Parcel; a null
        // Bitmap is written as null and read back as null.
        dest.writeParcelable(bitmap, flags);
    }
}
