package com.cyvidex.scenicstaff.utils;

import com.cyvidex.scenicstaff.app.App;

/**
 * 尺寸工具：dp 换算成像素、屏幕宽度。
 */
public class SDViewUtil {

    /**
     * Rounds to the nearest pixel, e.g. 10 dp at density 3 gives 30 px.
     */
    public static int dp2px(float dp) {
        float density = App.mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth() {
        return App.mContext.getResources().getDisplayMetrics().widthPixels;
    }
}
