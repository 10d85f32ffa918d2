/*
 * Tests PunchPresenter.queryWorkPoint through a recording IPunchView. Each query clears the two
 * recorded answers, starts a fresh presenter and polls until both view callbacks have run. Four
 * queries cover a position inside a GPS point, and a known Wi-Fi MAC far from any point. The other
 * two are an empty MAC far away, and the first position again with the server stopped, which gives
 * the failure label and out of range.
 */
package com.cyvidex.scenicstaff.presenter;

import static org.junit.Assert.assertEquals;

import com.cyvidex.scenicstaff.AppTest;

import java.util.concurrent.Callable;

import org.junit.Test;

public class PunchPresenterTest extends AppTest {

    private String punchType;
    /**
     * Boxed Boolean, so null can mean the view has not yet been told.
     */
    private Boolean inRange;

    private final IPunchView view = new IPunchView() {
        @Override
        public void currentPunchType(String type) {
            punchType = type;
        }

        @Override
        public void inAttendanceRange(boolean in) {
            inRange = in;
        }
    };

    private void query(String lon, String lat, String mac) throws Exception {
        // Both answers are reset so the wait cannot be met by the previous query's answers.
        punchType = null;
        inRange = null;
        new PunchPresenter(view).queryWorkPoint(lon, lat, mac);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return punchType != null && inRange != null;
            }
        });
    }

    @Test
    public void pointTypeFromPositionAndWifiAndTheFailureLabel() throws Exception {
        signIn("102", 2);
        // Arguments are longitude, latitude, then MAC; here the MAC is the literal string "null".
        query("120.1560", "30.2750", "null");
        assertEquals("GPS打卡/景区南门", punchType);
        assertEquals(true, inRange);
        query("121.0", "31.0", "A4:56:02:3B:7C:01");
        assertEquals("WIFI打卡/游客中心", punchType);
        assertEquals(true, inRange);
        query("121.0", "31.0", "");
        assertEquals("外勤打卡", punchType);
        assertEquals(false, inRange);
        server.stop();
        query("120.1560", "30.2750", "null");
        assertEquals("获取当前考勤点失败", punchType);
        assertEquals(false, inRange);
    }
}
