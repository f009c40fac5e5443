/*
 * Describes one home-page function module: its type, sort order, enable flag, titles, links,
 * images and size strings.
 */
package kt.model;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 首页功能模块排序
 */
public class HomeFunctionSort {

    @Nullable
    public String flag;
    /**
     * height and width are strings, not numbers, so any parsing falls to the reader, which must
     * cope with null.
     */
    @Nullable
    public String height;
    @Nullable
    public List<String> images;
    /**
     * Sort key only; nothing here orders modules or breaks ties between equal values.
     */
    public int sort;
    public String type;
    @Nullable
    public String url;
    @Nullable
    public String width;

    /**
     * Primitive, so it reads false when never set.
     */
    public boolean enable;
    /**
     * The title, description and code fields have no getters, so readers access the public fields.
     */
    public String title;
    public String titleSub;
    public String titleRight;
    public String titleRightUrl;
    public String desc;
    public String code;

    @Nullable
    public String getFlag() {
        return flag;
    }

    @Nullable
    public String getHeight() {
        return height;
    }

    @Nullable
    public List<String> getImages() {
        return images;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getWidth() {
        return width;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Debug text labelled HomeFunctionSortBean. It prints type, sort, enable, the titles, desc and
     * code, but leaves out flag, height, images, url and width.
     */
    @Override
    public String toString() {
        return "HomeFunctionSortBean{" +
                "type='" + type + '\'' +
                ", sort=" + sort +
                ", enable=" + enable +
                ", title='" + title + '\'' +
                ", titleSub='" + titleSub + '\'' +
                ", titleRight='" + titleRight + '\'' +
                ", titleRightUrl='" + titleRightUrl + '\'' +
                ", desc='" + desc + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
