/*
 * Base for list screens: it supplies a shared layout with a RecyclerView inside a pull-to-refresh
 * container, sets a vertical linear layout manager, and starts with the refresh spinner showing. A
 * pull calls onRefresh, which marks the next load as a refresh and reruns initData, so subclasses
 * load their data in initData and pass their adapter through setAdapter.
 */
package com.cyvidex.scenicstaff.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.model.PageModel;
import com.cyvidex.scenicstaff.view.MySwipeRefreshLayout;

/**
 * 需要RecyclerView的fragment父类
 */
public abstract class RecyclerViewFragment extends BaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.frame_main)
    public FrameLayout frameLayout;
    @BindView(R.id.srl)
    public MySwipeRefreshLayout srl;
    public boolean isLoadMore = false;//false刷新  true加载更多
    public PageModel page = new PageModel();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public void initViews() {
        // The spinner is turned on before any data arrives and stays on until something calls
        // setRefreshing(false).
        srl.setRefreshing(true);
        srl.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    public void setAdapter(BaseAdapter adapter) {
        rv.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        initData();
    }

    public void setBackgroundColor(int color) {
        frameLayout.setBackgroundColor(color);
    }

}
