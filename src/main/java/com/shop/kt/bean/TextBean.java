/*
 * Holds three text values and a list of agreement entries; TextBean itself is not Parcelable, but
 * its nested TreatyBean is, writing and reading name and then value. createDefaultTreaty supplies
 * a fallback list.
 */
package com.shop.kt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TextBean {


    public String income;
    public String profit;
    public String withdraw;
    public List<TreatyBean> treaty;

    // 提供默认的协议

    public static List<TreatyBean> createDefaultTreaty() {
        // Each call builds a new mutable list holding one entry with a fixed title and link, so a
        // caller can change its list without affecting any other caller's.
        List<TreatyBean> list = new ArrayList<>();

        TreatyBean treatyBean = new TreatyBean();
        treatyBean.setName("《共享经济合作伙伴协议》");
        treatyBean.setValue("https://app-saas.example/help/withdraw");
        list.add(treatyBean);
        return list;
    }

    public String getProfit() {
        return profit;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setTreaty(List<TreatyBean> treaty) {
        this.treaty = treaty;
    }

    public List<TreatyBean> getTreaty() {
        return treaty;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public static class TreatyBean implements Parcelable {


        public String name;
        public String value;

        /**
         * Reads name then value, the same order writeToParcel uses.
         */
        public TreatyBean(Parcel in) {
            name = in.readString();
            value = in.readString();
        }

        public TreatyBean() {

        }

        public static final Creator<TreatyBean> CREATOR = new Creator<TreatyBean>() {
            @Override
            public TreatyBean createFromParcel(Parcel in) {
                return new TreatyBean(in);
            }

            @Override
            public TreatyBean[] newArray(int size) {
                return new TreatyBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(value);
        }
    }
}
