/*
 * Unit-tests WorkRecordAdapter, an expandable-list adapter over WorkRecordModel groups, without
 * any activity. Groups are added to the list after the adapter is built on it. Group and child
 * rows are then inflated into a bare FrameLayout and their texts read. The three groups cover day
 * counts with one decimal, counts in times, and three kinds of child date text.
 */
package com.cyvidex.scenicstaff.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.model.WorkRecordModel;
import com.cyvidex.scenicstaff.model.WorkRecordMonthActModel.DataBean.ResBean.WorkBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkRecordAdapterTest {

    private final List<WorkRecordModel> groups = new ArrayList<>();
    /**
     * The adapter is built over the list while it is still empty; the group helper fills it later.
     */
    private final WorkRecordAdapter adapter = new WorkRecordAdapter(groups);
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    /**
     * Adds one group with its title, its count and a single work entry.
     */
    private void group(String title, double count, WorkBean bean) {
        WorkRecordModel model = new WorkRecordModel();
        model.setTitle(title);
        model.setCount(count);
        model.setWorkBeans(Collections.singletonList(bean));
        groups.add(model);
    }

    private String text(View row, int id) {
        TextView view = row.findViewById(id);
        // A view that is not visible reads as "(hidden)", so one string shows both visibility and
        // text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "(hidden)";
    }

    @Test
    public void countsInTimesOrDaysAndEachGroupsDateText() {
        WorkBean day = new WorkBean();
        day.setCreate_time("2026-11-22");
        day.setReal_work_time(0.5);
        // 2.25 is shown as "2.3天": one decimal, with this tie rounded up.
        group("出勤", 2.25, day);
        WorkBean leave = new WorkBean();
        leave.setStart_time("2026-11-26 09:00");
        leave.setEnd_time("2026-11-27 12:00");
        leave.setPunch_num(1.5);
        group("请假", 1.5, leave);
        WorkBean late = new WorkBean();
        late.setPunch_time("2026-11-17 09:12:40");
        // 迟到 is counted in times, so 2 is shown as "2次" with no decimal.
        group("迟到", 2, late);

        View g = adapter.getGroupView(0, false, null, parent);
        assertEquals("出勤 2.3天", text(g, R.id.tv_group_name) + " " + text(g, R.id.tv_count));
        assertEquals("1.5天", text(adapter.getGroupView(1, false, null, parent), R.id.tv_count));
        assertEquals("2次", text(adapter.getGroupView(2, false, null, parent), R.id.tv_count));

        View c = adapter.getChildView(0, 0, true, null, parent);
        // The date comes from create_time with its weekday appended (2026-11-22 is a Sunday), and
        // the day count from real_work_time.
        assertEquals("2026-11-22(星期日) 0.5天", text(c, R.id.tv_time) + " " + text(c, R.id.tv_count));
        c = adapter.getChildView(1, 0, true, null, parent);
        // Leave entries show start and end with 起 and 止 and fixed spacing, and their count from
        // punch_num.
        assertEquals("2026-11-26 09:00  起      2026-11-27 12:00  止 1.5天", text(c, R.id.tv_time) + " " + text(c, R.id.tv_count));
        c = adapter.getChildView(2, 0, true, null, parent);
        // A late entry shows only its punch time; its count view is not visible.
        assertEquals("2026-11-17 09:12:40 (hidden)", text(c, R.id.tv_time) + " " + text(c, R.id.tv_count));
    }
}
