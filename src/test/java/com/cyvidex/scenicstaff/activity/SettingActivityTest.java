/*
 * Logs in through the real login and main screens, opens Settings from the Mine tab, and checks
 * its rows and logout. `logIn` drives LoginActivity, waits for it to finish, builds MainActivity
 * from the intent it started, and destroys the login screen. Cancelling the logout keeps the
 * session. Confirming clears the user id, app items and manager flag, finishes Settings and Main,
 * and starts login. A second account then logs in through that login intent to show that the
 * shared tab fragments display the new user.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.utils.BaseConfig;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends AppTest {

    /** Logs in on the login screen and opens the main screen it starts; the login screen is then destroyed. */
    private static ActivityController<MainActivity> logIn(Intent start, String account) throws Exception {
        // start is null for the first login and the logout's intent for the second.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, start).setup();
        final LoginActivity activity = login.get();
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("123456");
        click(activity.findViewById(R.id.btn_login));
        // Login is answered asynchronously; the screen finishing is the sign that it started the
        // main screen.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        // Only the main screen stays alive after login.
        login.pause().stop().destroy();
        shadowOf(main.get()).getNextStartedActivity(); // the location permission request of the Work tab
        return main;
    }

    @Test
    public void rowsToastAndLogoutReturnsToLoginForTheNextUser() throws Exception {
        // The manager account's id, checked as "101" after a cancelled logout.
        ActivityController<MainActivity> main = logIn(null, "manager");
        waitForText((TextView) main.get().findViewById(R.id.tv_duty_name), "王建国-综合管理部");
        click(main.get().findViewById(R.id.tv_mine));
        click(main.get().findViewById(R.id.rl_setting));
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        SettingActivity activity = setting.get();

        click(activity.findViewById(R.id.rl_account_and_safe));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.rl_clear_cache));
        assertEquals("清除缓存", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.rl_reply));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.rl_about_us));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());

        // Cancel keeps the session; confirm clears it, closes the open screens and opens login.
        click(activity.findViewById(R.id.btn_quit_login));
        // The negative button is the cancel path, so the session must stay untouched.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("101", BaseConfig.getUserId());
        assertFalse(activity.isFinishing());
        click(activity.findViewById(R.id.btn_quit_login));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming empties the stored user id and app items to empty strings rather than null.
        assertEquals("", BaseConfig.getUserId());
        assertEquals("", BaseConfig.getAppItems());
        assertFalse(BaseConfig.isManager());
        assertTrue(activity.isFinishing());
        assertTrue(main.get().isFinishing());
        Intent loginAgain = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginAgain.getComponent().getClassName());
        // Both screens are destroyed before the second login, so whatever the next user sees
        // cannot come from these instances.
        setting.pause().stop().destroy();
        main.pause().stop().destroy();

        // The tab fragments are shared: the next user's tabs show her, and she has no face yet.
        MainActivity next = logIn(loginAgain, "staff").get();
        waitForText((TextView) next.findViewById(R.id.tv_duty_name), "李小梅-票务部");
        click(next.findViewById(R.id.tv_mine));
        waitForText((TextView) next.findViewById(R.id.tv_name), "李小梅");
        click(next.findViewById(R.id.rl_face_input));
        // The face row starts a screen whose "type" extra is 1 for this user.
        assertEquals(1, shadowOf(next).getNextStartedActivity().getIntExtra("type", 0));
    }
}
