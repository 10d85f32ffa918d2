/* Stand-in for the AMap location SDK's listener: told each position (or failure) the client reports. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
