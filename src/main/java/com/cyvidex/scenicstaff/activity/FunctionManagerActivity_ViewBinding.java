/*
 * Finds the attendance setting row and attaches a click listener to it. The activity gets no
 * fields, so this binding's only state is the target and the row reference kept for unbind. The
 * one-argument constructor searches the window's decor view; a missing row id makes the
 * constructor throw.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

/**
 * Routes taps on the attendance setting row to punchSetting. No view fields are set on the
 * target.
 */
public class FunctionManagerActivity_ViewBinding implements Unbinder {
    private FunctionManagerActivity target;

    /**
     * Held only so unbind can take the listener off the row.
     */
    private View rlPunchSettingView;

    @UiThread
    public FunctionManagerActivity_ViewBinding(FunctionManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FunctionManagerActivity_ViewBinding(final FunctionManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_punch_setting, "method 'punchSetting'");
        rlPunchSettingView = view;
        // A quick double tap opens the settings screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Called through the parameter captured by the anonymous listener, not through the
                // field, so clearing the field does not stop it.
                target.punchSetting();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws here; with no target fields to clear, the field is nulled
        // directly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        rlPunchSettingView.setOnClickListener(null);
        rlPunchSettingView = null;
    }
}
