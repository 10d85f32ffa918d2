/*
 * Checks the canteen card screen for two seeded users: the amounts shown, which wallet views are
 * visible, the rule list, and the screens its two buttons start. Each test signs in first, then
 * builds the activity and waits for the rules. The data comes back on another thread, and the
 * screen is read only after the three rules are both in the adapter and laid out.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CanteenRechargeActivityTest extends AppTest {

    /**
     * Reads a TextView by id as a plain string.
     */
    private static String text(CanteenRechargeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The Mine tab and the Work tab open it with a plain intent. */
    private static CanteenRechargeActivity openAndLoad() throws Exception {
        final CanteenRechargeActivity activity = Robolectric.buildActivity(CanteenRechargeActivity.class).setup().get();
        final RecyclerView rules = (RecyclerView) activity.findViewById(R.id.rv_rules);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter count can reach 3 before the rows are laid out, so both conditions
                // are checked.
                return rules.getAdapter().getItemCount() == 3 && rules.getChildCount() == 3;
            }
        });
        return activity;
    }

    @Test
    public void walletUserSeesTotalsRulesAndOpensDetailsAndRecharge() throws Exception {
        signIn("101", 1);  // seeded: amount_eat 220, manual_recharge 100, money 56.5, flag "1"
        CanteenRechargeActivity activity = openAndLoad();
        // flag "1": the total adds the wallet money to the card money, and the wallet row shows
        assertEquals("376.5", text(activity, R.id.tv_total));
        assertEquals("320.0", text(activity, R.id.tv_card_amount));
        assertEquals("300.0", text(activity, R.id.tv_subsidy));
        assertEquals("56.5", text(activity, R.id.tv_wallet_amount));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_wallet_amount).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_recharge).getVisibility());
        assertEquals("饭卡余额仅限员工食堂就餐使用；每月餐补于1日发放，月底清零。", text(activity, R.id.tv_desc));
        RecyclerView rules = (RecyclerView) activity.findViewById(R.id.rv_rules);
        // Child 1 is the second rule row.
        assertEquals("午餐 11:30-13:00 每餐12元",
                ((TextView) rules.getChildAt(1).findViewById(R.id.tv_rule)).getText().toString());

        TextView right = (TextView) activity.findViewById(R.id.title_right);
        assertEquals("明细", right.getText().toString());
        click(right);
        assertEquals(EatDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.btn_recharge));
        assertEquals(RechargeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutWalletFlagTotalIsCardMoneyAndWalletRowIsHidden() throws Exception {
        signIn("102", 2);  // seeded: amount_eat 180, manual_recharge 50, money 20, flag "0"
        CanteenRechargeActivity activity = openAndLoad();
        // 230.0 = 180 + 50; under flag "0" the wallet money of 20 is left out.
        assertEquals("230.0", text(activity, R.id.tv_total));
        assertEquals("230.0", text(activity, R.id.tv_card_amount));
        // The wallet tag is hidden along with the amount and the button.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_wallet_over_tag).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_wallet_amount).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_recharge).getVisibility());
    }
}
