/*
 * Connects SettingActivity's five clickable views to its single onBindClick handler and passes
 * along the clicked view, so the handler's switch on view id can pick the action. Each view is
 * kept in a field so that unbind can detach its listener later. No fields of the activity are set
 * here, because SettingActivity declares only click bindings.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View view2131231277;
    private View view2131231280;
    private View view2131231287;
    private View view2131231276;
    private View view2131230793;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Roots the lookups at the window's decor view, so they find nothing unless the layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the string describes the binding in that error.
        view = Utils.findRequiredView(source, R.id.rl_account_and_safe, "method 'onBindClick'");
        view2131231277 = view;
        // DebouncingOnClickListener ignores a click that follows right after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on rather than a fixed id, so onBindClick tells the
                // rows apart by view.getId().
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onBindClick'");
        view2131231280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reply, "method 'onBindClick'");
        view2131231287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onBindClick'");
        view2131231276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_quit_login, "method 'onBindClick'");
        view2131230793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice fails, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Each listener is removed and its view reference dropped, so the views no longer hold the
        // handler objects that refer back to the activity.
        view2131231277.setOnClickListener(null);
        view2131231277 = null;
        view2131231280.setOnClickListener(null);
        view2131231280 = null;
        view2131231287.setOnClickListener(null);
        view2131231287 = null;
        view2131231276.setOnClickListener(null);
        view2131231276 = null;
        view2131230793.setOnClickListener(null);
        view2131230793 = null;
    }
}
