/*
 * Lets the user choose a point on an AMap map and type a range, then returns the point and the
 * range to the caller as a result. The point lives in xPoint (longitude) and yPoint (latitude) and
 * comes from one of three places: the incoming extras, the device location, or a place picked in
 * SearchNearbyActivity. After any of these moves the camera, the map centre overwrites it.
 * Pressing the right title button sends XPOINT, YPOINT and SCOPE back with RESULT_OK, but only
 * when the range is not blank. The MapView is driven by hand through onCreate, onResume, onPause
 * and onDestroy.
 */
package com.cyvidex.scenicstaff.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.utils.MyLocationUtils;
import com.cyvidex.scenicstaff.utils.ToastUtil;

public class PunchGPSActivity extends BaseActivity implements AMap.OnCameraChangeListener {
    /**
     * City from the last location fix, passed on to the nearby search; it stays null until a fix
     * arrives.
     */
    String city;
    /**
     * Request code that onActivityResult matches to recognise the search screen's reply.
     */
    private static final int SEARCH = 1;

    /**
     * xPoint holds longitude and yPoint latitude, so every LatLng here is built as (yPoint,
     * xPoint).
     */
    private double xPoint, yPoint;
    //高德地图
    @BindView(R.id.map)
    MapView mapView;
    private AMap aMap;

    @BindView(R.id.et_distance)
    EditText etDistance;

    private MyLocationUtils myLocationUtils;

    /**
     * @param scope 范围
     */
    public static void startActivity(Activity activity, double xPoint, double yPoint, String scope, int requestCode) {
        // Callers pass longitude as xPoint and latitude as yPoint, the same keys and order this
        // screen uses in its own result.
        Intent intent = new Intent(activity, PunchGPSActivity.class);
        intent.putExtra("XPOINT", xPoint);
        intent.putExtra("YPOINT", yPoint);
        intent.putExtra("SCOPE", scope);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        // The map is taken from the bound MapView only once, so later calls reuse the same AMap.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setUpMap();
        // A non-null SCOPE means the caller already has a point, so the map jumps there and no
        // location request is made. Missing coordinate extras default to 0.
        if (getIntent().getStringExtra("SCOPE") != null) {
            xPoint = getIntent().getDoubleExtra("XPOINT", 0);
            yPoint = getIntent().getDoubleExtra("YPOINT", 0);
            LatLng latLng = new LatLng(yPoint, xPoint);
            // Zoom level 16 is the same level used for a location fix and for a search result.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            etDistance.setText(getIntent().getStringExtra("SCOPE"));
        } else {
            // With no saved range, the screen starts from the device's current position.
            relocation();
        }
    }

    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_point));
        // Fully transparent stroke and fill hide the accuracy circle, so only the icon marks the
        // user's own position.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_CENTER);
        // The map reports camera moves back to this activity, which is how onCameraChangeFinish
        // keeps the chosen point on the map centre.
        aMap.setOnCameraChangeListener(this);
    }

    /**
     * 重定位
     */
    public void relocation() {
        // Any earlier locator is destroyed first, so repeated taps on relocate leave only one
        // listener delivering fixes.
        if (myLocationUtils != null) {
            myLocationUtils.destroy();
        }
        myLocationUtils = new MyLocationUtils(new MyLocationUtils.LocationListener() {
            @Override
            public void onLocationReceived(AMapLocation aMapLocation) {
                // Removing earlier markers means only the newest fix is marked on the map.
                aMap.clear();
                xPoint = aMapLocation.getLongitude();
                yPoint = aMapLocation.getLatitude();
                city = aMapLocation.getCity();
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_current_point));
                markerOptions.position(latLng).icon(bitmapDescriptor);
                aMap.addMarker(markerOptions);
                // When this animation finishes, onCameraChangeFinish reads the point again from
                // the map centre, which replaces the raw fix just stored.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        });
        myLocationUtils.getLocation(activity);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ll_search, R.id.iv_relocation, R.id.rl_finish, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // The city may still be null here, for example when the screen opened with a saved
                // range and no fix has arrived.
                SearchNearbyActivity.startActivityForResult(this, city, SEARCH);
                break;
            case R.id.iv_relocation:
                relocation();
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_right:
                // A blank or spaces-only range shows a toast and keeps the screen open, so a
                // result is only sent with a range.
                if ("".equals(etDistance.getText().toString().trim())) {
                    ToastUtil.show("未设置范围");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("XPOINT", xPoint);
                    intent.putExtra("YPOINT", yPoint);
                    // The range goes back as the trimmed text, so "  500 " returns as "500".
                    intent.putExtra("SCOPE", etDistance.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Nothing happens while the camera is still moving; the point is only read once movement
     * stops.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed together with the activity, and the locator is stopped
        // afterwards if one was started.
        mapView.onDestroy();
        if (myLocationUtils != null) {
            myLocationUtils.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    public LatLng getMapCenterPoint() {
        // The centre is half the view's width and height, added to the view's X and Y position.
        // Integer division is used, so with left 0, right 1080, top 200, bottom 1800 and getY 200,
        // the point is x=540 and y=200+800=1000.
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        // 地图中心的屏幕坐标
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        Projection projection = aMap.getProjection();
        // The map projection turns that pixel position into a latitude and longitude.
        return projection.fromScreenLocation(new Point(x, y));
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Runs after each pan, zoom or animation, so the point that is returned is always whatever
        // sits under the map centre, not the exact fix or search result.
        LatLng centerPoint = getMapCenterPoint();
        xPoint = centerPoint.longitude;
        yPoint = centerPoint.latitude;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply from the search screen that carries data is used; other request
        // codes and cancellations are ignored.
        if (requestCode == SEARCH && resultCode == RESULT_OK && data != null) {
            PoiItem poiItem = data.getExtras().getParcelable("PoiItem");
            if (poiItem != null) {
                // Old markers are cleared but no new one is added, and moving the camera is what
                // makes the picked place the centre point.
                aMap.clear();
                xPoint = poiItem.getLatLonPoint().getLongitude();
                yPoint = poiItem.getLatLonPoint().getLatitude();
                LatLng latLng = new LatLng(yPoint, xPoint);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_punch_gps;
    }
}
