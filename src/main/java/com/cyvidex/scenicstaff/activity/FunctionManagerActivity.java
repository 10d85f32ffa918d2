/*
 * Admin function list whose only handled entry opens SettingPunchActivity; initView is empty
 * because the binding wires the row's click.
 */
package com.cyvidex.scenicstaff.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;

/**
 * 功能管理，只对管理员开放（WorkFragment的功能入口）
 */
public class FunctionManagerActivity extends BaseTitleActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_function_manager;
    }

    @Override
    public String setTitleText() {
        return "功能管理";
    }

    @Override
    public void initView() {

    }

    /**
     * 考勤设置：打开考勤点设置
     */
    @OnClick(R.id.rl_punch_setting)
    public void punchSetting() {
        // Started as a normal activity, so back returns here.
        startActivity(new Intent(context, SettingPunchActivity.class));
    }
}
