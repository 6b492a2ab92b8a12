// Stand-in for Baidu Location SDK's com.baidu.location.LocationClientOption.
package com.baidu.location;

/**
 * Flags are only stored: this stub's LocationClient never reads them.
 */
public class LocationClientOption {
    boolean isNeedAddress;
    boolean needNewVersionRgc;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }
}
