/*
 * Drives the location picker through its permission, nearby-search paging and map-tap flows from a
 * simulated fix. onRequestPermissionsResult is called directly: first with a denial, then, after
 * the permission is granted on the application, with a grant that starts the search. The test
 * holds poiItems by reference, so its waits expect that same list to grow, be reset and refill.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ChooseLocationActivityTest extends AppTest {

    /**
     * Computes the straight-line distance in metres with Location.distanceBetween, which writes it
     * into a one-element array.
     */
    private static float metres(LatLng from, PoiItem poi) {
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude,
                poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude(), result);
        return result[0];
    }

    @Test
    public void permissionThenNearbyPagesAndMapTapSearchesAgain() throws Exception {
        // The fix is set before the activity is built.
        simulateLocation(30.2505, 120.1502);
        ChooseLocationActivity activity = Robolectric.buildActivity(ChooseLocationActivity.class).setup().get();
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION};
        assertEquals(asked[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(200, asked, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial only shows this toast.
        assertEquals("未开启定位权限,请手动到设置去开启权限", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(200, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        List<PoiItem> items = activity.poiItems;
        // The first page holds 20 results.
        assertEquals(20, items.size()); // one page

        // swiping to the end asks for the next page and appends it
        rv.scrollBy(0, 100000);
        // Scrolling far past the end loads the next page and appends it: 25 = 20 + 5.
        waitFor(() -> items.size() > 20);
        assertEquals(25, items.size());

        // a tap on the map starts a new search around the tapped point, from the first page
        long t = SystemClock.uptimeMillis();
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A DOWN and UP at the same point and time make a tap; the camera target read next is the
        // centre checked below.
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        LatLng tapped = activity.mapView.getMap().getCameraPosition().target;
        // Exactly 20 means the list was reset to one page, not appended to.
        waitFor(() -> items.size() == 20);
        for (PoiItem poi : items) {
            assertTrue(metres(tapped, poi) <= 2000);
        }

        // a tap where nothing lies within 2000 m leaves no rows of the last search
        activity.onMapClick(new LatLng(30.5, 120.5));
        // The wait is on laid-out rows, so it passes only when the earlier results are removed.
        waitFor(() -> rv.getChildCount() == 0);
    }
}
