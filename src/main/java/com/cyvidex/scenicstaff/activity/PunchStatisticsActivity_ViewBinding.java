/*
 * Binds PunchStatisticsActivity's header image, name, position, month label, arrow, expandable
 * list and no-data label into its fields, and sends clicks on the month row to its onViewClicked.
 * The month row is kept here only so unbind can detach its listener after it clears every field.
 * Calling unbind a second time throws.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.view.HeaderImageView;
import com.cyvidex.scenicstaff.view.NestedExpandableListView;

public class PunchStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a non-null value means the bindings are still live.
     */
    private PunchStatisticsActivity target;

    /**
     * Kept only for unbind, because the activity has no field for the month row.
     */
    private View llMonthView;

    @UiThread
    public PunchStatisticsActivity_ViewBinding(PunchStatisticsActivity target) {
        // The decor view is the lookup root, so the content view has to be in place before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunchStatisticsActivity_ViewBinding(final PunchStatisticsActivity target, View source) {
        this.target = target;

        // Any required view that is missing or has another type throws, with a message naming the
        // field.
        target.hiv = Utils.findRequiredViewAsType(source, R.id.hiv, "field 'hiv'", HeaderImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.nelv = Utils.findRequiredViewAsType(source, R.id.nelv, "field 'nelv'", NestedExpandableListView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        // The month row is bound only as a click source.
        View view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClicked'");
        llMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PunchStatisticsActivity target = this.target;
        // A second unbind fails here before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hiv = null;
        target.tvName = null;
        target.tvPosition = null;
        target.tvMonth = null;
        target.ivArrow = null;
        target.nelv = null;
        target.tvNoData = null;

        // The listener is removed before the reference is dropped, so the row stops holding a
        // listener that refers to the activity.
        llMonthView.setOnClickListener(null);
        llMonthView = null;
    }
}
