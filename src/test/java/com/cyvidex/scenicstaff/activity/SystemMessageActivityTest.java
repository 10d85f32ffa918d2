/*
 * Checks the system-message list and its detail screen. SystemMessageActivity loads the signed-in
 * user's messages into a RecyclerView, and the test polls until three rows are there and bound. It
 * then taps the second row and builds SystemMessageDetailActivity from the intent that tap
 * started, comparing title, time and body.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SystemMessageActivityTest extends AppTest {

    /**
     * Reads the text under any row or window root; the cast means the id must name a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersMessagesAndOpensOneInDetail() throws Exception {
        signIn("102", 2);  // the partner's two messages and one of the user's own
        // the Message tab and the Work tab's 更多 open it with a plain intent
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        final RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions are needed: the count says the data arrived, and more than one
                // child means row 1 is bound, since findViewHolderForAdapterPosition(1) gives null
                // until it is.
                return rv.getAdapter().getItemCount() == 3 && rv.getChildCount() > 1;
            }
        });
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("人脸录入提醒", text(second, R.id.tv_title));
        // Row 0 is checked as well, so the order of the list is part of what is pinned down.
        assertEquals("冬季开放时间调整", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));

        click(second.findViewById(R.id.ll_msg_detail));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        SystemMessageDetailActivity shown = Robolectric.buildActivity(SystemMessageDetailActivity.class, detail).setup().get();
        // The detail fields are looked up from the window's decor view, the root of the whole
        // screen.
        assertEquals("人脸录入提醒", text(shown.getWindow().getDecorView(), R.id.tv_msg_title));
        assertEquals("2026-11-16 08:00:00", text(shown.getWindow().getDecorView(), R.id.tv_time));
        assertEquals("您尚未录入人脸，请在“我的-录入人脸”中完成录入后再打卡。",
                text(shown.getWindow().getDecorView(), R.id.tv_content));
    }
}
