/*
 * Checks MainActivity's Work tab for two users. For the manager, fine location is granted and a
 * position simulated. The test then waits in turn on the duties, the attendance-range text and
 * point, the canteen and wallet balances, and a two-message marquee. It also opens the duty
 * dialog, taps two entries that only toast, and pulls to refresh. For a staff member whose app
 * items are dining only, it checks the empty duties, the wallet text and which rows are hidden. It
 * then destroys the activity and checks that the tab's shared instance holds no view.
 */
package com.cyvidex.scenicstaff.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.activity.MainActivity;
import com.cyvidex.scenicstaff.dialog.DutyDialog;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.stx.xmarqueeview.XMarqueeView;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class WorkFragmentTest extends AppTest {

    /**
     * Returns the TextView itself rather than its text, so callers can both wait on it and set it.
     */
    private static TextView text(MainActivity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    /** A pull down calls the listener the screen registered. */
    private static void pull(SwipeRefreshLayout srl) throws Exception {
        // The listener is read from SwipeRefreshLayout's private mListener field by reflection and
        // called directly, instead of dragging. setRefreshing(true) first gives the spinner state
        // that the later wait expects to end.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }

    @Test
    public void managerSeesDutiesBalancesMessagesAndRange() throws Exception {
        // The manager stands at the south gate (point 1, scope 200 m).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Latitude comes first, then longitude.
        simulateLocation(30.2742, 120.1552);
        signIn("101", 1);
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        waitForText(text(activity, R.id.tv_duty_detail), "3.维护景区考勤点设置");
        assertEquals("王建国-综合管理部", text(activity, R.id.tv_duty_name).getText().toString());
        assertEquals("当前状态:在岗", text(activity, R.id.tv_status).getText().toString());
        waitForText(text(activity, R.id.tv_punch_description), "当前已进入考勤范围");
        assertEquals("GPS打卡/景区南门", text(activity, R.id.tv_punch_location).getText().toString());
        // 376.5 is the card balance 320.0 plus the wallet balance 56.5.
        waitForText(text(activity, R.id.tv_total), "376.5");
        assertEquals("饭卡余额：¥320.0", text(activity, R.id.tv_card_amount).getText().toString());
        assertEquals("钱包余额：¥56.5", text(activity, R.id.tv_wallet_amount).getText().toString());
        assertEquals("(本月就餐已消费¥186.0)", text(activity, R.id.tv_already_consumed).getText().toString());
        final XMarqueeView marquee = (XMarqueeView) activity.findViewById(R.id.xmv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the marquee holds two child views; the first one's text is checked
                // next.
                return marquee.getChildCount() == 2;
            }
        });
        assertEquals("自12月1日起景区开放时间调整为08:30至17:00。",
                ((TextView) marquee.getChildAt(0).findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_func).getVisibility());

        click(activity.findViewById(R.id.tv_more_duty));
        DutyDialog duty = null;
        // Takes the DutyDialog from the activity's fragments; if several were listed, the last one
        // wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DutyDialog) duty = (DutyDialog) f;
        }
        // The dialog shows all three duties joined by newlines.
        assertEquals("1.统筹部门日常工作\n2.审批员工请假与补卡\n3.维护景区考勤点设置",
                ((TextView) duty.getView().findViewById(R.id.tv_content)).getText().toString());
        click(duty.getView().findViewById(R.id.iv_close));

        click(activity.findViewById(R.id.ll_approve));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.ll_email));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());

        // A pull down reloads, and the spinner stops when the reload has answered.
        final SwipeRefreshLayout srl = (SwipeRefreshLayout) activity.findViewById(R.id.srl);
        // The duty text is cleared first, so the wait below succeeds only once the reload has
        // written it again.
        text(activity, R.id.tv_duty_detail).setText("");
        pull(srl);
        waitForText(text(activity, R.id.tv_duty_detail), "1.统筹部门日常工作");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // pull turned the spinner on, so waiting for it to go off shows that the screen
                // stops refreshing after the reply.
                return !srl.isRefreshing();
            }
        });
    }

    @Test
    public void staffWithoutAttendanceSeesNoManagerEntryNorAttendanceRow() throws Exception {
        // 保安 has no duties and a card-only canteen (flag "0"); here his items hold dining only.
        signIn("104", 2);
        // Set after signIn, so these are the items in place when MainActivity is built.
        BaseConfig.setAppItems("app_dining");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        waitForText(text(activity, R.id.tv_duty_detail), "暂无数据");
        assertEquals("当前状态:休假", text(activity, R.id.tv_status).getText().toString());
        waitForText(text(activity, R.id.tv_wallet_amount), "暂不支持钱包就餐");
        assertEquals("150.0", text(activity, R.id.tv_total).getText().toString());
        // With dining as the only item, the function row and the attendance row are hidden and
        // only the dining row is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_func).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_attendence).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_dining).getVisibility());

        // Leaving the main screen (back) destroys the tab's views.
        activity.onBackPressed();
        controller.pause().stop().destroy();
        // WorkFragment is one shared instance that outlives the activity; after destroy it must
        // hold no view.
        assertNull(WorkFragment.getInstance().getView());
    }
}
