/*
 * Lets the user pick the phone's current WiFi network and return it to the caller. startActivity
 * passes a previously saved name and BSSID, and getIntentData either shows them or hides their
 * row. initView first obtains the WifiManager and checks for coarse location permission. initWifi
 * reads the connection's BSSID and resolves its name from the scan results, but only once that
 * permission is held. cWifiName and cBssid carry the result from initWifi to the tv_set_wifi
 * click, which returns them as NAME and BSSID extras with RESULT_OK.
 */
package com.cyvidex.scenicstaff.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.app.App;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：WIFI
 */
public class SettingWIFIActivity extends BaseTitleActivity {

    /**
     * These extra keys serve both the incoming saved network and the returned chosen one.
     */
    public static final String NAME = "WIFI_NAME";
    public static final String BSSID = "WIFI_BSSID";
    @BindView(R.id.ll_current_wifi)
    LinearLayout llCurrentWifi;

    /**
     * The caller must handle onActivityResult with the same requestCode to receive the chosen
     * network.
     */
    public static void startActivity(Activity activity, String wifiName, String wifiBssid, int requestCode) {
        Intent intent = new Intent(activity, SettingWIFIActivity.class);
        intent.putExtra(NAME, wifiName);
        intent.putExtra(BSSID, wifiBssid);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.tv_current_wifi)
    TextView tvCurrentWifi;
    @BindView(R.id.tv_set_wifi)
    TextView tvSetWifi;
    @BindView(R.id.tv_wifi)
    TextView tvWifi;

    /**
     * wifiName and bssid hold what the caller passed in, while cWifiName and cBssid hold what
     * initWifi detected.
     */
    private String wifiName, bssid, cWifiName, cBssid;
    WifiManager wifiManager;
    WifiInfo winfo;

    private void getIntentData() {
        wifiName = getIntent().getStringExtra(NAME);
        bssid = getIntent().getStringExtra(BSSID);
        // Both values must be present to show the saved network; if either is missing, the whole
        // current-WiFi row is hidden.
        if ((wifiName != null) && (bssid != null)) {
            tvWifi.setText(wifiName);
        } else {
            llCurrentWifi.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_wifi;
    }

    @Override
    public String setTitleText() {
        return "WiFi设置";
    }

    @Override
    public void initView() {
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // initPermission runs before getIntentData, so when the permission is already granted,
        // initWifi fills in the current network before the saved one is shown.
        initPermission();
        getIntentData();
    }

    private void initWifi() {
        // Without a connected WiFi network, cWifiName and cBssid keep their earlier values (null
        // on first run), so the set button reports that nothing is set.
        if (!isWifiEnabled()) {
            tvCurrentWifi.setText("无WiFi网络");
            tvSetWifi.setTextColor(getResources().getColor(R.color.six_nine));
            return;
        }
        tvSetWifi.setTextColor(getResources().getColor(R.color.six_three));
        if (wifiManager != null) {
            winfo = wifiManager.getConnectionInfo();
            cBssid = winfo.getBSSID();
            // The SSID from the connection info is shown first; the scan lookup below replaces it
            // when the BSSID matches.
            cWifiName = winfo.getSSID();
            tvCurrentWifi.setText(cWifiName);
        }

        // Matching the BSSID against the scan results gives the plain SSID. For example, a
        // connected BSSID found in the scan list as "Office" sets both the label and cWifiName to
        // "Office".
        if (this.cBssid != null) {
            boolean find = false;
            List<ScanResult> mWifiList = wifiManager.getScanResults();

            for (ScanResult sc : mWifiList) {
                if (this.cBssid.equals(sc.BSSID)) {
                    tvCurrentWifi.setText(sc.SSID);
                    cWifiName = sc.SSID;
                    find = true;
                    break;
                }
            }
            // When the BSSID is absent from the latest scan, the label shows a placeholder, but
            // cWifiName keeps the connection-info SSID, and that is the name that gets returned.
            if (!find) {
                tvCurrentWifi.setText("[unknown-ssid]");
            }
        }
    }

    @OnClick({R.id.tv_refresh, R.id.tv_set_wifi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                initWifi();
                break;
            case R.id.tv_set_wifi:
                // Nothing is returned until initWifi has recorded both a name and a BSSID.
                if (TextUtils.isEmpty(cWifiName) || TextUtils.isEmpty(cBssid)) {
                    ToastUtil.show("未设置WiFi");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(NAME, cWifiName);
                intent.putExtra(BSSID, cBssid);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    /**
     * 判断WiFi是否打开
     */
    public static boolean isWifiEnabled() {
        // The method reads the application-wide context rather than an activity, which lets it be
        // static; it throws if App.mContext was never set.
        Context context = App.mContext;
        if (context == null) throw new NullPointerException("Global context is null");
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The result is true only when the radio is on and the WiFi network is connected; an
        // enabled radio that is not connected returns false.
        if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return networkInfo.isConnected();
        }
        return false;
    }

    private void initPermission() {
        String permissions[] = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        ArrayList<String> toApplyList = new ArrayList<String>();
        // For each permission already granted, initWifi runs at once; missing permissions are
        // collected and requested together under request code 123.
        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
            } else {
                initWifi();
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, matching the single permission requested. On grant, a
        // fresh scan is started before initWifi reads the scan results.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            wifiManager.startScan();
            initWifi();
        }
    }

}
