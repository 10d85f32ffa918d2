/*
 * Sends JPush-style PUSH_EVENT broadcasts to the app and compares, in order, the log lines that
 * MyJPushMessageReceiver writes under its tag. It also checks that MyJCommonService is declared in
 * the manifest. Each broadcast is followed by idling the main looper, so the receiver has handled
 * it before the next one is sent.
 */
package com.cyvidex.scenicstaff.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.service.MyJCommonService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class MyJPushMessageReceiverTest extends AppTest {

    private static void push(Context context, String event, String message) {
        // Every broadcast carries msgId 7. The event extra names the callback that each log line
        // starts with, and message becomes the content.
        context.sendBroadcast(new Intent("cn.jpush.android.intent.PUSH_EVENT")
                .putExtra("event", event).putExtra("msgId", "7").putExtra("message", message));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void manifestReceiverHearsPushEventsAndServiceIsDeclared() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        push(app, "onMessage", "新的排班");
        push(app, "onNotifyMessageArrived", "请到南门集合");
        push(app, "onRegister", null);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyJPushMessageReceiver")) {
            logged.add(item.msg);
        }
        // A notification arrival is logged twice with the same NotificationMessage text, first by
        // getNotification and then by onNotifyMessageArrived. Title and extras are null because
        // the broadcast sets neither.
        String arrived = "NotificationMessage{msgId=7, title=null, content=请到南门集合, extras=null}";
        List<String> expected = new ArrayList<>();
        expected.add("onMessage新的排班");
        expected.add("getNotification" + arrived);
        expected.add("onNotifyMessageArrived" + arrived);
        // An onRegister event with a null message logs the event name alone.
        expected.add("onRegister");
        assertEquals(expected, logged);

        // getServiceInfo throws NameNotFoundException for a service the manifest does not declare,
        // so reaching assertNotNull already shows the declaration.
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, MyJCommonService.class), 0));
    }
}
