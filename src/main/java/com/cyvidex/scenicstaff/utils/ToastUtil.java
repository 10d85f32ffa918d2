/*
 * Shows a short toast from any thread. On the main thread it shows at once; on any other thread it
 * posts the same call to a Handler bound to the main looper.
 */
package com.cyvidex.scenicstaff.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cyvidex.scenicstaff.app.App;

/**
 * 短提示。用应用 Context 显示，所以页面关闭后也能弹出；从子线程调用时转到主线程显示。
 */
public class ToastUtil {

    private static Handler handler = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        // Toast.makeText fails on a thread without a Looper, so calls from worker threads are
        // moved to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.mContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.mContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
