/*
 * Walks the manager's punch-point screens. FunctionManagerActivity opens SettingPunchActivity,
 * whose list loads asynchronously, and a row opens AddPunchActivity for editing, where delete asks
 * for confirmation and finishes on success. The list reloads on resume, which the test drives with
 * pause().resume(): the rows drop from 2 to 1. Switching the user id to "999" then makes the
 * refresh fail, and the list must empty and show lvAdd instead of tvAdd. `waitForRows` polls the
 * RecyclerView's child count, and `row` joins a row's name, type and location texts with spaces.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.utils.BaseConfig;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingPunchActivityTest extends AppTest {

    @Test
    public void managerListsThePointsOpensOneAndDeletesIt() throws Exception {
        signIn("101", 1);
        FunctionManagerActivity manager = Robolectric.buildActivity(FunctionManagerActivity.class).setup().get();
        click(manager.findViewById(R.id.rl_punch_setting));
        final ActivityController<SettingPunchActivity> list = Robolectric.buildActivity(SettingPunchActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup();
        final SettingPunchActivity points = list.get();
        waitForRows(points, 2);
        assertEquals("考勤点1 GPS/南门广场 景区南门", row(points, 0));
        assertEquals("考勤点2 WiFi/YunXi-Office 游客中心", row(points, 1));
        // With rows present, the add button shows and the empty card lvAdd stays hidden.
        assertEquals(View.VISIBLE, points.tvAdd.getVisibility());
        assertEquals(View.GONE, points.lvAdd.getVisibility());

        click(points.rv.getChildAt(1));
        Intent edit = shadowOf(points).getNextStartedActivity();
        AddPunchActivity add = Robolectric.buildActivity(AddPunchActivity.class, edit).setup().get();
        assertEquals("游客中心", add.etName.getText().toString());
        assertEquals("WiFi/YunXi-Office", add.tvWifi.getText().toString());
        // Delete is offered because the screen opened on an existing point.
        assertEquals(View.VISIBLE, add.tvDelete.getVisibility());
        click(add.tvDelete);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确定删除该考勤点?", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Deletion is answered asynchronously, so the toast is awaited before checking that the
        // screen finished.
        waitForToast("删除成功");
        assertTrue(add.isFinishing());

        list.pause().resume();
        waitForRows(points, 1);
        assertEquals("考勤点1 GPS/南门广场 景区南门", row(points, 0));

        // a refused refresh leaves no stale rows: the empty card shows
        BaseConfig.setUserId("999");
        list.pause().resume();
        // The refused refresh is reported by toast, and the old row must still go.
        waitForToast("用户不存在");
        waitForRows(points, 0);
        assertEquals(View.VISIBLE, points.lvAdd.getVisibility());
    }

    private static void waitForRows(final SettingPunchActivity points, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Counts attached child views, so the rows must be on screen, not just in the
                // adapter.
                return points.rv.getChildCount() == count;
            }
        });
    }

    private static String row(SettingPunchActivity points, int position) {
        View row = points.rv.getChildAt(position);
        // The order is name, type text, then location, each separated by a single space.
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_wifi)).getText()
                + " " + ((TextView) row.findViewById(R.id.tv_location)).getText();
    }
}
