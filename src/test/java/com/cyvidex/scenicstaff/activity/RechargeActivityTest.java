/*
 * Drives the recharge screen under Robolectric as signed-in user "101". `open` builds the
 * activity, `pay` types an amount and presses the recharge button, and `icon` reads back which
 * drawable resource an ImageView was inflated from. The WeChat test checks that the two check
 * icons swap, pays 50, waits for the unpaid toast, and expects the loading ProgressDialog to have
 * been created and then dismissed. The other test shows that empty and zero amounts each get their
 * own toast before any dialog exists.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RechargeActivityTest extends AppTest {

    /** CanteenRechargeActivity's 充值 opens it with a plain intent. */
    private static RechargeActivity open() {
        // Signing in comes before buildActivity so the session is in place when setup() runs the
        // activity's lifecycle.
        signIn("101", 1);
        return Robolectric.buildActivity(RechargeActivity.class).setup().get();
    }

    private static void pay(RechargeActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.et_amount)).setText(amount);
        click(activity.findViewById(R.id.btn_recharge_now));
    }

    private static int icon(RechargeActivity activity, int id) {
        // getCreatedFromResId compares resource ids, so the assertion checks which drawable was
        // set rather than how it looks.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void wechatOrderGoesToThePayPluginWhichAnswersUnpaid() throws Exception {
        RechargeActivity activity = open();
        click(activity.findViewById(R.id.tv_wechat));
        assertEquals(R.drawable.ic_checked, icon(activity, R.id.iv_wechat_check));
        assertEquals(R.drawable.ic_uncheck, icon(activity, R.id.iv_alipay_check));

        pay(activity, "50");
        // the backend takes only pay types 141 / 151 and a positive amount; the plugin answers unpaid
        waitForToast("订单未支付");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        // A ProgressDialog that exists but no longer shows means loading was started and then
        // ended once the plugin answered.
        assertFalse(loading.isShowing());
    }

    @Test
    public void emptyOrZeroAmountIsRefusedBeforeAnyOrder() throws Exception {
        RechargeActivity activity = open();
        pay(activity, "");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        pay(activity, "0");
        assertEquals("充值金额不能为0", ShadowToast.getTextOfLatestToast());
        // A null latest dialog means neither refused press got as far as creating the loading
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
