/*
 * Tracks from system broadcasts whether the device has a usable Wi-Fi or mobile connection, and
 * tells the user when the connection drops. Wi-Fi state broadcasts are only logged; connectivity
 * broadcasts update isNetWorkConnected.
 */
package com.cyvidex.scenicstaff.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.cyvidex.scenicstaff.utils.ToastUtil;

public class NetWorkChangReceiver extends BroadcastReceiver {
    private String TAG = "NetWorkChangReceiver";
    /**
     * Starts false and changes only when a connectivity broadcast carries network info.
     */
    public boolean isNetWorkConnected = false;

    @Override
    public void onReceive(Context context, Intent intent){
        if(WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())){//wifi连接上与否
            // Falls back to 0 when the extra is missing.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e(TAG, "wifiState:" + wifiState);

        }
        if(ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())){
            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if(networkInfo != null){
                if(NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()){
                    // A connected network of any other type leaves the flag as it was.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                            || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        isNetWorkConnected = true;
                    }
                }else {
                    // Any state that is not connected, or not available, clears the flag and shows
                    // a toast; a broadcast with no network info changes nothing.
                    isNetWorkConnected = false;
                    ToastUtil.show("网络连接已断开");
                }
            }
        }
    }

    /**
     * Maps a connection type to a display label; any type other than mobile or Wi-Fi gives an
     * empty string.
     */
    private String getConnectionType(int type){
        String conType = "";
        if(type == ConnectivityManager.TYPE_MOBILE){
            conType = "3G网络数据";
        }else if(type == ConnectivityManager.TYPE_WIFI){
            conType = "WIFI网络";
        }
        return conType;
    }
}
