/*
 * Connects MainActivity's four tab labels to their fields and attaches one click listener to each.
 * Every listener hands the tapped view to onTabClicked, which picks the tab by the view's id. The
 * one-argument constructor searches the window's decor view. Unbind may run once: it nulls the
 * four fields, then detaches and forgets the four stored views.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

/**
 * Binds the four tab labels and routes taps on each of them to onTabClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * The label views are kept here as well as on the activity, because unbind nulls the
     * activity's fields before it detaches the listeners.
     */
    private View tvWorkView;
    private View tvMessageView;
    private View tvAddressBookView;
    private View tvMineView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each label is both a bound field and a click target, so it is found once as a View and
        // then cast.
        view = Utils.findRequiredView(source, R.id.tv_work, "field 'tvWork' and method 'onTabClicked'");
        // castView throws, naming the field, if the view with this id is not a TextView.
        target.tvWork = Utils.castView(view, R.id.tv_work, "field 'tvWork'", TextView.class);
        tvWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped label, so all four listeners can share onTabClicked, which
                // switches on its id.
                target.onTabClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onTabClicked'");
        target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        tvMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_book, "field 'tvAddressBook' and method 'onTabClicked'");
        target.tvAddressBook = Utils.castView(view, R.id.tv_address_book, "field 'tvAddressBook'", TextView.class);
        tvAddressBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onTabClicked'");
        target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
        tvMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the fields means a second unbind throws even though the stored
        // views are then already null.
        this.target = null;

        target.tvWork = null;
        target.tvMessage = null;
        target.tvAddressBook = null;
        target.tvMine = null;

        // Clearing the listeners stops the views from holding the activity.
        tvWorkView.setOnClickListener(null);
        // Each view reference is dropped only after its listener is removed, because its
        // setOnClickListener call needs the view.
        tvWorkView = null;
        tvMessageView.setOnClickListener(null);
        tvMessageView = null;
        tvAddressBookView.setOnClickListener(null);
        tvAddressBookView = null;
        tvMineView.setOnClickListener(null);
        tvMineView = null;
    }
}
