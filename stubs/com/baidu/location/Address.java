// Stand-in for the Baidu location SDK's address of a fix.
package com.baidu.location;

public class Address {

    public String country;
    public String province;
    public String city;
    public String district;
    public String town;
    public String street;
}
