/*
 * Rider position as boxed latitude and longitude, each null when not supplied.
 */
package company.business.api.dwd.bean;

/**
 * 骑手位置
 */
public class RiderLocation {
    public Double latitude;
    public Double longitude;
}
