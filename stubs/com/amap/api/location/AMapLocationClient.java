/*
 * Stand-in for the AMap location client. Each startLocation reports, on the main looper, the
 * position Android's own LocationManager holds (last known GPS fix, else network fix); with
 * setNeedAddress(true) the address comes from the nearest POI (within 5 km) of the POI search
 * stand-in's data file. With no position the report carries error code 1, without the location
 * permission error code 2. One report per startLocation, whatever setOnceLocation says.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class AMapLocationClient {

    /** 地址取自此距离内最近的POI */
    private static final float ADDRESS_RANGE_METRES = 5000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(locate());
                }
            }
        });
    }

    /** Drops a report not yet delivered. */
    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last;
        try {
            last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setError(2, "缺少定位权限");
            return failed;
        }
        if (last == null) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setError(1, "定位失败，暂无位置信息");
            return failed;
        }
        AMapLocation location = new AMapLocation(last);
        if (option.needAddress) {
            PoiItem poi = nearestPoi(last);
            if (poi != null) {
                location.setAddress(poi.getProvinceName(), poi.getCityName(), poi.getAdName(),
                        poi.getSnippet(), poi.getTitle());
            }
        }
        return location;
    }

    private static PoiItem nearestPoi(Location at) {
        PoiItem nearest = null;
        float best = ADDRESS_RANGE_METRES;
        for (PoiItem poi : readPois()) {
            float[] metres = new float[1];
            Location.distanceBetween(at.getLatitude(), at.getLongitude(),
                    poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude(), metres);
            if (metres[0] <= best) {
                best = metres[0];
                nearest = poi;
            }
        }
        return nearest;
    }

    /** The data file of the POI search stand-in: a note and the POIs. */
    private static class PoiFile {
        PoiItem[] pois;
    }

    private static PoiItem[] readPois() {
        try (Reader reader = new InputStreamReader(PoiSearch.class.getResourceAsStream("pois.json"),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, PoiFile.class).pois;
        } catch (IOException e) {
            throw new IllegalStateException("pois.json", e);
        }
    }
}
