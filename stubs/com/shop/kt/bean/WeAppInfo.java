// Stand-in for the partner mall SDK's WeChat mini-program info of a goods link: nothing reads its contents here.
package com.shop.kt.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeAppInfo implements Parcelable {

    public WeAppInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<WeAppInfo> CREATOR = new Creator<WeAppInfo>() {
        @Override
        public WeAppInfo createFromParcel(Parcel in) {
            return new WeAppInfo();
        }

        @Override
        public WeAppInfo[] newArray(int size) {
            return new WeAppInfo[size];
        }
    };
}
