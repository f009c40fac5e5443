/*
 * Serializable home-page floor: a name, a display style code, a logo, a parameter string and two
 * nested lists of ads and goods. Both element types are Serializable too, so the whole floor can
 * go through Java serialization as long as the list implementations are serializable.
 */
package company.business.api.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页楼层
 */
public class AppFloorManagement implements Serializable {
    private String name;
    private Integer showType;
    private String imgLogo;
    /**
     * paramsArray is a String, not a list, so any structure inside it has to be parsed by whoever
     * reads it.
     */
    private String paramsArray;
    private List<AppAdvertManagement> advertPic;
    private List<FloorGoodsInfo> goodsList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public void setImgLogo(String imgLogo) {
        this.imgLogo = imgLogo;
    }

    public String getParamsArray() {
        return paramsArray;
    }

    public void setParamsArray(String paramsArray) {
        this.paramsArray = paramsArray;
    }

    /**
     * Getters and setters hand over the list object itself, so changing a returned list changes
     * this floor.
     */
    public List<AppAdvertManagement> getAdvertPic() {
        return advertPic;
    }

    public void setAdvertPic(List<AppAdvertManagement> advertPic) {
        this.advertPic = advertPic;
    }

    public List<FloorGoodsInfo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<FloorGoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }
}
