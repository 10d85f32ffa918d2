/*
 * Checks MainActivity's Mine tab for two users. The manager (user 101, role 1) has their profile,
 * approval count and recorded face shown, and their rows start a screen, do nothing, or toast a
 * lack of rights. The staff member (user 102, role 2) has a face row that starts face enrolment.
 * openMine signs in, builds MainActivity, takes the activity the Work tab starts and switches to
 * Mine, so every test begins on that tab.
 */
package com.cyvidex.scenicstaff.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.activity.CanteenRechargeActivity;
import com.cyvidex.scenicstaff.activity.MainActivity;
import com.cyvidex.scenicstaff.activity.PunchActivity;
import com.cyvidex.scenicstaff.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MineFragmentTest extends AppTest {

    /**
     * Returns the controller rather than the activity, so the caller can drive its lifecycle
     * later.
     */
    private static ActivityController<MainActivity> openMine(String userId, int roleId) {
        signIn(userId, roleId);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get()).getNextStartedActivity(); // the location permission request of the Work tab
        click(main.get().findViewById(R.id.tv_mine));
        return main;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void managerSeesProfileAndRecordedFaceAndOpensRows() throws Exception {
        MainActivity activity = openMine("101", 1).get();
        // The plain asserts that follow assume the profile has arrived once this count shows.
        waitForText((TextView) activity.findViewById(R.id.tv_approval_number), "3");
        assertEquals("王建国", text(activity, R.id.tv_name));
        assertEquals("部门经理", text(activity, R.id.tv_position));
        assertEquals("0", text(activity, R.id.tv_leave_times));
        assertEquals("云溪景区管理有限公司", text(activity, R.id.tv_company_name));
        assertEquals("2019-03-01", text(activity, R.id.tv_entry_time));
        waitForText((TextView) activity.findViewById(R.id.tv_face_text), "已录入");
        // With a face recorded, the arrow is hidden and tapping the row starts nothing.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_face_arrow).getVisibility());

        click(activity.findViewById(R.id.rl_face_input));
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(activity.findViewById(R.id.rl_my_wallet));
        // The wallet row is refused for this user's group with a toast, while the canteen and
        // setting rows open their screens.
        assertEquals("您所在的用户组暂无此权限！", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.rl_canteen));
        assertEquals(CanteenRechargeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.rl_setting));
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void staffWithoutFaceOpensFaceEnrolment() throws Exception {
        // the manager with a face logs out first; the tab is the same shared fragment
        ActivityController<MainActivity> manager = openMine("101", 1);
        waitForText((TextView) manager.get().findViewById(R.id.tv_face_text), "已录入");
        // The first activity is torn down before the staff member signs in. The face row must
        // still start enrolment, even though the same tab had shown 已录入 for the manager.
        manager.pause().stop().destroy();
        MainActivity activity = openMine("102", 2).get();
        click(activity.findViewById(R.id.rl_face_input));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PunchActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra gives 0 when the extra is missing, so reading 1 shows that the type extra
        // was set.
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
