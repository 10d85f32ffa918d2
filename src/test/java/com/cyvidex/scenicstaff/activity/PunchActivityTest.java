/*
 * Checks the punch screen for a manager whose simulated GPS fix falls in the south gate range. It
 * checks the location label and range message, and a lone waiting row when nothing was punched
 * today. It also checks the ticking clock on the punch button, the extras passed to the face
 * screen, the toast after an empty permission result, and that the clock thread ends once the
 * screen is destroyed.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PunchActivityTest extends AppTest {

    @Test
    public void managerAtTheSouthGateGetsAGpsPunchTheClockAndTheWaitingRow() throws Exception {
        signIn("101", 1);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        simulateLocation(30.2742, 120.1552);

        ActivityController<PunchActivity> controller = Robolectric.buildActivity(PunchActivity.class).setup();
        final PunchActivity activity = controller.get();
        waitForText(activity.tvLocation, "GPS打卡/景区南门");
        assertEquals("当前已进入考勤范围", activity.tvMsg.getText().toString());
        // No punch yet today: only the waiting row.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.rv.getChildCount() == 1;
            }
        });
        assertEquals("等待打卡", ((TextView) activity.rv.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        // The button shows a time only after the clock thread has ticked. The test waits for a
        // colon, then matches two-digit hours, minutes and seconds in parentheses.
        waitForText(activity.tvPunch, ":");
        assertTrue(activity.tvPunch.getText().toString().matches("刷脸打卡  \\(\\d\\d:\\d\\d:\\d\\d\\)"));

        click(activity.tvPunch);
        Intent face = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacePunchActivity.class.getName(), face.getComponent().getClassName());
        // The extras carry type 0 and the fix, with xpoint holding the longitude 120.1552 and
        // ypoint holding the latitude 30.2742.
        assertEquals(0, face.getIntExtra("type", -1));
        assertEquals(120.1552, face.getDoubleExtra("xpoint", 0), 1e-9);
        assertEquals(30.2742, face.getDoubleExtra("ypoint", 0), 1e-9);

        // an interrupted permission request answers with empty results
        activity.onRequestPermissionsResult(200, new String[0], new int[0]);
        assertEquals("未开启定位权限,请手动到设置去开启权限", ShadowToast.getTextOfLatestToast());
        // leaving the page stops its clock
        controller.pause().stop().destroy();
        activity.timeThread.join(5000);
        assertFalse(activity.timeThread.isAlive());
    }
}
