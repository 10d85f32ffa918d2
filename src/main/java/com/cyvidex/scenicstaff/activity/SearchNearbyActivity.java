/*
 * Lets the user pick a place by keyword. Text typed into etLocation drives paged asynchronous POI
 * searches in the city the caller passed, the results fill a list, and tapping one returns it to
 * the caller. The text watcher, the adapter's load-more callback and initView all go through
 * doSearchQuery, which rebuilds the shared query from keyWord, city and currentPage. onPoiSearched
 * applies a reply only if it matches that latest query: it clears the list on page 0 and appends
 * on later pages.
 */
package com.cyvidex.scenicstaff.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.SearchNearbyAdapter;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchNearbyActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * Extra key for the chosen PoiItem in the result Intent; initView also reads latLng under this
     * same key.
     */
    public static final String POIITEM = "PoiItem";
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Zero-based page of the current search; every text change resets it to 0 and load-more raises
     * it.
     */
    private int currentPage = 0;
    private LatLng latLng;

    /**
     * Launches the picker for a result: when an item is tapped, the caller's onActivityResult gets
     * RESULT_OK with a PoiItem under POIITEM. The city goes into the extras as "city" and scopes
     * every search.
     */
    public static void startActivityForResult(Activity activity, String city, int requestCode) {
        Intent intent = new Intent(activity, SearchNearbyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.rv_input)
    RecyclerView rvInput;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    SearchNearbyAdapter searchNearbyAdapter;

    private String city;
    private String keyWord;
    List<PoiItem> poiItems=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_nearby;
    }

    @Override
    public void initView() {
        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new keyword always starts again from page 0, so onPoiSearched replaces the
                // list instead of appending to it.
                currentPage = 0;
                // Empty text runs no search and leaves the previous results in the list.
                if (!"".equals(s.toString())) {
                    keyWord = s.toString();
                    ivEmpty.setVisibility(View.VISIBLE);
                    doSearchQuery();
                }else{
                    ivEmpty.setVisibility(View.GONE);
                }
            }
        });

        Bundle bundle = getIntent().getExtras();
        city = bundle.getString("city");
        latLng = bundle.getParcelable(POIITEM);
        searchNearbyAdapter = new SearchNearbyAdapter(this, poiItems);

        searchNearbyAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListeners<PoiItem>() {
            @Override
            public void onItemClick(BaseViewHolder holder, PoiItem poiItem, int position) {
                // Hands the tapped item back and closes; cancelling through tv_cancel finishes
                // without setting a result.
                Intent intent = new Intent();
                Bundle resultBundle=new Bundle();
                resultBundle.putParcelable(POIITEM,poiItem);
                intent.putExtras(resultBundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        searchNearbyAdapter.setOnLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean haveLoadAll) {
                // Each load-more asks for the next page; with 20 per page, page 1 yields items 21
                // to 40, appended after the first 20.
                currentPage++;
                doSearchQuery();
            }
        });

        rvInput.setLayoutManager(new LinearLayoutManager(this));
        rvInput.setAdapter(searchNearbyAdapter);
        doSearchQuery();
    }


    protected void doSearchQuery() {
        // Each call replaces query and poiSearch, so onPoiSearched counts only the reply to the
        // newest request.
        query = new PoiSearch.Query(keyWord, "", city);// 第一个参数表示要搜索的关键字，第二个参数表示搜索的类型，第三个参数表示POI搜索所在的城市

        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询的页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);


        poiSearch.searchPOIAsyn();// 异步搜索
    }


    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A late reply for an older keyword or page doesn't equal the current query and is
                // dropped; for example, typing "ab" after "a" discards the reply for "a".
                if (result.getQuery().equals(query)) {// 是否是同一条
                    ArrayList<PoiItem> pagePoiItems = result.getPois();// 取得当前页的poiitem数据，页数从数字0开始
                    // Page 0 replaces the list; any other page appends to it.
                    if(currentPage==0){
                        poiItems.clear();
                        searchNearbyAdapter.notifyDataSetChanged();
                    }
                    poiItems.addAll(pagePoiItems);
                    if (poiItems != null && poiItems.size() > 0) {
                        searchNearbyAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Shown when the call succeeds but carries no result or no query; a failing rCode
                // shows nothing.
                ToastUtil.show("未搜索到相关结果");
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
