package com.cyvidex.scenicstaff.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：取一次当前位置（带地址），结果交给 MyLocationListener，随后释放定位客户端。
 * 没有定位权限时向页面申请（请求码 200），页面授权后再调用一次。
 */
public class GDLocationUtil {

    /**
     * Request code of the location permission request; the screens check for it.
     */
    public static final int REQUEST_LOCATION = 200;

    private static final String TAG = "GDLocationUtil";

    public interface MyLocationListener {
        void result(AMapLocation location);
    }

    /**
     * The listener hears only a successful fix (error code 0); a failure is logged. Either way the
     * client is released after the one report.
     */
    public static void getCurrentLocation(Activity activity, final MyLocationListener listener) {
        final AMapLocationClient client = newOnceClient(activity);
        if (client == null) {
            return;
        }
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        listener.result(location);
                    } else {
                        Log.e(TAG, "location error " + location.getErrorCode() + ": "
                                + location.getErrorInfo());
                    }
                }
                client.stopLocation();
                client.onDestroy();
            }
        });
        client.startLocation();
    }

    /**
     * A client set for one fix with address, not yet started; null without the location
     * permission, which the activity is then asked for.
     */
    static AMapLocationClient newOnceClient(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return null;
        }
        AMapLocationClient client = new AMapLocationClient(activity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        return client;
    }
}
