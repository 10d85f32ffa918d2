/*
 * Tests the receipt order list and the order detail map. The list is laid out tall enough for all
 * five orders to check titles, time-and-distance text, which rows show the receipt button or a
 * status, and where the bottom spacer appears. Clicking a row opens the detail screen. There the
 * map camera target, the bottom sheet state and the relocate button are checked as the sheet
 * toggles and the simulated location moves.
 */
package com.cyvidex.scenicstaff.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.cyvidex.scenicstaff.AppTest;
import com.cyvidex.scenicstaff.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ReceiptOrderActivityTest extends AppTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a view and lets one second of main-looper time pass so posted work runs. Then returns
     * where the map camera points.
     */
    private static LatLng tap(OrderDetailActivity detail, View view) {
        click(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return detail.mapView.getMap().getCameraPosition().target;
    }

    @Test
    public void ordersListAndDetailMapWithSheet() throws Exception {
        ReceiptOrderActivity activity = Robolectric.buildActivity(ReceiptOrderActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The exact 1080 by 5000 spec lets all five rows be created and read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        assertEquals(5, rv.getChildCount());
        View first = rv.getChildAt(0);
        assertEquals("萝卜0", text(first, R.id.tv_guide_title));
        assertEquals("0分钟前  距您1000m", text(first, R.id.tv_guide_time));
        // The first order shows the receipt button and hides the status, while the completed one
        // in row 2 hides the receipt button.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_receipt).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_status).getVisibility());
        assertEquals("进行中", text(rv.getChildAt(1), R.id.tv_status));
        assertEquals("已完成", text(rv.getChildAt(2), R.id.tv_status));
        assertEquals(View.GONE, rv.getChildAt(2).findViewById(R.id.tv_receipt).getVisibility());
        // Row 3 hides view_bottom, while the last row, row 4, shows it.
        assertEquals(View.GONE, rv.getChildAt(3).findViewById(R.id.view_bottom).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(4).findViewById(R.id.view_bottom).getVisibility());

        click(rv.getChildAt(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        simulateLocation(30.2505, 120.1502);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        // Advances one second so the map's first camera move has settled before its target is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LatLng open = detail.mapView.getMap().getCameraPosition().target;
        assertEquals(16f, detail.mapView.getMap().getCameraPosition().zoom, 0);
        // Only the longitude is compared with the fix. The steps below show that the open sheet
        // shifts the centre's latitude.
        assertEquals(120.1502, open.longitude, 1e-9);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, detail.bottomSheetBehavior.getState());

        // closing the sheet shows more map: the centre moves up (north); opening it moves it back
        LatLng closed = tap(detail, detail.llTouch);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, detail.bottomSheetBehavior.getState());
        // Collapsing moves the target north, and expanding again restores the original latitude to
        // within 1e-9.
        assertTrue(closed.latitude > open.latitude);
        LatLng reopened = tap(detail, detail.llTouch);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, detail.bottomSheetBehavior.getState());
        assertEquals(open.latitude, reopened.latitude, 1e-9);

        // relocating centres on the new fix, kept above the open sheet (centre south of it)
        simulateLocation(30.26, 120.14);
        LatLng relocated = tap(detail, detail.ivRelocation);
        assertEquals(120.14, relocated.longitude, 1e-9);
        // With the sheet open, the longitude matches the new fix exactly. The latitude lands
        // between 30.25 and the fix's 30.26, just south of it.
        assertTrue(relocated.latitude < 30.26 && relocated.latitude > 30.25);

        // an interrupted permission request answers with empty results
        detail.onRequestPermissionsResult(200, new String[0], new int[0]);
        assertEquals("未开启定位权限,请手动到设置去开启权限", ShadowToast.getTextOfLatestToast());
    }
}
