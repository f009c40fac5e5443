/*
 * Settings for an empty or error placeholder: a title text and an image resource for each state,
 * plus a background colour and top padding.
 */
package kt.model;

import com.shop.kt.R;

public class EmptyViewConfig {

    /**
     * Titles and images start with built-in defaults, so a fresh instance works without any
     * setter. bgColor and paddingTop default to 0.
     */
    public CharSequence emptyTitle = "暂无内容";
    public int emptyImage = R.mipmap.kt_ic_no_content;
    public CharSequence errorTitle = "网络异常，点击重试";
    public int errorImage = R.mipmap.kt_ic_network_error;
    public int bgColor;
    public int paddingTop;

    public int getBgColor() {
        return bgColor;
    }

    public void setEmptyTitle(CharSequence emptyTitle) {
        this.emptyTitle = emptyTitle;
    }

    public int getEmptyImage() {
        return emptyImage;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
    }

    public CharSequence getEmptyTitle() {
        return emptyTitle;
    }

    public int getErrorImage() {
        return errorImage;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPaddingTop() {
        return paddingTop;
    }
}
