/*
 * Covers the face-punch flow from the punch screen in two paths. In the first, a user with an
 * enrolled face gets a faked Wi-Fi connection and location, punches, answers the camera with a
 * small file, and sees the result dialog and a new record row. In the second, a user without a
 * face follows the enrolment path, gets the missing-file toast, retakes the photo and sees the
 * punch panel after returning. Camera requests are answered through Robolectric shadows by the
 * photo helper.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.dialog.AttendanceDialog;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

public class FacePunchActivityTest extends AppTest {

    @Test
    public void punchOnTheOfficeWifiShowsTheResultDialogAndTheRecord() throws Exception {
        signIn("101", 1);
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is enabled with a fixed BSSID and reported connected through both WifiManager and
        // ConnectivityManager. The location label asserted below shows the punch screen matched it
        // as a Wi-Fi punch.
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("a4:56:02:3b:7c:01");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The permission and a simulated fix are in place before the punch screen is built, so
        // they are already present when it first asks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        simulateLocation(31.0, 121.0);

        final ActivityController<PunchActivity> punch = Robolectric.buildActivity(PunchActivity.class).setup();
        waitForText(punch.get().tvLocation, "WIFI打卡/游客中心");
        click(punch.get().tvPunch);
        // The intent the punch button started is reused to build the face screen, so its extras
        // reach the screen as they would in the app.
        final FacePunchActivity face = Robolectric.buildActivity(FacePunchActivity.class,
                shadowOf(punch.get()).getNextStartedActivity()).setup().get();
        assertEquals("请拍摄本人正脸照片，刷脸打卡", face.tvTip.getText().toString());
        photo(face, true);
        // The result dialog is attached only after the photo has been handled, so the test polls
        // the fragment manager until one appears.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog(face) != null;
            }
        });
        View result = dialog(face).getView();
        assertEquals("王建国", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        TextView time = result.findViewById(R.id.tv_time);
        // The typeface is checked through its shadow's font description, by family name, rather
        // than by comparing Typeface objects.
        assertEquals("DINPro-Medium.ttf", shadowOf(time.getTypeface()).getFontDescription().getFamilyName());

        // Back on the punch screen: today's punch, then the waiting row.
        punch.pause().resume();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return punch.get().rv.getChildCount() == 2;
            }
        });
        // The first row's four texts, concatenated, must equal the expected prefix plus the time
        // the dialog showed. This ties the record to the punch just made.
        assertEquals("上班打卡(WiFi)游客中心打卡时间:" + time.getText(), row(punch.get(), 0, R.id.tv_type)
                + row(punch.get(), 0, R.id.tv_source) + row(punch.get(), 0, R.id.tv_location) + row(punch.get(), 0, R.id.tv_time));
        assertEquals("等待打卡", row(punch.get(), 1, R.id.tv_type));
    }

    @Test
    public void staffWithoutFaceEnrolsAndThenGetsThePunchPanel() throws Exception {
        signIn("102", 2);
        final ActivityController<PunchActivity> punch = Robolectric.buildActivity(PunchActivity.class).setup();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A user without a face gets the no-face panel and no common punch panel.
                return punch.get().llNoFace.getVisibility() == View.VISIBLE && punch.get().llCommon.getVisibility() == View.GONE;
            }
        });
        click(punch.get().tvGo);
        FacePunchActivity face = Robolectric.buildActivity(FacePunchActivity.class,
                shadowOf(punch.get()).getNextStartedActivity()).setup().get();
        assertEquals("请拍摄本人正脸照片，录入人脸", face.tvTip.getText().toString());
        // Answering the camera without writing a file makes the screen report the missing picture
        // by toast.
        photo(face, false);
        assertEquals("图片文件不存在", ShadowToast.getTextOfLatestToast());
        // A second take-photo click queues a fresh camera request for photo to answer. The first
        // request was already consumed.
        click(face.findViewById(R.id.btn_take_photo));
        photo(face, true);
        waitForToast("人脸录入成功");
        // A successful enrolment finishes the face screen, which hands control back to the punch
        // screen.
        assertTrue(face.isFinishing());

        punch.pause().resume();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return punch.get().llCommon.getVisibility() == View.VISIBLE && punch.get().llNoFace.getVisibility() == View.GONE;
            }
        });
    }

    private static String row(PunchActivity activity, int position, int id) {
        return ((TextView) activity.rv.getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * Returns the first AttendanceDialog among the face screen's fragments, or null while none is
     * attached.
     */
    private static AttendanceDialog dialog(FacePunchActivity face) {
        for (Fragment f : face.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttendanceDialog) {
                return (AttendanceDialog) f;
            }
        }
        return null;
    }

    /** Answers the camera the screen opened; with write, the photo lands where the screen asked. */
    private static void photo(FacePunchActivity face, boolean write) throws Exception {
        // Takes the latest camera request the screen started for a result. Its EXTRA_OUTPUT holds
        // the Uri the screen picked for the picture.
        Intent camera = shadowOf(face).getNextStartedActivityForResult().intent;
        if (write) {
            Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The file name is the Uri's last segment under the camera2 path, which is where the
            // screen will look. A few bytes are enough to make the file exist.
            try (FileOutputStream out = new FileOutputStream(AlbumActivity.getCamera2Path() + uri.getLastPathSegment())) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            }
        }
        // The result is RESULT_OK with null data, so it carries only the status. The picture is
        // available only as the file at the output path.
        shadowOf(face).receiveResult(camera, Activity.RESULT_OK, null);
    }
}
