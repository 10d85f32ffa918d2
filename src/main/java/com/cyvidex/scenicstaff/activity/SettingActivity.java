/*
 * Settings screen titled "设置": four rows only show toasts, and the quit button asks for
 * confirmation before logging out. On confirm it clears BaseConfig, finishes the activities
 * tracked by ActivityManagerUtil and opens LoginActivity.
 */
package com.cyvidex.scenicstaff.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.chinaums.pppay.util.DialogUtil;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.utils.ActivityManagerUtil;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ToastUtil;

public class SettingActivity extends BaseTitleActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.rl_account_and_safe, R.id.rl_reply, R.id.rl_clear_cache, R.id.rl_about_us, R.id.btn_quit_login})
    public void onBindClick(View view) {
        // All five bound views share this handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.rl_account_and_safe:
                ToastUtil.show("敬请期待");
                break;
            case R.id.rl_clear_cache:
                ToastUtil.show("清除缓存");
                break;
            case R.id.rl_reply:
                ToastUtil.show("敬请期待");
                break;
            case R.id.rl_about_us:
                ToastUtil.show("敬请期待");
                break;
            case R.id.btn_quit_login:
                //弹出退出登录的提示框，确认就退出，取消不退出
                DialogUtil.showConfirmDialog(context, "退出登录", "确定要退出登录吗？", Gravity.CENTER,
                        "取消", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showLoading(context, "正在退出登录...", false);
                                // BaseConfig is cleared before the activity stack is closed, so
                                // LoginActivity starts after the clear.
                                BaseConfig.getInstance().clear();
                                ActivityManagerUtil.getInstance().finishAllActivity();
                                DialogUtil.cancelLoading();
                                // Started from this activity's context after finishAllActivity, so
                                // the login screen is opened anew.
                                Intent intent = new Intent(context, LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                break;
        }
    }
}
