/*
 * Serves a fixed set of fragment pages and their tab titles to a ViewPager by index. Both lists
 * are kept as passed, so they must stay the same length and in the same order.
 */
package com.cyvidex.scenicstaff.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：第 i 页是 fragments 的第 i 个，标题是 titles 的第 i 个（供 TabLayout 显示）。
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public TabViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException when titles is shorter than fragments, since getCount
        // counts only fragments.
        return titles.get(position);
    }
}
