/*
 * Both tests start from the point list of a signed-in user and open the add/edit screen through
 * the intent the list fired. The child screens for Wi-Fi and GPS are never run; their activity
 * results are injected instead. A method switch goes through a confirmation dialog, which is found
 * among the fragment manager's fragments. After saving, the list is paused and resumed so it
 * reloads, and the stored record is checked field by field.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.dialog.PunchMsgDialog;
import com.cyvidex.scenicstaff.model.PunchPointActModel;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A point punches by one method, GPS or Wi-Fi: setting one clears the other. */
public class AddPunchActivityTest extends AppTest {

    @Test
    public void newPointSetToWifiThenGpsIsSavedAsGpsOnly() throws Exception {
        // User 101 with role 1 sees two seeded points.
        signIn("101", 1);
        final ActivityController<SettingPunchActivity> list = Robolectric.buildActivity(SettingPunchActivity.class).setup();
        waitForPoints(list.get(), 2);
        click(list.get().tvAdd);
        AddPunchActivity add = Robolectric.buildActivity(AddPunchActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // The name is checked before the method, so a save with nothing filled in reports the
        // missing name first.
        click(add.findViewById(R.id.tv_save));
        assertEquals("请填写办事处", ShadowToast.getTextOfLatestToast());
        add.etName.setText("售票处");
        click(add.findViewById(R.id.tv_save));
        assertEquals("未设置打卡方式", ShadowToast.getTextOfLatestToast());

        click(add.tvSetWifi);
        // The Wi-Fi name has a trailing space that the label below no longer shows.
        answer(add, SettingWIFIActivity.class, new Intent().putExtra("WIFI_NAME", "Ticket-Office ").putExtra("WIFI_BSSID", "b8:27:eb:00:00:01"));
        assertEquals("WiFi/Ticket-Office", add.tvWifi.getText().toString());
        click(add.tvSetGps);
        // The GPS screen request is answered only after this warning is confirmed.
        confirmSwitch(add, "您已设置WiFi打卡,如果设置GPS定位方式，会清除WiFi打卡方式");
        answer(add, SettingGPSActivity.class, new Intent().putExtra("XPOINT", 120.16).putExtra("YPOINT", 30.28)
                .putExtra("SCOPE", "300").putExtra("TYPE_NAME", "售票广场"));
        assertEquals("GPS/售票广场", add.tvGps.getText().toString());
        // The Wi-Fi label is emptied once GPS is set.
        assertEquals("", add.tvWifi.getText().toString());
        click(add.findViewById(R.id.tv_save));
        waitForToast("添加成功");
        assertTrue(add.isFinishing());

        // Pausing and resuming makes the list load again; the new point is appended as the third
        // row, index 2.
        list.pause().resume();
        waitForPoints(list.get(), 3);
        PunchPointActModel.DataBean.ResBean saved = list.get().punchPointModelList.get(2);
        // The fields are joined with spaces: a GPS point saves type 1, with its position and
        // scope.
        assertEquals("售票处 1 售票广场 120.16 30.28 300", saved.getPoint_name() + " " + saved.getType() + " " + saved.getType_name()
                + " " + saved.getX_point() + " " + saved.getY_point() + " " + saved.getScope());
        assertNull(saved.getMac_address());
    }

    @Test
    public void gpsPointEditedToWifiLosesItsPositionAndRange() throws Exception {
        signIn("101", 1);
        final ActivityController<SettingPunchActivity> list = Robolectric.buildActivity(SettingPunchActivity.class).setup();
        waitForPoints(list.get(), 2);
        // The first seeded row is a GPS point, 景区南门.
        click(list.get().rv.getChildAt(0));
        AddPunchActivity edit = Robolectric.buildActivity(AddPunchActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        assertEquals("GPS/南门广场", edit.tvGps.getText().toString());
        click(edit.tvSetWifi);
        confirmSwitch(edit, "您已设置GPS打卡,如果设置WiFi定位方式，会清除GPS打卡方式");
        answer(edit, SettingWIFIActivity.class, new Intent().putExtra("WIFI_NAME", "Gate-AP").putExtra("WIFI_BSSID", "b8:27:eb:00:00:02"));
        assertEquals("", edit.tvGps.getText().toString());
        click(edit.findViewById(R.id.tv_save));
        waitForToast("修改成功");

        list.pause().resume();
        // This waits on the type rather than the row count, which stays at two; only the reloaded
        // data changes.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.get().punchPointModelList.get(0).getType() == 2;
            }
        });
        PunchPointActModel.DataBean.ResBean saved = list.get().punchPointModelList.get(0);
        // After the switch the scope reads 0 and the x position is null, so the GPS range and
        // position are gone.
        assertEquals("景区南门 Gate-AP b8:27:eb:00:00:02 0", saved.getPoint_name() + " " + saved.getType_name() + " "
                + saved.getMac_address() + " " + saved.getScope());
        assertNull(saved.getX_point());
    }

    /**
     * Pops the next start-for-result request, checks that it targets screen, and delivers result
     * to it as RESULT_OK.
     */
    private static void answer(AddPunchActivity add, Class<?> screen, Intent result) {
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    private static void confirmSwitch(AddPunchActivity add, String warning) {
        // Keeps the last PunchMsgDialog found; if none is showing, dialog stays null and the next
        // line fails the test with a NullPointerException.
        PunchMsgDialog dialog = null;
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (f instanceof PunchMsgDialog) {
                dialog = (PunchMsgDialog) f;
            }
        }
        assertEquals(warning, ((TextView) dialog.getView().findViewById(R.id.tv_text)).getText().toString());
        click(dialog.getView().findViewById(R.id.tv_confirm));
    }

    private static void waitForPoints(final SettingPunchActivity points, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Counts laid-out child views, not adapter items, so it also waits for the rows to
                // be drawn.
                return points.rv.getChildCount() == count;
            }
        });
    }
}
