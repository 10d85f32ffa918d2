/*
 * Drives the Wi-Fi picker from the add-punch screen under Robolectric. AddPunchActivity's
 * set-Wi-Fi link starts SettingWIFIActivity for a result, and the picker is built from that same
 * intent. It is checked first with no network, then with a shadowed connection and scan result.
 * Finally its result intent is fed back into AddPunchActivity. The shadowed WifiManager and
 * ConnectivityManager state is set only after the picker exists, so the refresh tap is what makes
 * it read them.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

public class SettingWIFIActivityTest extends AppTest {

    @Test
    public void noWifiCannotBeSetThenTheConnectedOneIsHandedBack() throws Exception {
        signIn("101", 1);
        Application app = RuntimeEnvironment.getApplication();
        // Android hands out Wi-Fi scan results only to apps holding a location permission, so it
        // is granted before any screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        AddPunchActivity add = Robolectric.buildActivity(AddPunchActivity.class).setup().get();
        click(add.tvSetWifi);
        // The request is kept so that the same intent can be replayed into receiveResult at the
        // end.
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        SettingWIFIActivity wifi = Robolectric.buildActivity(SettingWIFIActivity.class, asked.intent).setup().get();
        // With nothing set on the shadows yet, the current-network row is hidden and the label
        // shows the no-network text.
        assertEquals(View.GONE, wifi.llCurrentWifi.getVisibility());
        assertEquals("无WiFi网络", wifi.tvCurrentWifi.getText().toString());
        // Confirming with no network picked is answered by a toast.
        click(wifi.tvSetWifi);
        assertEquals("未设置WiFi", ShadowToast.getTextOfLatestToast());

        WifiManager manager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        manager.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("b8:27:eb:00:00:01");
        // The SSID is stored in quotes, the way Android reports named networks; the later check
        // expects the name without them, so the screen strips them.
        shadowOf(info).setSSID("\"Ticket-Office\"");
        shadowOf(manager).setConnectionInfo(info);
        // The one scan result has the same name and BSSID as the connection info, so the list and
        // the connection agree.
        shadowOf(manager).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("Ticket-Office", "b8:27:eb:00:00:01", "[WPA2-PSK]", -50, 2437)));
        // Wi-Fi is also reported as connected through ConnectivityManager, besides the WifiManager
        // state above.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(wifi.findViewById(R.id.tv_refresh));
        assertEquals("Ticket-Office", wifi.tvCurrentWifi.getText().toString());
        click(wifi.tvSetWifi);
        assertTrue(wifi.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wifi).getResultCode());

        // The two activities were built separately, so the picker's result is delivered by hand.
        // The add screen then shows the network as WiFi/<name>, and its link changes to the edit
        // label.
        shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(wifi).getResultIntent());
        assertEquals("WiFi/Ticket-Office", add.tvWifi.getText().toString());
        assertEquals("编辑", add.tvSetWifi.getText().toString());
    }
}
