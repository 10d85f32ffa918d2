package com.cyvidex.scenicstaff;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.utils.BaseConfig;

import java.util.concurrent.Callable;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Test base: a fresh backend replacement for each test, the app pointed at it through the
 * system property, and helpers that wait for the app's background calls to land on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // FileProvider keeps the storage root it first saw, but each test has its own storage.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        server = BackendServer.start(0);
        System.setProperty(RetrofitManager.SERVER_URL_PROPERTY, server.url());
    }

    @After
    public void stopBackend() throws Exception {
        server.stop();
        // WorkFragment and the other tabs keep one shared instance; a new test needs new ones.
        for (String name : new String[]{"WorkFragment", "MessageFragment", "AddressBookFragment", "MineFragment"}) {
            java.lang.reflect.Field field = Class.forName("com.cyvidex.scenicstaff.fragment." + name).getDeclaredField("fragment");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Signs in as a seeded user the way a successful login stores it. */
    protected static void signIn(String userId, int roleId) {
        BaseConfig.setUserId(userId);
        BaseConfig.setPartnerId("1");
        BaseConfig.setRoleId(roleId);
        BaseConfig.setAppItems("app_examination,app_dining");
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static void waitForText(final TextView view, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getText().toString().contains(text);
            }
        });
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    /** The location stand-in reports this point as the host's fix. */
    protected static void simulateLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /** The texts of a view and of the views inside it, in layout order, each followed by a space. */
    protected static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        String all = "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all += texts(((ViewGroup) view).getChildAt(i));
        }
        return all;
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
