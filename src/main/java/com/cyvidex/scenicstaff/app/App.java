package com.cyvidex.scenicstaff.app;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口。mContext 是应用级 Context，供不持有 Activity 的地方（ViewBinder、适配器、工具类）使用。
 */
public class App extends Application {

    /**
     * Set in onCreate, before any screen starts; it lives as long as the process.
     */
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }
}
