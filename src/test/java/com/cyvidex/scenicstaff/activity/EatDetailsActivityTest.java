/*
 * Checks the canteen deal history for a user with deals and for one without. Opening waits until
 * the refresh spinner has stopped and the expected number of rows is laid out. Each row is read as
 * its texts joined by single spaces. A pull is simulated by turning the spinner on and calling the
 * listener the screen registered, taken from the layout's private field by reflection.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EatDetailsActivityTest extends AppTest {

    /** CanteenRechargeActivity's 明细 opens it with a plain intent. */
    private static RecyclerView openAndLoad(final int rows) throws Exception {
        EatDetailsActivity activity = Robolectric.buildActivity(EatDetailsActivity.class).setup().get();
        final RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        final SwipeRefreshLayout srl = (SwipeRefreshLayout) activity.findViewById(R.id.srl);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Rows can be laid out while the spinner is still on, so both conditions are
                // checked.
                return !srl.isRefreshing() && rv.getChildCount() == rows;
            }
        });
        return rv;
    }

    /** The texts a row shows, in layout order. */
    private static String row(RecyclerView rv, int position) {
        // trim drops the space that texts adds after the last text.
        return texts(rv.findViewHolderForAdapterPosition(position).itemView).trim();
    }

    @Test
    public void listsDealsWithFlagLabelsNewestFirstAndReloadsOnPull() throws Exception {
        signIn("101", 1);
        final RecyclerView rv = openAndLoad(4);
        // Rows come newest first; money in shows + and money out shows -.
        assertEquals("线下充值 + ¥100.00 2026-12-02 14:20:11", row(rv, 0));
        assertEquals("就餐 - ¥12.00 2026-12-02 12:03:40", row(rv, 1));
        assertEquals("餐补 + ¥300.00 2026-12-01 00:05:00", row(rv, 2));
        assertEquals("餐补 - ¥35.00 2026-11-29 23:59:00", row(rv, 3));

        // a pull: the layout shows the spinner and calls the listener the screen registered
        final SwipeRefreshLayout srl = (SwipeRefreshLayout) rv.getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) alone does not call the listener, so it is called by hand.
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !srl.isRefreshing();
            }
        });
        // Still four items after the reload: the list was replaced, not appended to.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("线下充值 + ¥100.00 2026-12-02 14:20:11", row(rv, 0));
    }

    @Test
    public void noDealsShowsTheEmptyView() throws Exception {
        signIn("103", 2);  // seeded without canteen deals
        RecyclerView rv = openAndLoad(1);
        // The single row is the empty view, which is why openAndLoad waits for one child.
        assertEquals("暂无数据", row(rv, 0));
    }
}
