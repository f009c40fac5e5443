package company.business.base.bean;

/**
 * A page of stores near a place, optionally of one category or area.
 */
public class StorePageRequestV2 extends PageRequestV2 {

    public Long areaId;
    public String cityName;
    public String latitude;
    public String longitude;
    public Long sellerClassId;
    /**
     * 1: only stores that have goods
     */
    public Integer showHasGoods;

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSellerClassId(Long sellerClassId) {
        this.sellerClassId = sellerClassId;
    }

    public void setShowHasGoods(Integer showHasGoods) {
        this.showHasGoods = showHasGoods;
    }
}
