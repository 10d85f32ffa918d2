/*
 * Smoke-runs the app's entry screen. It finds the launcher activity through the package manager
 * instead of naming a class, builds it through its full lifecycle with Robolectric, and prints its
 * visible text views as an indented tree. The server URL property is set before the activity is
 * built, and the server is stopped in a finally block so that a failed lookup or setup still
 * releases the port.
 */
package com.cyvidex.scenicstaff;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.cyvidex.scenicstaff.http.RetrofitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the backend replacement on this machine (port from -Dscenicstaff.port, else a free
 * one), then the launcher activity in Robolectric against it, printing what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnTheLauncherScreen() throws Exception {
        // Integer.getInteger reads a system property; when it is absent, 0 lets the server pick a
        // free port.
        BackendServer server = BackendServer.start(Integer.getInteger("scenicstaff.port", 0));
        System.setProperty(RetrofitManager.SERVER_URL_PROPERTY, server.url());
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage("com.cyvidex.scenicstaff");
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0).get(0);
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            // setup() runs create, start, resume and visible, so the window's views exist before
            // they are printed.
            Activity activity = Robolectric.buildActivity(type, main).setup().get();
            System.out.println("backend: " + server.url() + ", launcher: " + type.getSimpleName());
            print(activity.getWindow().getDecorView(), "");
            // This is the only assertion; the printed tree is output for reading.
            assertNotNull(activity.findViewById(android.R.id.content));
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text prints the hint in brackets instead; a null hint prints as [null]
            // through string concatenation.
            System.out.println(indent + view.getClass().getSimpleName() + ": "
                    + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level down indents by two more spaces.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
