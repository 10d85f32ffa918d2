/*
 * Tests the main screen's bottom tabs, its network gate and its location-permission handling. Each
 * tab click hides the fragment shown before it, shows the chosen one and waits for its data, with
 * fragments reached through getInstance. Connectivity broadcasts decide whether punch and canteen
 * recharge open. A granted location permission, delivered through onRequestPermissionsResult,
 * reloads the Work tab's range text.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.fragment.AddressBookFragment;
import com.cyvidex.scenicstaff.fragment.MessageFragment;
import com.cyvidex.scenicstaff.fragment.MineFragment;
import com.cyvidex.scenicstaff.fragment.WorkFragment;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    private static TextView text(MainActivity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    @Test
    public void eachTabShowsItsFragmentAndLoadsIt() throws Exception {
        signIn("102", 2);
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Work tab loads first, so its duty name text is what signals that the screen is
        // ready.
        waitForText(text(activity, R.id.tv_duty_name), "李小梅-票务部");

        click(activity.findViewById(R.id.tv_message));
        // Each tab click hides the previously shown fragment, and the hidden state is read through
        // that fragment's getInstance.
        assertTrue(WorkFragment.getInstance().isHidden());
        waitForText(text(activity, R.id.tv_time), "2026-11-24 09:30:00");

        click(activity.findViewById(R.id.tv_address_book));
        assertTrue(MessageFragment.getInstance().isHidden());
        final ExpandableListView book = (ExpandableListView) activity.findViewById(R.id.nelv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The address book counts as loaded once its adapter reports five groups.
                return book.getExpandableListAdapter().getGroupCount() == 5;
            }
        });

        click(activity.findViewById(R.id.tv_mine));
        assertTrue(AddressBookFragment.getInstance().isHidden());
        assertFalse(MineFragment.getInstance().isHidden());
        waitForText(text(activity, R.id.tv_position), "售票员");

        click(activity.findViewById(R.id.tv_work));
        assertFalse(WorkFragment.getInstance().isHidden());
        assertTrue(MineFragment.getInstance().isHidden());
        // The selected tab's label uses main_blue, while the previously selected one is back to
        // six_nine.
        assertEquals(activity.getResources().getColor(R.color.main_blue), text(activity, R.id.tv_work).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.six_nine), text(activity, R.id.tv_mine).getCurrentTextColor());
    }

    /**
     * Sends a CONNECTIVITY_ACTION broadcast carrying a Wi-Fi NetworkInfo in the given state, then
     * idles the main looper so receivers run before returning. CONNECTED maps to
     * DetailedState.CONNECTED with isConnected true; any other state maps to DISCONNECTED with
     * isConnected false.
     */
    private static void network(NetworkInfo.State state) {
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        intent.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, state == NetworkInfo.State.CONNECTED, state));
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Punch and canteen recharge open only while the last connectivity broadcast said connected. */
    @Test
    public void networkBroadcastsGatePunchAndRecharge() throws Exception {
        // Location is granted first, so a missing permission is not what blocks punch in this
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        signIn("101", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Before any broadcast the screen treats the network as down, so punch shows the
        // disconnected toast and starts nothing.
        click(activity.findViewById(R.id.tv_punch));
        assertEquals("网络连接已断开", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        network(NetworkInfo.State.CONNECTED);
        click(activity.findViewById(R.id.tv_punch));
        assertEquals(PunchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.tv_eat_more));
        assertEquals(CanteenRechargeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The toast count is reset so the count below covers only the disconnect broadcast and the
        // following click.
        ShadowToast.reset();
        network(NetworkInfo.State.DISCONNECTED);
        click(activity.findViewById(R.id.ll_eat_more));
        assertFalse(activity.isNetAvailable());
        // Two toasts have been shown since the reset, and the latest is the disconnected text.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("网络连接已断开", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The Work tab's location lookup asks for the permission; a grant reloads the tab's range text. */
    @Test
    public void locationGrantReloadsTheWorkTabRange() throws Exception {
        signIn("101", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(text(activity, R.id.tv_duty_name), "王建国");
        // Opening the Work tab already requested location with request code 200. Without the
        // grant, the range text stays empty.
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("", text(activity, R.id.tv_punch_description).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        simulateLocation(30.2742, 120.1552);
        // Calls the result callback directly, as the system would after a grant, using request
        // code 200 to match the earlier request.
        activity.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitForText(text(activity, R.id.tv_punch_description), "当前已进入考勤范围");
    }
}
