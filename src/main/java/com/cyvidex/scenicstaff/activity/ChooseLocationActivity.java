/*
 * Lets the user pick a location on an AMap map and returns the chosen nearby place to the calling
 * activity. On start it locates the device, drops a marker, centres the camera at zoom 16 and runs
 * a paged nearby POI search whose results fill the RecyclerView. Tapping the map or pressing
 * relocate restarts the search from the new point, while tapping a list item only moves the
 * marker. The search point lives in xPoint/yPoint and city, and the list and page live in
 * poiItems/currentPage. onCameraChangeFinish shifts the view by SCROLL_BY_PX once after the first
 * load and once after each relocation, and pressing complete returns the adapter's checked item.
 */
package com.cyvidex.scenicstaff.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.LocationAdapter;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.utils.GDLocationUtil;
import com.cyvidex.scenicstaff.utils.SDViewUtil;
import com.cyvidex.scenicstaff.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseLocationActivity extends BaseTitleActivity implements AMap.OnMapClickListener, PoiSearch.OnPoiSearchListener,AMap.OnCameraChangeListener {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.rv)
    RecyclerView rv;
    private AMap aMap;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * City from the last location fix; only relocation sets it, and every search is scoped to it.
     */
    private String city;
    /**
     * Zero-based page passed to setPageNum; it is reset to 0 for each new search point and
     * incremented by load-more.
     */
    private int currentPage = 0;
    /**
     * Longitude of the current search point, while yPoint holds the latitude, so LatLng and
     * LatLonPoint are built as (yPoint, xPoint).
     */
    private double xPoint;
    private double yPoint;
    /**
     * Shared with locationAdapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<PoiItem> poiItems = new ArrayList<>();
    LocationAdapter locationAdapter;
    /**
     * Bundle key under which the complete button returns the checked item.
     */
    public static final String LATLNG = "latLng";
    /**
     * One-shot flag: the first finished camera move after opening is shifted by SCROLL_BY_PX with
     * an animation.
     */
    private boolean isFirstLoad = true;
    private int SCROLL_BY_PX;
    /**
     * Set by map taps, list taps and the relocate button; the next finished camera move is then
     * shifted by SCROLL_BY_PX without animation, and the flag is cleared.
     */
    private boolean isRelocation = false;



    /**
     * The caller gets RESULT_OK in onActivityResult, with the checked item under LATLNG, when the
     * user presses complete.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseLocationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_location;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView must receive the activity lifecycle calls; onResume, onPause and onDestroy below
        // forward the rest, each after super.
        mapView.onCreate(savedInstanceState);
    }


    @Override
    public String setTitleText() {
        return "选择位置";
    }

    @Override
    public void initView() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // 选中点与地图可见区域中心的纵向偏移
        SCROLL_BY_PX = mapView.getHeight() / 2 - (mapView.getHeight() - SDViewUtil.dp2px(294)) / 2;
        setUpMap();
        // Starts the first location fix; its callback places the marker and triggers the first
        // search.
        relocation();
        locationAdapter = new LocationAdapter(this, poiItems, true);
        locationAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListeners<PoiItem>() {
            @Override
            public void onItemClick(BaseViewHolder holder, PoiItem data, int postion) {
                // Marks this row as checked, which makes it the item the complete button returns.
                locationAdapter.setCheck(postion);
                isRelocation = true;
                // Clears the old marker; unlike a map tap, choosing a list item moves the point
                // without running a new search, so the list stays as it is.
                aMap.clear();
                xPoint = data.getLatLonPoint().getLongitude();
                yPoint = data.getLatLonPoint().getLatitude();
                LatLng latlng = new LatLng(yPoint, xPoint);
                MarkerOptions markerOption = new MarkerOptions();
                BitmapDescriptor bd = BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_select_point));
                markerOption.position(latlng).icon(bd);
                aMap.addMarker(markerOption);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 16));
            }
        });
        locationAdapter.setOnLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                // Requests the next page of the same search; onPoiSearched appends its results to
                // poiItems instead of replacing them.
                currentPage++;
                doSearchQuery();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(locationAdapter);
    }

    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.ic_select_point));
        // Alpha 0 in both colours hides the accuracy circle, leaving only the icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_CENTER);
        // Map taps and camera-move completion both report back to this activity.
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);
    }

    /**
     * Each fix resets the page and empties the list before searching from the new position, so
     * results from the previous point are not kept.
     */
    public void relocation() {
        GDLocationUtil.getCurrentLocation(this, new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                aMap.clear();
                currentPage = 0;
                poiItems.clear();
                // Notifies right after clearing so the list never shows rows that are no longer in
                // poiItems.
                locationAdapter.notifyDataSetChanged();
                xPoint = location.getLongitude();
                yPoint = location.getLatitude();
                // The city is taken only from a fix, so later map taps reuse the city of the last
                // fix.
                city = location.getCity();
                LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
                MarkerOptions markerOption = new MarkerOptions();
                BitmapDescriptor bd = BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_select_point));
                markerOption.position(latlng).icon(bd);
                aMap.addMarker(markerOption);
                // moveCamera jumps without animation; the resulting camera-finish event applies
                // the SCROLL_BY_PX shift when isFirstLoad or isRelocation is set.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 16));

                doSearchQuery();
            }
        });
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
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Both views are wired by ChooseLocationActivity_ViewBinding and told apart here by view id.
     */
    @OnClick({R.id.iv_relocation, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_relocation:
                // Set before relocating so that the camera move caused by the fix is shifted once.
                isRelocation = true;
                relocation();
                break;
            case R.id.tv_complete:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Returns the adapter's checked item under LATLNG; in this class only the list's
                // item click sets it, through setCheck.
                bundle.putParcelable(LATLNG, locationAdapter.getCheckItem());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request code is handled: a grant retries relocation, and a denial or
        // an empty result shows the toast.
        if (requestCode == GDLocationUtil.REQUEST_LOCATION) {
            //如果用户取消，grantResults可能为空
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                relocation();
            } else {
                //没权限
                Toast.makeText(this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap moves the search point there, animates the camera to it and restarts the search
        // from page 0, keeping the city of the last fix.
        isRelocation = true;
        aMap.clear();
        xPoint = latLng.longitude;
        yPoint = latLng.latitude;
        MarkerOptions markerOption = new MarkerOptions();
        BitmapDescriptor bd = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_select_point));
        markerOption.position(latLng).icon(bd);
        aMap.addMarker(markerOption);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

        currentPage = 0;
        poiItems.clear();
        locationAdapter.notifyDataSetChanged();
        doSearchQuery();

    }


    /**
     * Builds a fresh Query and PoiSearch on each call and keeps the Query in the field so
     * onPoiSearched can drop replies to older searches; an empty keyword and type with a bound ask
     * for any POI within radius 2000 of (yPoint, xPoint) in city, 20 per page.
     */
    protected void doSearchQuery() {

        query = new PoiSearch.Query("", "", city);

        query.setPageSize(20);// 设置每页最多返回多少条poiitem

        query.setPageNum(currentPage);// 设置查询页码

        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // LatLonPoint takes latitude first, hence yPoint before xPoint.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(yPoint, xPoint), 2000));
        poiSearch.searchPOIAsyn();
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // Only result code 1000 counts as success; any other code shows the failure toast.
        if (rcode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // A reply whose query does not equal the query field is ignored, so a reply to an
                // earlier tap or page does not end up in the list.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条

                    // Appends, so load-more pages accumulate; only relocation and map taps empty
                    // the list.
                    poiItems.addAll(poiResult.getPois());
                    if (poiItems != null && poiItems.size() > 0) {
                        locationAdapter.notifyDataSetChanged();
                    }
                }
            } else {
               ToastUtil.show("未搜索到相关结果");
            }
        } else {
            ToastUtil.show("搜索失败，请检查手机权限");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The first finished camera move gets an animated shift, and clearing the flag leaves
        // later moves unshifted.
        if(isFirstLoad){
            changeCamera(CameraUpdateFactory.scrollBy(0, SCROLL_BY_PX));
            isFirstLoad = false;
        }

        // After a relocation, map tap or list pick, the shift is applied at once and the flag
        // cleared, so the user's own pans afterwards stay unshifted.
        if(isRelocation){
            aMap.moveCamera(CameraUpdateFactory.scrollBy(0,SCROLL_BY_PX));
            isRelocation = false;
        }

    }

    /**
     * Animates over 300 ms with no completion callback.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.animateCamera(update, 300, null);
    }
}
