/*
 * Screen for an emergency event's details: it gives the base title screen its layout and a fixed
 * title, and initView does nothing.
 */
package com.cyvidex.scenicstaff.activity;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;

public class EventDetailActivity extends BaseTitleActivity{
    @Override
    public int getLayoutId() {
        return R.layout.activity_event_detail;
    }

    @Override
    public String setTitleText() {
        return "应急事件详情";
    }

    @Override
    public void initView() {

    }
}
