/*
 * Describes one home-screen tab: a name, a default flag, query settings such as a type string, id
 * and activity-tag lists, a channel number, three category levels, a free param, a keyword and a
 * tag id, plus whether sorting is shown. Every field is carried through the Parcel, but in an
 * order that differs from the declaration order, so writeToParcel and the Parcel constructor must
 * be changed together.
 */
package com.shop.kt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kt.b.b;

public class HomeTabBean implements Parcelable{


    public String name;

    /**
     * Tab flag read through isDefault(); it is the first value in the Parcel stream.
     */
    @b("default")
    public boolean isDefault;

    public String queryType;

    public String type;
    public List<String> ids;
    public List<String> activityTags;
    public int channelId;
    public String cat1;
    public String cat2;
    public String cat3;
    public String param;

    public String keyword;
    public String tagId ;

    /**
     * Starts true for tabs made with the no-arg constructor; the Parcel constructor replaces it
     * with the stored byte.
     */
    public boolean showSortType=true; //显示排序 默认显示

    public HomeTabBean(){

    }

    /**
     * Reads in writeToParcel's order, starting with the default flag rather than name; each list
     * comes back as a new ArrayList, or null if null was written.
     */
    public HomeTabBean(Parcel in) {
        isDefault = in.readByte() != 0;
        name = in.readString();
        ids = in.createStringArrayList();
        activityTags = in.createStringArrayList();
        type = in.readString();
        queryType = in.readString();
        channelId = in.readInt();
        cat1 = in.readString();
        cat2 = in.readString();
        cat3 = in.readString();
        param = in.readString();
        keyword = in.readString();
        // Booleans round-trip as single bytes, and any nonzero byte reads as true.
        showSortType = in.readByte() != 0;
        tagId = in.readString();
    }

    public static final Creator<HomeTabBean> CREATOR = new Creator<HomeTabBean>() {
        @Override
        public HomeTabBean createFromParcel(Parcel in) {
            return new HomeTabBean(in);
        }

        @Override
        public HomeTabBean[] newArray(int size) {
            return new HomeTabBean[size];
        }
    };

    public boolean isShowSortType() {
        return showSortType;
    }

    public void setShowSortType(boolean showSortType) {
        this.showSortType = showSortType;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getActivityTags() {
        return activityTags;
    }

    public void setActivityTags(List<String> activityTags) {
        this.activityTags = activityTags;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Writes the same isDefault field that isDefault() reads.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getCat1() {
        return cat1;
    }

    public void setCat1(String cat1) {
        this.cat1 = cat1;
    }

    public String getCat2() {
        return cat2;
    }

    public void setCat2(String cat2) {
        this.cat2 = cat2;
    }

    public String getCat3() {
        return cat3;
    }

    public void setCat3(String cat3) {
        this.cat3 = cat3;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The default flag goes first and tagId last; a new field has to be added at the same
        // position here and in the Parcel constructor.
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeString(name);
        dest.writeStringList(ids);
        dest.writeStringList(activityTags);
        dest.writeString(type);
        dest.writeString(queryType);
        dest.writeInt(channelId);
        dest.writeString(cat1);
        dest.writeString(cat2);
        dest.writeString(cat3);
        dest.writeString(param);
        dest.writeString(keyword);
        dest.writeByte((byte) (showSortType ? 1 : 0));
        dest.writeString(tagId);
    }
}
