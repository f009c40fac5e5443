/*
 * Page colour settings made of separate StyleInfo blocks for the bar and the status area, plus a
 * type string and two flags. Both this class and the nested StyleInfo implement Serializable, so
 * the whole object can go through Java serialization.
 */
package kt.model;

import java.io.Serializable;

/**
 * 配置页面内容颜色
 */
public class PageStyleConfig implements Serializable {
    /**
     * Either block is null until set, so readers should check before use.
     */
    public StyleInfo barInfo;
    public StyleInfo statusInfo;
    /**
     * Defaults apply until a setter runs: type is "1", and state and enable are true.
     */
    public String type = "1";
    public boolean state = true;
    public boolean enable = true;

    public StyleInfo getBarInfo() {
        return barInfo;
    }

    public StyleInfo getStatusInfo() {
        return statusInfo;
    }

    public String getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isState() {
        return state;
    }

    public void setBarInfo(StyleInfo barInfo) {
        this.barInfo = barInfo;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setStatusInfo(StyleInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds strings for a background image, background colour, text colour and title. Colours are
     * stored as text, so any parsing is left to the reader.
     */
    public static class StyleInfo implements Serializable {
        public String backPic;//背景图
        public String color;//背景色
        public String textColor;//字体色
        public String title;//标题

        public String getBackPic() {
            return backPic;
        }

        public String getColor() {
            return color;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getTitle() {
            return title;
        }

        public void setBackPic(String backPic) {
            this.backPic = backPic;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
