/*
 * Single-method callback, so one listener can serve several dialog buttons and tell them apart by
 * the view.
 */
package com.cyvidex.scenicstaff.base;

import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;

/**
 * 对话框按钮点击回调，带上被点的 View 和对话框本身，方便调用方关闭它。
 */
public interface BaseDialogClickListener {
    void onItemClick(View view, BaseNiceDialog dialog);
}
