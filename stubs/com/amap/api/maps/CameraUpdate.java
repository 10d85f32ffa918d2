/* Stand-in for the AMap SDK's camera change: either "go to this point at this zoom" or "scroll by so many view pixels". */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;
    private final float xPixel;
    private final float yPixel;

    CameraUpdate(LatLng target, float zoom, float xPixel, float yPixel) {
        this.target = target;
        this.zoom = zoom;
        this.xPixel = xPixel;
        this.yPixel = yPixel;
    }

    /** The camera after this change is applied to {@code from}. */
    CameraPosition apply(CameraPosition from) {
        if (target != null) {
            return new CameraPosition(target, zoom);
        }
        // 按像素平移：在当前缩放级别的墨卡托像素坐标里移动中心点
        double x = Projection.worldX(from.target.longitude, from.zoom) + xPixel;
        double y = Projection.worldY(from.target.latitude, from.zoom) + yPixel;
        return new CameraPosition(Projection.toLatLng(x, y, from.zoom), from.zoom);
    }
}
