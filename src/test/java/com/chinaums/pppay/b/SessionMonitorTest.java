/*
 * Feeds the monitor a main-looper handler that records each message's what code, so the tests
 * assert on the codes delivered, in order. Because the looper is paused, messages only arrive
 * while waitFor idles it. The tests also wait on field c turning null before they check the
 * recorded codes.
 */
package com.chinaums.pppay.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvidex.scenicstaff.AppTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The payment SDK's session idle monitor, com.chinaums.pppay.b.d. */
public class SessionMonitorTest extends AppTest {

    /**
     * JUnit builds a new test instance per test method, so each test starts with an empty list.
     */
    private final List<Integer> messages = new ArrayList<>();

    private d monitor(long delay) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what);
            }
        };
        // The tests pass 500 and 1000 as the delay.
        return new d(RuntimeEnvironment.getApplication(), handler, delay);
    }

    @Test
    public void noSessionTimesOutOncePerArm() throws Exception {
        final d monitor = monitor(500);
        monitor.a();
        java.util.Timer armed = monitor.c;
        monitor.a(); // still pending: no second timer
        // assertSame checks that the very same Timer object is still held, not just an equal one.
        assertSame(armed, monitor.c);
        waitFor(() -> monitor.c == null && !messages.isEmpty());
        assertEquals(Arrays.asList(9012), messages);

        monitor.a(); // armed again after it ran
        waitFor(() -> messages.size() == 2 && monitor.c == null);
        assertEquals(Arrays.asList(9012, 9012), messages);
    }

    @Test
    public void sessionBeforeTimeoutTellsWhetherItIsComplete() throws Exception {
        final d monitor = monitor(1000);
        monitor.a();
        // A session with a non-empty key arrives before the 1000 delay runs out.
        com.chinaums.pppay.app.d.a().sessionArrived("session", "key");
        waitFor(() -> monitor.c == null);
        assertEquals(Arrays.asList(9010), messages); // and no 9012 when the timer ran out

        monitor.a();
        // Same session but with an empty key, which must record a different code from the first
        // case.
        com.chinaums.pppay.app.d.a().sessionArrived("session", "");
        waitFor(() -> monitor.c == null);
        assertEquals(Arrays.asList(9010, 9011), messages);

        // the monitor stops listening once its timer has run out
        com.chinaums.pppay.app.d.a().sessionArrived("session", "key");
        // A condition that is already true still idles the main looper once, so any message queued
        // by this late arrival would be recorded before the assertion.
        waitFor(() -> true);
        assertEquals(Arrays.asList(9010, 9011), messages);
    }
}
