/*
 * Binds the punch screen's list, labels, location text and two layouts from a root view into
 * PunchActivity's fields, and sends clicks on the punch and go labels to its onViewClicked. The
 * two clickable views are also kept here so unbind can detach their listeners after clearing every
 * field on the activity. Both constructors must run on the UI thread. Calling unbind a second time
 * throws.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class PunchActivity_ViewBinding implements Unbinder {
    private PunchActivity target;

    /**
     * The punch and go views are kept apart from the activity fields so unbind can still reach
     * them to remove the click listeners.
     */
    private View tvPunchView;
    private View tvGoView;

    @UiThread
    public PunchActivity_ViewBinding(PunchActivity target) {
        // With no root given, views are looked up from the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunchActivity_ViewBinding(final PunchActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type, and the message names the field that failed.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // This one view serves as both a field and a click source, so it is found once, then cast
        // for the field and used for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_punch, "field 'tvPunch' and method 'onViewClicked'");
        target.tvPunch = Utils.castView(view, R.id.tv_punch, "field 'tvPunch'", TextView.class);
        tvPunchView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap on punch
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCommon = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'llCommon'", LinearLayout.class);
        target.llNoFace = Utils.findRequiredViewAsType(source, R.id.ll_no_face, "field 'llNoFace'", LinearLayout.class);
        // The local variable is reused for the second clickable view, which follows the same find,
        // cast, keep and listen steps as the punch view.
        view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
        target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
        tvGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PunchActivity target = this.target;
        // Fails fast on a second unbind rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.tvMsg = null;
        target.tvLocation = null;
        target.tvPunch = null;
        target.llCommon = null;
        target.llNoFace = null;
        target.tvGo = null;

        // The click listeners are removed before the references are dropped, so the views no
        // longer hold the anonymous listeners, which capture the activity.
        tvPunchView.setOnClickListener(null);
        tvPunchView = null;
        tvGoView.setOnClickListener(null);
        tvGoView = null;
    }
}
