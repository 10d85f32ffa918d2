/*
 * Static helpers that change views safely from any thread. Each view setter first checks whether
 * the caller runs on the main looper: if so it changes the view at once, and if not it posts a
 * Runnable to one shared main-looper Handler. A null target view makes any of these methods return
 * without doing anything. The plural variants loop over the single-view versions. Color and font
 * lookups go through App.mContext. The two parse helpers turn text into numbers and return 0 for
 * input they cannot parse.
 */
package com.cyvidex.scenicstaff.utils;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvidex.scenicstaff.app.App;

import java.util.List;

/**
 * 针对View更新的Binder，通过判断线程类型，来保持可以在任何线程更新View
 *
 */
public class ViewBinder {

    /**
     * Created when the class loads and bound to the main looper. Every Runnable posted from a
     * worker thread therefore runs on the UI thread, in the order it was posted.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A worker thread with no looper gets null from myLooper(), so it counts as not main and its
     * updates are posted.
     */
    private static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Null or empty text clears the view on both paths. Calls from a worker thread take effect
     * later, so a main-thread call made after them can be overwritten once the posted one runs.
     */
    public static void text(final TextView textView, final String text) {
        if (textView == null) return;
        if (isMainThread()) {//主线程
            if (TextUtils.isEmpty(text)){
                textView.setText("");
            } else{
                textView.setText(text);
            }

        } else {//非主线程

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(text)) {
                        textView.setText(text);
                    } else {
                        textView.setText("");
                    }
                }
            });
        }
    }

    /**
     * colorRes is a resource id, not an ARGB value. It is resolved through App.mContext when the
     * change is applied, so App.mContext must already be set by then.
     */
    public static void textColor(final TextView textView, final int colorRes) {
        if (textView == null) return;
        if (isMainThread()) {
            textView.setTextColor(App.mContext.getResources().getColor(colorRes));
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    textView.setTextColor(App.mContext.getResources().getColor(colorRes));
                }
            });
        }
    }

    /**
     * The plain setTextSize(float) overload reads the value in scaled pixels (sp). For example, 14
     * gives 14sp.
     */
    public static void textSize(final TextView textView, final int textSize) {
        if (textView == null) return;
        if (isMainThread()) {
            textView.setTextSize(textSize);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    textView.setTextSize(textSize);
                }
            });
        }
    }

    public static void clearText(final TextView tv) {
        if (tv == null) return;
        if (isMainThread()) {
            tv.setText("");
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    tv.setText("");
                }
            });
        }
    }

    /**
     * A null or empty hint returns early and leaves any existing hint as it is, unlike text(),
     * which clears the view.
     */
    public static void hint(final TextView tv, final String hintText) {
        if (tv == null) return;
        if (TextUtils.isEmpty(hintText)) return;
        if (isMainThread()) {
            tv.setHint(hintText);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    tv.setHint(hintText);
                }
            });
        }
    }

    public static void color(final TextView textView, final int colorRes) {
        if (textView == null) return;
        if (isMainThread()) {
            textView.setTextColor(App.mContext.getResources().getColor(colorRes));
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    textView.setTextColor(App.mContext.getResources().getColor(colorRes));
                }
            });
        }
    }

    /**
     * fontPath is a path inside the assets folder. The Typeface is loaded on the calling thread
     * before the thread check, so only setTypeface is deferred. An empty path leaves the current
     * typeface unchanged.
     */
    public static void typeface(final TextView textView, final String fontPath) {
        if (textView == null) return;
        if (TextUtils.isEmpty(fontPath)) return;
        final Typeface typeface = Typeface.createFromAsset(App.mContext.getAssets(), fontPath);
        if (isMainThread()) {
            textView.setTypeface(typeface);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    textView.setTypeface(typeface);
                }
            });
        }
    }

    /**
     * Each view goes through typeface(), so the font is loaded from assets once per view. Null
     * entries in the array are skipped by its null check.
     */
    public static void typefaces(final String fontPath, TextView... views) {
        if (views == null || views.length <= 0) return;
        for (TextView v:views) {
            typeface(v, fontPath);
        }
    }

    public static void inputType(final TextView tv, final int inputType) {
        if (tv == null) return;
        if (isMainThread()) {
            tv.setInputType(inputType);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    tv.setInputType(inputType);
                }
            });
        }
    }

    /**
     * There is no thread switch here; the listener is set on the caller's thread. A null listener
     * is ignored, so this cannot remove a listener that is already set.
     */
    public static void setOnClickListener(View view, View.OnClickListener l) {
        if (view == null) return;
        if (l == null) return;
        view.setOnClickListener(l);
    }

    public static void setOnClickListeners(View.OnClickListener l, View... views) {
        if (views == null || views.length <= 0) return;
        for (View v:views) {
            setOnClickListener(v, l);
        }
    }

    /**
     * The cast to T is unchecked. A wrong type shows up as a ClassCastException where the caller
     * assigns the result, not here. Returns null for a null root or an id that is not found.
     */
    public static <T> T getView(View convertView, int viewId) {
        return convertView != null ? (T) convertView.findViewById(viewId) : null;
    }

    public static void visiable(final View view) {
        if (view == null) return;
        if (isMainThread()) {
            view.setVisibility(View.VISIBLE);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public static void visiables(View... views) {
        if (views == null || views.length <= 0) return;
        for (View v:views) {
            visiable(v);
        }
    }

    /**
     * A null view gives false here and from isGone(), so false does not mean the view is hidden.
     */
    public static boolean isVisiable(View view) {
        if (view == null) return false;
        return view.getVisibility() == View.VISIBLE;
    }

    public static boolean isGone(View view) {
        if (view == null) return false;
        return view.getVisibility() == View.GONE;
    }

    /**
     * INVISIBLE hides the view but keeps its layout space, unlike gone().
     */
    public static void invisiable(final View view) {
        if (view == null) return;
        if (isMainThread()) {
            view.setVisibility(View.INVISIBLE);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    public static void invisiables(View... views) {
        if (views == null || views.length <= 0) return;
        for (View v:views) {
            invisiable(v);
        }
    }

    public static void gone(final View view) {
        if (view == null) return;
        if (isMainThread()) {
            view.setVisibility(View.GONE);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    public static void gones(View... views) {
        if (views == null || views.length <= 0) return;
        for (View v:views) {
            gone(v);
        }
    }

    /**
     * res is dispatched by its runtime type. Passing R.drawable.x autoboxes to Integer and goes to
     * setImageResource. Drawable, Bitmap and Uri go to their matching setters. Any other type is
     * ignored, with no error.
     */
    public static void image(final ImageView iv, final Object res) {
        if (iv == null) return;
        if (res == null) return;
        if (isMainThread()) {
            if (res instanceof Integer) iv.setImageResource((Integer) res);
            if (res instanceof Drawable) iv.setImageDrawable((Drawable) res);
            if (res instanceof Bitmap) iv.setImageBitmap((Bitmap) res);
            if (res instanceof Uri) iv.setImageURI((Uri) res);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (res instanceof Integer) iv.setImageResource((Integer) res);
                    if (res instanceof Drawable) iv.setImageDrawable((Drawable) res);
                    if (res instanceof Bitmap) iv.setImageBitmap((Bitmap) res);
                    if (res instanceof Uri) iv.setImageURI((Uri) res);
                }
            });
        }
    }

    /**
     * 设置背景图片
     */
    public static void background(final View view, final int resId) {
        // A resId of 0 makes setBackgroundResource remove the background.
        if (view == null) return;
        if (isMainThread()) {
            view.setBackgroundResource(resId);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.setBackgroundResource(resId);
                }
            });
        }
    }

    /**
     * 设置背景
     */
    public static void background(final View view, final Drawable drawable) {
        if (view == null) return;
        if (isMainThread()) {
            // A null drawable is passed through, which removes the background.
            view.setBackground(drawable);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.setBackground(drawable);
                }
            });
        }
    }

    /**
     * Only sets the spinner state; it does not call the layout's refresh listener. stopRefresh()
     * is the matching call.
     */
    public static void startRefresh(final SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout == null) return;
        if (isMainThread()) {
            swipeRefreshLayout.setRefreshing(true);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    public static void stopRefresh(final SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout == null) return;
        if (isMainThread()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * A null list returns early and keeps the adapter's current data. The posted Runnable holds
     * the same list reference, so any changes to the list before it runs are what the adapter
     * sees.
     */
    public static <T>void setNewDatas(final BaseQuickAdapter<T, BaseViewHolder> adapter, final List<T> datas) {
        if (adapter == null) return;
        if (datas == null) return;
        if (isMainThread()) {
            adapter.setNewData(datas);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setNewData(datas);
                }
            });
        }

    }

    /**
     * The value is parsed as a float, then cast. For example, "12.7" gives 12 and "-3.9" gives -3,
     * because the cast truncates toward zero. Values outside int range clamp to Integer.MAX_VALUE
     * or MIN_VALUE. Null, empty or input rejected by FormatUtil.isFloat gives 0.
     */
    public static int parseInt(String value) {
        if (!TextUtils.isEmpty(value) && FormatUtil.isFloat(value)) {
            return (int) Float.parseFloat(value);
        }
        return 0;
    }

    /**
     * There is no empty check here, so null and empty input depend on FormatUtil.isLong. Anything
     * it rejects gives 0, the same result as the text "0".
     */
    public static long parseLong(String value) {
        if (FormatUtil.isLong(value)) {
            return Long.parseLong(value);
        }
        return 0;
    }
}
