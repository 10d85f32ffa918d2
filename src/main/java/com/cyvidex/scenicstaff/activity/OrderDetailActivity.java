/*
 * Shows a map with one marker at the device's current location above a draggable bottom sheet, and
 * keeps that marker centred in the part of the map the sheet leaves uncovered. initView gets the
 * map, styles it, starts a location request and wires the sheet. When a fix arrives, the map is
 * cleared, a marker is added and the camera animates to it. Once the camera settles,
 * onCameraChangeFinish shifts it by SCROLL_BY_PX on first load and after a manual relocation. The
 * sheet callback shifts it back or forward on collapse and expand, and isClose records which shift
 * is in effect so the same one is never applied twice. The MapView must receive the activity's
 * lifecycle calls.
 */
package com.cyvidex.scenicstaff.activity;

import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.utils.GDLocationUtil;
import com.cyvidex.scenicstaff.utils.SDViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailActivity extends BaseTitleActivity implements AMap.OnCameraChangeListener {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.iv_relocation)
    ImageView ivRelocation;
    @BindView(R.id.ll_touch)
    LinearLayout llTouch;
    @BindView(R.id.iv_guide_head)
    CircleImageView ivGuideHead;
    @BindView(R.id.tv_guide_title)
    TextView tvGuideTitle;
    @BindView(R.id.tv_guide_time)
    TextView tvGuideTime;
    @BindView(R.id.tv_guide_detail)
    TextView tvGuideDetail;
    @BindView(R.id.tv_guide_require)
    TextView tvGuideRequire;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;


    /**
     * Taken from the MapView on the first initView and reused afterwards; every camera and marker
     * call goes through it.
     */
    private AMap aMap;
    /**
     * Longitude and latitude of the latest fix, written only by the location callback in
     * relocation().
     */
    private double xPoint;
    private double yPoint;

    BottomSheetBehavior bottomSheetBehavior;//地图底部滑动布局控制类
    /**
     * Stays 0 until the posted layout runnable in initBehavior runs, so any camera shift requested
     * before layout moves the map by nothing.
     */
    private int SCROLL_BY_PX;//移动屏幕中心点的位置
    /**
     * Cleared after the first camera settle, so the initial offset is applied only once.
     */
    private boolean isFirstLoad = true;
    /**
     * Set by the relocation button and cleared in onCameraChangeFinish after the offset has been
     * reapplied.
     */
    private boolean isRelocation = false;//是否是自己重新定位的
    private boolean isClose = false;//下面的抽屉是否关闭了

    /**
     * Both heights are measured in a posted runnable, so they read 0 until the first layout pass
     * has completed.
     */
    int maxHeight;//布局完全展开时的最大高度,即整个布局的高度
    int minHeight;//布局折叠时的最小高度，只展示定位按钮和悬停按钮时的高度


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView is bound during super.onCreate, so its own onCreate can only be called after
        // it and must receive the saved state.
        mapView.onCreate(savedInstanceState);// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。
    }

    @Override
    public void initView() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setUpMap();
        relocation();
        initBehavior();
    }

    private void initBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(nestedScrollView);
        // Views report a height of 0 before layout, so the measurements are posted to run after
        // the layout pass.
        llBottom.post(new Runnable() {
            @Override
            public void run() {

                maxHeight = llBottom.getHeight();

                // Example: a 60 px relocation button plus 10 dp converted to pixels plus an 80 px
                // handle row gives the collapsed height that leaves only the button and the handle
                // visible.
                minHeight = ivRelocation.getHeight() + SDViewUtil.dp2px(10) + llTouch
                        .getHeight();


                bottomSheetBehavior.setPeekHeight(minHeight);
            }
        });


        llTouch.post(new Runnable() {
            @Override
            public void run() {
                // This is the distance between the centre of the whole map and the centre of the
                // strip left above the sheet. Example: map 1000, sheet 600, button 60 gives 500 -
                // (1000 - 600 + 60) / 2 = 500 - 230 = 270 px.
                SCROLL_BY_PX = mapView.getHeight() / 2 - (mapView.getHeight() - llBottom
                        .getHeight() + ivRelocation.getHeight()) / 2;//整个屏幕高度减去露出来的布局，得到被盖上去的地图高度
            }
        });


        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Intermediate drag states are skipped; only settled states resize the sheet or
                // move the camera.
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {

                    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                    // This clamps the sheet to the height measured at layout so it cannot grow
                    // beyond its content.
                    if (bottomSheet.getHeight() > maxHeight) {//限制不超出最大高度
                        layoutParams.height = maxHeight;
                        bottomSheet.setLayoutParams(layoutParams);
                    }

                    // On collapse the camera is scrolled by -SCROLL_BY_PX, which undoes the offset
                    // applied while the sheet was expanded. On expand it is scrolled by
                    // +SCROLL_BY_PX. The isClose checks make repeated events of the same state
                    // no-ops.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        //上面的地图显示完整，向下移动
                        if (!isClose)//当前是展开的状态才收缩
                            changeCamera(CameraUpdateFactory.scrollBy(0, -SCROLL_BY_PX));
                        isClose = true;
                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        //上面的地图不完整，向上移动
                        if (isClose)//当前是收缩的才展开
                            changeCamera(CameraUpdateFactory.scrollBy(0, SCROLL_BY_PX));
                        isClose = false;
                    }

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });


    }

    /**
     * 定位
     */
    public void relocation() {
        GDLocationUtil.getCurrentLocation(this, new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                // Clearing first removes the previous marker, so at most one location marker is
                // shown after each fix.
                aMap.clear();
                xPoint = location.getLongitude();
                yPoint = location.getLatitude();

                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                                getResources(),
                                R.drawable.ic_location));
                markerOptions.position(latLng).icon(bitmapDescriptor);//.设置图标
                aMap.addMarker(markerOptions);
                // Zoom level 16. When this animation ends, onCameraChangeFinish runs and applies
                // the sheet offset.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));//移动动画

            }
        });
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location));

        // Both colours have alpha 0, so no accuracy circle is drawn around the location icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_CENTER);
        // Without this registration onCameraChangeFinish never runs and the marker would stay
        // centred behind the sheet.
        aMap.setOnCameraChangeListener(this);

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The offset is applied only if the sheet is expanded (isClose false); a collapsed sheet
        // leaves the full map visible.
        if (isFirstLoad) {
            //第一次进来
            if (!isClose)
                changeCamera(CameraUpdateFactory.scrollBy(0, SCROLL_BY_PX));
            isFirstLoad = false;
        }

        // After a manual relocation, the animation to the new fix has placed the marker at the
        // true map centre, so the offset is reapplied at once, without animation.
        if (isRelocation) {
            //重新定位的
            if (!isClose)
                aMap.moveCamera(CameraUpdateFactory.scrollBy(0, SCROLL_BY_PX));
            isRelocation = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }


    /**
     * 改变相机位置
     */
    private void changeCamera(CameraUpdate cu) {
        aMap.animateCamera(cu, 300, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The guard covers the case where initView has not yet created the behaviour. Forcing the
        // sheet to expanded triggers the state callback, which applies the offset if the sheet was
        // collapsed.
        if (bottomSheetBehavior != null)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);//不管之前是什么状态，现在设置成展开的
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once location permission is granted, the location request that could not run before is
        // made again.
        if (requestCode == GDLocationUtil.REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                relocation();
            } else {
                Toast.makeText(this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }

    }

    @OnClick({R.id.iv_relocation, R.id.ll_touch, R.id.tv_complete, R.id.iv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_relocation:
                // The flag must be set before relocation() so the camera settle that follows the
                // new fix knows to reapply the offset.
                isRelocation = true;
                relocation();
                break;
            case R.id.tv_complete:
                break;
            case R.id.iv_call:
                break;
            case R.id.ll_touch:
                //修改该控件的状态
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {//当前是展开的状态,点击了收缩响应的动作
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
        }
    }
}
