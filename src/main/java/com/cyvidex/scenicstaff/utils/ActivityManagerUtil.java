package com.cyvidex.scenicstaff.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的页面（BaseActivity 创建时加入、销毁时移除），退出登录时一次性全部关闭。
 */
public class ActivityManagerUtil {

    private static ActivityManagerUtil instance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManagerUtil() {
    }

    public static synchronized ActivityManagerUtil getInstance() {
        if (instance == null) {
            instance = new ActivityManagerUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every tracked screen and forgets them. Works on a copy because a finished screen
     * removes itself when it is destroyed.
     */
    public void finishAllActivity() {
        List<Activity> copy = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
