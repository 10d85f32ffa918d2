package com.cyvidex.scenicstaff.utils;

import android.app.Activity;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位一次，把结果交给 LocationListener。页面持有本对象，销毁时调用 destroy()。
 * 没有定位权限时向页面申请（请求码 200），页面在 onRequestPermissionsResult 里授权后重新定位。
 */
public class MyLocationUtils {

    private static final String TAG = "MyLocationUtils";

    private LocationListener listener;
    private AMapLocationClient client;

    public interface LocationListener {
        void onLocationReceived(AMapLocation aMapLocation);
    }

    public MyLocationUtils(LocationListener listener) {
        this.listener = listener;
    }

    /**
     * Starts one fix with address. The listener hears only a successful fix (error code 0); a
     * failure is logged. Without the permission nothing starts and the activity is asked for it.
     */
    public void getLocation(Activity activity) {
        AMapLocationClient next = GDLocationUtil.newOnceClient(activity);
        if (next == null) {
            return;
        }
        // a second call replaces the client of the first
        destroyClient();
        client = next;
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null) {
                    return;
                }
                if (aMapLocation.getErrorCode() == 0) {
                    if (listener != null) {
                        listener.onLocationReceived(aMapLocation);
                    }
                } else {
                    Log.e(TAG, "location error " + aMapLocation.getErrorCode() + ": "
                            + aMapLocation.getErrorInfo());
                }
            }
        });
        client.startLocation();
    }

    /**
     * Stops a fix still pending and releases the client; no result is reported afterwards.
     */
    public void destroy() {
        destroyClient();
        listener = null;
    }

    private void destroyClient() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }
}
