/*
 * Shows events in two tabs, pending and resolved, each backed by an EventFragment in a ViewPager
 * linked to the tab strip.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.TabViewPagerAdapter;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.fragment.EventFragment;

import java.util.ArrayList;
import java.util.List;

public class EventActivity extends BaseTitleActivity {

    @BindView(R.id.tabs)
    XTabLayout tabs;
    @BindView(R.id.vp)
    ViewPager vp;

    List<Fragment> fragmentList = new ArrayList<>();
    TabViewPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_event;
    }

    @Override
    public String setTitleText() {
        return "全部事件";
    }

    @Override
    public void initView() {
        initTabs();
    }

    private void  initTabs(){
        List<String> titles = new ArrayList<>();
        titles.add("待解决");
        titles.add("已解决");
        // Fragment i gets index i, so index 0 pairs with the first title and index 1 with the
        // second, and the order of the titles list must match.
        for (int i = 0; i < 2; i++) {
            fragmentList.add(EventFragment.newInstance(i));
        }
        adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        vp.setAdapter(adapter);
        // A limit of 2 keeps both tabs' fragments alive while switching between them.
        vp.setOffscreenPageLimit(2);
        // Runs after setAdapter so the tabs are built from the pager's adapter.
        tabs.setupWithViewPager(vp);
    }
}
