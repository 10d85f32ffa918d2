/*
 * Drives the event list screen under Robolectric. It checks the two tabs and the first tab's first
 * page of six events plus a trailing loading row. It then checks that scrolling to the end loads a
 * second page, that the second tab loads its own list once selected, and that tapping a row starts
 * the detail screen. Lists are measured and laid out by hand so RecyclerView creates child views
 * that the test can read.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.fragment.EventFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EventActivityTest extends AppTest {

    /**
     * Lays the list out at a fixed 1080-pixel width and the given height. Without this the
     * RecyclerView has no child views, and getChildAt returns null.
     */
    private static void layOut(RecyclerView rv, int height) {
        rv.measure(1080, height);
        rv.layout(0, 0, 1080, height);
    }

    /**
     * The row index counts laid-out child views, not adapter positions. It only matches the item
     * order while the list is unscrolled.
     */
    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListLoadMoreAndDetail() throws Exception {
        // WorkFragment's "全部事件" opens it with a plain intent
        EventActivity activity = Robolectric.buildActivity(EventActivity.class).setup().get();
        XTabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("待解决", tabs.getTabAt(0).getText().toString());
        assertEquals("已解决", tabs.getTabAt(1).getText().toString());

        // fragmentList is read straight from the activity, and index 0 backs the first tab.
        EventFragment pending = (EventFragment) activity.fragmentList.get(0);
        RecyclerView rv = pending.rv;
        layOut(rv, 1920);
        assertEquals(6 + 1, rv.getAdapter().getItemCount()); // six events and the "加载中..." row
        assertEquals("有人打架", text(rv, 0, R.id.tv_event_title));
        assertEquals("1分钟前", text(rv, 1, R.id.tv_event_time));
        assertEquals("天台", text(rv, 0, R.id.tv_event_location));
        assertFalse(pending.srl.isRefreshing());

        // swiping up to the end of a short screen loads six more
        layOut(rv, 300);
        // At 300 pixels high only a few rows fit, so a 5000-pixel scroll reaches the loading row
        // and fetches the next page: 6 + 6 events plus the loading row gives 13.
        rv.scrollBy(0, 5000);
        assertEquals(12 + 1, rv.getAdapter().getItemCount());

        // the second tab loads its own list when shown
        tabs.getTabAt(1).select();
        // The ViewPager changes page after the tab select, so the test waits for current item 1
        // before reading the second fragment.
        waitFor(() -> ((ViewPager) activity.findViewById(R.id.vp)).getCurrentItem() == 1);
        EventFragment resolved = (EventFragment) activity.fragmentList.get(1);
        assertEquals(6 + 1, resolved.rv.getAdapter().getItemCount());

        layOut(resolved.rv, 1920);
        // Child 2 is the third visible row. Its click is read back through the shadow's queue of
        // started activities.
        click(resolved.rv.getChildAt(2));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the captured intent, so it starts with exactly the
        // extras the list passed.
        EventDetailActivity detailActivity = Robolectric.buildActivity(EventDetailActivity.class, detail).setup().get();
        assertEquals("应急事件详情", ((TextView) detailActivity.findViewById(R.id.title_text)).getText().toString());
    }
}
