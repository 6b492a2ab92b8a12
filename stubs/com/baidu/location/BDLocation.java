// Stand-in for Baidu Location SDK's com.baidu.location.BDLocation (a position fix with its address parts).
package com.baidu.location;

public class BDLocation {
    private String city;
    private String town;
    private String street;

    public String getCity() {
        return city;
    }

    public String getTown() {
        return town;
    }

    public String getStreet() {
        return street;
    }
}
