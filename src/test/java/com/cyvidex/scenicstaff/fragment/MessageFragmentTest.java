/*
 * Checks MainActivity's message tab. The tab shows the newest system message's text and time, and
 * its row opens SystemMessageActivity. Once the server is stopped, selecting the tab again reloads
 * it and falls back to the no-message text. That second tap is what starts the reload whose
 * failure replaces the earlier content.
 */
package com.cyvidex.scenicstaff.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.activity.MainActivity;
import com.cyvidex.scenicstaff.activity.SystemMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageFragmentTest extends AppTest {

    @Test
    public void showsTheLatestMessageOrNoneAndOpensTheList() throws Exception {
        signIn("102", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_message));
        TextView content = (TextView) activity.findViewById(R.id.tv_content);
        waitForText(content, "自12月1日起景区开放时间调整为08:30至17:00。");
        assertEquals("2026-11-24 09:30:00", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());

        click(activity.findViewById(R.id.ll_sys_msgs));
        assertEquals(SystemMessageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Shown again with the server gone: the reply fails and no message is left to show.
        server.stop();
        click(activity.findViewById(R.id.tv_message));
        waitForText(content, "暂无消息");
    }
}
