/*
 * Serializable entry of the mixed nearby list, where one shape covers both members and stores.
 */
package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 附近会员和商家
 */
public class NearByUserAndStore implements Serializable {
    private Long id;
    private String name;
    /**
     * type is the only field that can tell the two kinds apart; this class gives its values no
     * names.
     */
    private Integer type;
    private String latitude;
    private String longitude;
    /**
     * The distance is a boxed Double and may be null, and the coordinates stay strings.
     */
    private Double distance;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
