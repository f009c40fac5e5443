/*
 * Serializable nearby-member entry with the member's id, nickname, coordinates and distance.
 */
package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 附近会员
 */
public class NearByUser implements Serializable {
    private Long userId;
    private String nickName;
    /**
     * The coordinates are strings as received; nothing here parses or validates them.
     */
    private String latitude;
    private String longitude;
    /**
     * A boxed Double, so an absent distance is null, and unboxing it into a double would throw a
     * NullPointerException.
     */
    private Double distance;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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
