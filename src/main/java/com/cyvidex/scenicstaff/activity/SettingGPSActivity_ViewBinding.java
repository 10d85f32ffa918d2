/*
 * Binds SettingGPSActivity's location label and name field, and routes its close, mark and confirm
 * views to onViewClicked with the clicked view, so the handler switches on its id. unbind reverses
 * each step and rejects a second call.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class SettingGPSActivity_ViewBinding implements Unbinder {
    private SettingGPSActivity target;

    private View view2131231283;
    private View view2131231067;
    private View view2131231516;

    @UiThread
    public SettingGPSActivity_ViewBinding(SettingGPSActivity target) {
        // Uses the window's decor view as the root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingGPSActivity_ViewBinding(final SettingGPSActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field, if the id is missing or holds another view type.
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
        view2131231283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners forward the same way; onViewClicked tells them apart by the
                // view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mark, "method 'onViewClicked'");
        view2131231067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view2131231516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingGPSActivity target = this.target;
        // The first call nulls target, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the finished activity from holding on to its views.
        target.tvLocation = null;
        target.etName = null;

        view2131231283.setOnClickListener(null);
        view2131231283 = null;
        view2131231067.setOnClickListener(null);
        view2131231067 = null;
        view2131231516.setOnClickListener(null);
        view2131231516 = null;
    }
}
