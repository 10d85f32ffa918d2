package com.cyvidex.scenicstaff.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cyvidex.scenicstaff.app.App;

/**
 * 图片加载：返回 Glide 的请求，调用方再接 centerCrop()、into(...) 等。
 */
public class GlideUtil {

    /**
     * path may be a local file path or a URL.
     */
    public static RequestBuilder<Drawable> load(String path) {
        return Glide.with(App.mContext).load(path);
    }
}
