/*
 * Settings for the top area of a goods detail page. They hold a ratio, its title and unit, a digit
 * count, a rounding type, a minimum number and an enable flag that starts false.
 */
package kt.model;

import androidx.annotation.Nullable;

/**
 * 商品详情顶部配置
 */
public class GoodsDetailTopConfig {

    /**
     * 获得比率价格元数
     */
    @Nullable
    public String monad;

    /**
     * 获得比率
     */
    @Nullable
    public String ratio;

    /**
     * 获得比率标题
     */
    @Nullable
    public String title;

    /**
     * 获得比率位数
     */
    public int digit;

    /**
     * 是否启用
     */
    public boolean enable = false;

    /**
     * Plain int with no named values in this class.
     */
    public int type;

    /**
     * Kept as a string like monad and ratio, so any numeric parsing falls to the reader, which
     * must also handle null.
     */
    @Nullable
    public String minNumber;

    public int roundType;

    /**
     * Reads 0 when never set.
     */
    public int getDigit() {
        return digit;
    }

    @Nullable
    public String getMinNumber() {
        return minNumber;
    }

    @Nullable
    public String getMonad() {
        return monad;
    }

    @Nullable
    public String getRatio() {
        return ratio;
    }

    public int getRoundType() {
        return roundType;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Debug text labelled GoodsDetailTopConfigBean that prints every field; null strings appear as
     * the word null.
     */
    @Override
    public String toString() {
        return "GoodsDetailTopConfigBean{" +
                "monad='" + monad + '\'' +
                ", ratio='" + ratio + '\'' +
                ", title='" + title + '\'' +
                ", digit=" + digit +
                ", enable=" + enable +
                ", type=" + type +
                ", minNumber='" + minNumber + '\'' +
                ", roundType=" + roundType +
                '}';
    }
}
