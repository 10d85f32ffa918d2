/* Stand-in for the AMap SDK's factory of camera changes: a new centre with a zoom, or a scroll by view pixels. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, 0, 0);
    }

    /** Positive y moves the camera down (south), so what was shown lower comes to the centre. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(null, 0, xPixel, yPixel);
    }
}
