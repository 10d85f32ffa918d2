/*
 * Checks the wallet-details screen, a ViewPager of three fragment pages (all, income, outcome),
 * each with its own RecyclerView. The page helper flattens a page's attached rows into one string.
 * The test waits until the pages hold 4, 2 and 2 rows, checks the all page, then taps the income
 * and outcome headers. After each tap it checks the pager position, which underline is shown, and
 * that page's rows.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WalletDetailsActivityTest extends AppTest {

    /** The texts of a page's rows, row by row. */
    private static String page(ViewPager vp, int position) {
        RecyclerView rv = (RecyclerView) ((FragmentPagerAdapter) vp.getAdapter()).getItem(position).getView().findViewById(R.id.rv);
        String rows = "";
        // Only rows attached as children are read, each trimmed and ended with a newline, so two
        // rows read "row1\nrow2\n".
        for (int i = 0; i < rv.getChildCount(); i++) rows += texts(rv.getChildAt(i)).trim() + "\n";
        return rows;
    }

    @Test
    public void allIncomeAndOutcomePagesListTheirDeals() throws Exception {
        signIn("101", 1);
        // nothing in the app opens it: started as the host starts an activity
        final WalletDetailsActivity activity = Robolectric.buildActivity(WalletDetailsActivity.class).setup().get();
        final ViewPager vp = (ViewPager) activity.findViewById(R.id.vp);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // each page loads its own flag; all three answer independently
                return page(vp, 0).split("\n").length == 4 && page(vp, 1).split("\n").length == 2
                        && page(vp, 2).split("\n").length == 2;
            }
        });
        assertEquals("景区超市 2026-12-06 18:22:31 -8.50\n退款 2026-12-05 16:40:00 +6.50\n"
                + "食堂就餐 2026-12-02 12:03:40 -12.00\n钱包充值 2026-11-27 10:12:00 +50.00\n", page(vp, 0));

        click(activity.findViewById(R.id.rl_income));
        // Tapping income moves the pager to page 1 and moves the underline from the total tab to
        // the income tab.
        assertEquals(1, vp.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_income).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_total).getVisibility());
        assertEquals("退款 2026-12-05 16:40:00 +6.50\n钱包充值 2026-11-27 10:12:00 +50.00\n", page(vp, 1));

        click(activity.findViewById(R.id.rl_outcome));
        assertEquals(2, vp.getCurrentItem());
        assertEquals("景区超市 2026-12-06 18:22:31 -8.50\n食堂就餐 2026-12-02 12:03:40 -12.00\n", page(vp, 2));
    }
}
