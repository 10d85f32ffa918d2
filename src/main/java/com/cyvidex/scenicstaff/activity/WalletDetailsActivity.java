/*
 * Shows wallet entries on three swipeable pages (total, income and outcome), each a
 * WalletDetailFragment created with its own argument. A tab header sits above the pager. Clicking
 * a tab and swiping a page both go through changeTag, which recolors the three labels and shows
 * only the selected tab's underline. currentTag remembers the highlighted tab, so selecting the
 * same tab again does nothing.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.fragment.WalletDetailFragment;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailsActivity extends BaseTitleActivity {

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.view_total)
    View view_total;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.view_income)
    View view_income;
    @BindView(R.id.tv_outcome)
    TextView tv_outcome;
    @BindView(R.id.view_outcome)
    View view_outcome;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Index order 0, 1, 2 matches the tab order total, income, outcome used in onBindClick and
     * changeTag.
     */
    private List<WalletDetailFragment> fragments;

    /**
     * Because this starts at 0, changeTag(0) does nothing at launch, so tab 0's highlighted look
     * must come from the layout itself.
     */
    private int currentTag = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_details;
    }

    @Override
    public String setTitleText() {
        return "钱包明细";
    }

    @Override
    public void initView() {
        initUI();
    }

    private void initUI() {
        fragments = new ArrayList<>();
        // Arguments by index: "" for the total page, "1" for income and "-1" for outcome.
        fragments.add(WalletDetailFragment.newInstance(""));
        fragments.add(WalletDetailFragment.newInstance("1"));
        fragments.add(WalletDetailFragment.newInstance("-1"));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);
        // A limit equal to the page count (3) keeps every fragment alive, so switching tabs does
        // not recreate them.
        vp.setOffscreenPageLimit(fragments.size());
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the header in step when the user swipes.
                changeTag(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.rl_total, R.id.rl_income, R.id.rl_outcome})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_total:
                // changeTag runs before setCurrentItem. If the page changes, onPageSelected then
                // calls changeTag again with the same position, and that call returns early.
                changeTag(0);
                vp.setCurrentItem(0);
                break;
            case R.id.rl_income:
                changeTag(1);
                vp.setCurrentItem(1);
                break;
            case R.id.rl_outcome:
                changeTag(2);
                vp.setCurrentItem(2);
                break;
        }
    }

    private void changeTag(int position) {
        // Example: on the income page, currentTag is 1. Tapping outcome sets it to 2, colors
        // tv_outcome main_blue and the others six_three, and shows only view_outcome. A position
        // outside 0 to 2 updates currentTag but changes no views.
        if (currentTag != position) {
            currentTag = position;
            switch (currentTag) {
                case 0:
                    ViewBinder.textColor(tv_total, R.color.main_blue);
                    ViewBinder.textColor(tv_income, R.color.six_three);
                    ViewBinder.textColor(tv_outcome, R.color.six_three);

                    ViewBinder.visiable(view_total);
                    ViewBinder.gones(view_income, view_outcome);
                    break;
                case 1:
                    ViewBinder.textColor(tv_total, R.color.six_three);
                    ViewBinder.textColor(tv_income, R.color.main_blue);
                    ViewBinder.textColor(tv_outcome, R.color.six_three);

                    ViewBinder.visiable(view_income);
                    ViewBinder.gones(view_total, view_outcome);
                    break;
                case 2:
                    ViewBinder.textColor(tv_total, R.color.six_three);
                    ViewBinder.textColor(tv_income, R.color.six_three);
                    ViewBinder.textColor(tv_outcome, R.color.main_blue);

                    ViewBinder.visiable(view_outcome);
                    ViewBinder.gones(view_total, view_income);
                    break;
            }
        }
    }

    /**
     * The adapter is an inner class so it can read the activity's fragments list; getItem and
     * getCount both index that list.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
