// Stand-in for the Baidu location SDK's location result: a type code, a point and its address.
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerDecryptError = 162;
    public static final int TypeServerError = 167;
    public static final int TypeServerCheckKeyError = 505;

    private int locType = TypeCriteriaException;
    private double latitude;
    private double longitude;
    private float radius;
    private Address address = new Address();

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddr(Address address) {
        this.address = address == null ? new Address() : address;
    }

    public String getCountry() {
        return address.country;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    public String getTown() {
        return address.town;
    }

    public String getStreet() {
        return address.street;
    }
}
