/* Stand-in for the AMap location SDK's client options: one fix or many, with or without an address. */
package com.amap.api.location;

public class AMapLocationClientOption {

    boolean onceLocation;
    boolean needAddress = true;

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
