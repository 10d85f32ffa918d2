package com.cyvidex.scenicstaff.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvidex.scenicstaff.app.App;

/**
 * 登录会话：用户 id、合作方 id、角色 id、应用权限项，存在 SharedPreferences 里，重启应用后仍然有效。
 * 登录成功时写入，退出登录时用 getInstance().clear() 清空。
 */
public class BaseConfig {

    private static final String PREFS_NAME = "base_config";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PARTNER_ID = "partner_id";
    private static final String KEY_ROLE_ID = "role_id";
    private static final String KEY_APP_ITEMS = "app_items";

    /**
     * role_id of the manager role: only this role sees function management (考勤点设置 etc.).
     */
    private static final int MANAGER_ROLE_ID = 1;

    private static BaseConfig instance;

    private BaseConfig() {
    }

    public static synchronized BaseConfig getInstance() {
        if (instance == null) {
            instance = new BaseConfig();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return App.mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * "" when nobody is logged in.
     */
    public static String getUserId() {
        return prefs().getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        prefs().edit().putString(KEY_USER_ID, userId).apply();
    }

    public static String getPartnerId() {
        return prefs().getString(KEY_PARTNER_ID, "");
    }

    public static void setPartnerId(String partnerId) {
        prefs().edit().putString(KEY_PARTNER_ID, partnerId).apply();
    }

    public static void setRoleId(int roleId) {
        prefs().edit().putInt(KEY_ROLE_ID, roleId).apply();
    }

    /**
     * The app item names joined in one string, e.g. "app_examination,app_dining"; "" when none.
     */
    public static String getAppItems() {
        return prefs().getString(KEY_APP_ITEMS, "");
    }

    public static void setAppItems(String appItems) {
        prefs().edit().putString(KEY_APP_ITEMS, appItems).apply();
    }

    /**
     * True when the stored role id is the manager's (1). No stored role (logged out) is not a
     * manager.
     */
    public static boolean isManager() {
        return prefs().getInt(KEY_ROLE_ID, 0) == MANAGER_ROLE_ID;
    }

    /**
     * 退出登录：清空整个会话。
     */
    public void clear() {
        prefs().edit().clear().apply();
    }
}
