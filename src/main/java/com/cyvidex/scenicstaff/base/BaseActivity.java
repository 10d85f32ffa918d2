package com.cyvidex.scenicstaff.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvidex.scenicstaff.utils.ActivityManagerUtil;

/**
 * 页面父类：onCreate 里设置 getLayoutId() 的布局、绑定 ButterKnife（*_ViewBinding），再调用 initView()。
 * 子类在 super.onCreate 返回后就可以使用绑定的 View。创建时登记到 ActivityManagerUtil，销毁时移除。
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final String TAG = "BaseActivity";

    /**
     * Both are this activity, set at the start of onCreate.
     */
    protected Context context;
    protected Activity activity;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        ActivityManagerUtil.getInstance().addActivity(this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
    }

    /**
     * The screen's layout resource.
     */
    public abstract int getLayoutId();

    /**
     * Runs once in onCreate, after the views are bound.
     */
    public abstract void initView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManagerUtil.getInstance().removeActivity(this);
        // Several screens call super.onDestroy() first and then mapView.onDestroy(), so the bound
        // fields are cleared only after the whole onDestroy chain has returned.
        if (unbinder != null) {
            final Unbinder toUnbind = unbinder;
            unbinder = null;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    toUnbind.unbind();
                }
            });
        }
    }
}
