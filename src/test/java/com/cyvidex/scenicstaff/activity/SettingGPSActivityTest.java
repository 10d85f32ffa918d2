/*
 * Covers creating and viewing a GPS punch point. AddPunchActivity starts SettingGPSActivity for a
 * result, which starts PunchGPSActivity, which starts SearchNearbyActivity. Each child is built
 * from the intent its parent recorded, and its result intent is handed back with receiveResult.
 * Data thus climbs back up: the search moves the map centre, the map returns coordinates and
 * range, and Settings adds the name for the add screen. The second test opens an existing point
 * from the punch list and checks that the map starts on its stored centre and 200 m range.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class SettingGPSActivityTest extends AppTest {

    @Test
    public void newPointMarkedFromAKeywordSearchWithARangeAndAName() throws Exception {
        signIn("101", 1);
        Application app = RuntimeEnvironment.getApplication();
        // Permission and a simulated position let the map open on the device's location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        simulateLocation(30.2501, 120.1551);

        AddPunchActivity add = Robolectric.buildActivity(AddPunchActivity.class).setup().get();
        click(add.tvSetGps);
        ShadowActivity.IntentForResult toGps = shadowOf(add).getNextStartedActivityForResult();
        SettingGPSActivity gps = Robolectric.buildActivity(SettingGPSActivity.class, toGps.intent).setup().get();
        click(gps.findViewById(R.id.tv_right));
        // Saving with neither a name nor a mark is refused.
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());

        // The map opens on the device's position.
        click(gps.findViewById(R.id.ll_mark));
        ShadowActivity.IntentForResult toMap = shadowOf(gps).getNextStartedActivityForResult();
        final PunchGPSActivity map = Robolectric.buildActivity(PunchGPSActivity.class, toMap.intent).setup().get();
        // The city is resolved from the position asynchronously, and the search intent carries it.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return map.city != null;
            }
        });
        assertCentre(map, 30.2501, 120.1551);
        click(map.findViewById(R.id.tv_right));
        // Saving the map without a range typed is refused.
        assertEquals("未设置范围", ShadowToast.getTextOfLatestToast());

        click(map.findViewById(R.id.ll_search));
        ShadowActivity.IntentForResult toSearch = shadowOf(map).getNextStartedActivityForResult();
        assertEquals("杭州市", toSearch.intent.getStringExtra("city"));
        final SearchNearbyActivity search = Robolectric.buildActivity(SearchNearbyActivity.class, toSearch.intent).setup().get();
        search.etLocation.setText("售票");
        waitFor(() -> search.rvInput.getChildCount() == 2 + 1); // and the load-more footer
        // a new keyword without results empties the list on screen
        search.etLocation.setText("无此地");
        // Zero children: even the footer goes when results are empty.
        waitFor(() -> search.rvInput.getChildCount() == 0);
        // Retyping the first keyword must bring its two results back after the empty list.
        search.etLocation.setText("售票");
        waitFor(() -> search.rvInput.getChildCount() == 2 + 1);
        assertEquals("南门售票处", ((TextView) search.rvInput.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("北门售票处", ((TextView) search.rvInput.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        click(search.rvInput.getChildAt(0));
        assertTrue(search.isFinishing());
        // Choosing a row finishes the search at once, and its result moves the map centre to that
        // place.
        shadowOf(map).receiveResult(toSearch.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertCentre(map, 30.244955, 120.150832);

        map.etDistance.setText("150");
        click(map.findViewById(R.id.tv_right));
        Intent marked = shadowOf(map).getResultIntent();
        // XPOINT carries the longitude and YPOINT the latitude; SCOPE is the range as typed, a
        // string.
        assertEquals(120.150832, marked.getDoubleExtra("XPOINT", 0), 1e-6);
        assertEquals(30.244955, marked.getDoubleExtra("YPOINT", 0), 1e-6);
        assertEquals("150", marked.getStringExtra("SCOPE"));
        shadowOf(gps).receiveResult(toMap.intent, Activity.RESULT_OK, marked);
        // After the map's result, the settings screen shows the marked state.
        assertEquals("已标记", gps.tvLocation.getText().toString());
        gps.etName.setText("南门售票点");
        click(gps.findViewById(R.id.tv_right));
        shadowOf(add).receiveResult(toGps.intent, Activity.RESULT_OK, shadowOf(gps).getResultIntent());
        // The add screen shows the point as "GPS/" followed by the typed name.
        assertEquals("GPS/南门售票点", add.tvGps.getText().toString());
    }

    @Test
    public void seededGpsPointOpensOnItsCentreAndRange() throws Exception {
        signIn("101", 1);
        final SettingPunchActivity points = Robolectric.buildActivity(SettingPunchActivity.class).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list loads asynchronously; two rows means both seeded points are shown.
                return points.rv.getChildCount() == 2;
            }
        });
        // Row 0 is the seeded GPS point; row 1 is a WiFi point.
        click(points.rv.getChildAt(0));
        AddPunchActivity edit = Robolectric.buildActivity(AddPunchActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        click(edit.tvSetGps);
        SettingGPSActivity gps = Robolectric.buildActivity(SettingGPSActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        // The seeded point opens already marked and named.
        assertEquals("已标记 南门广场", gps.tvLocation.getText() + " " + gps.etName.getText());
        click(gps.findViewById(R.id.ll_mark));
        PunchGPSActivity map = Robolectric.buildActivity(PunchGPSActivity.class,
                shadowOf(gps).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("200", map.etDistance.getText().toString());
        assertCentre(map, 30.2741, 120.1551);
    }

    private static void assertCentre(PunchGPSActivity map, double latitude, double longitude) {
        LatLng centre = map.getMapCenterPoint();
        // A tolerance of 1e-5 degrees is about 1.1 m of latitude.
        assertEquals(latitude, centre.latitude, 1e-5);
        assertEquals(longitude, centre.longitude, 1e-5);
    }
}
