/*
 * Tests the monthly punch statistics screen for a staff user. With no month picked, the screen
 * shows its no-data text and hides the list. Picking a month from the DateDialog fills an
 * expandable list whose group rows are read into one string. Expanding the first group adds a row
 * per attended day, and picking the dialog's first row replaces the groups with the current
 * month's.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.dialog.DateDialog;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PunchStatisticsActivityTest extends AppTest {

    @Test
    public void noDataUntilAMonthIsPickedThenTheSevenGroups() throws Exception {
        signIn("102", 2);
        final PunchStatisticsActivity activity = Robolectric.buildActivity(PunchStatisticsActivity.class).setup().get();
        // The header's position text arriving signals that the user details have loaded.
        waitForText(activity.tvPosition, "售票员");
        assertEquals("李小梅", activity.tvName.getText().toString());
        // No month chosen yet: the reply is a failure and the no-data text shows.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.tvNoData.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, activity.nelv.getVisibility());

        // The staff member's fixed history (backend seed): 17 punches on 9 days from 2026-11-16.
        pick(activity, "2026-11");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.nelv.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, activity.tvNoData.getVisibility());
        assertEquals("出勤 9天|休息 4天|请假 1天|旷工 1天|迟到 2次|早退 2次|补卡 1天|", groups(activity));
        // 出勤 lists one row per day: 9 rows under the 7 groups.
        activity.nelv.performItemClick(activity.nelv.getChildAt(0), 0, 0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.nelv.getChildCount() == 16;
            }
        });
        assertEquals("2026-11-16(星期一)", ((TextView) activity.nelv.getChildAt(1).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("2026-11-30(星期一)", ((TextView) activity.nelv.getChildAt(9).findViewById(R.id.tv_time)).getText().toString());

        // The current month (no punch yet) replaces the groups.
        pick(activity, null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return groups(activity).startsWith("出勤 0天|");
            }
        });
        // The group count is checked on the adapter itself, not only on the visible rows.
        assertEquals(7, activity.workRecordAdapter.getGroupCount());
    }

    /** Opens the month picker and taps the month (null: the first row, the current month). */
    private static void pick(PunchStatisticsActivity activity, String month) {
        // Opening the picker attaches a DateDialog fragment. If several are present, the loop
        // keeps the last one found.
        click(activity.findViewById(R.id.ll_month));
        DateDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DateDialog) {
                dialog = (DateDialog) f;
            }
        }
        RecyclerView months = dialog.getView().findViewById(R.id.rv);
        for (int i = 0; i < months.getChildCount(); i++) {
            TextView row = months.getChildAt(i).findViewById(R.id.tv_group_name);
            // Only rows that are laid out are searched. A null month matches the first child.
            if (month == null || month.equals(row.getText().toString())) {
                click(months.getChildAt(i));
                return;
            }
        }
        // Reached only when no visible row matched, and fails with the month in the message.
        assertTrue("no row " + month, false);
    }

    /**
     * Child rows have no tv_group_name, so findViewById returns null for them and they are
     * skipped. Each group row is appended as name, space, count and a bar, for example "出勤 9天|".
     */
    private static String groups(PunchStatisticsActivity activity) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < activity.nelv.getChildCount(); i++) {
            TextView name = activity.nelv.getChildAt(i).findViewById(R.id.tv_group_name);
            if (name != null) {
                TextView count = activity.nelv.getChildAt(i).findViewById(R.id.tv_count);
                text.append(name.getText()).append(' ').append(count.getText()).append('|');
            }
        }
        return text.toString();
    }
}
