/*
 * Attaches WalletDetailsActivity's views and tab clicks. The two-argument constructor finds every
 * required view by id under source, assigns the three labels, the three underline views and the
 * pager to the activity, and hooks rl_total, rl_income and rl_outcome to onBindClick. Those three
 * click views have no fields on the activity, so they are kept here for unbind. unbind nulls the
 * activity's fields and removes the listeners, and it may run only once.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class WalletDetailsActivity_ViewBinding implements Unbinder {
  private WalletDetailsActivity target;

  private View rlTotalClickView;

  private View rlIncomeClickView;

  private View rlOutcomeClickView;

  @UiThread
  public WalletDetailsActivity_ViewBinding(WalletDetailsActivity target) {
    // The decor view makes the search cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailsActivity_ViewBinding(final WalletDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    // The underline views are plain View, so no cast is needed.
    target.view_total = Utils.findRequiredView(source, R.id.view_total, "field 'view_total'");
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.view_income = Utils.findRequiredView(source, R.id.view_income, "field 'view_income'");
    target.tv_outcome = Utils.findRequiredViewAsType(source, R.id.tv_outcome, "field 'tv_outcome'", TextView.class);
    target.view_outcome = Utils.findRequiredView(source, R.id.view_outcome, "field 'view_outcome'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_total, "method 'onBindClick'");
    rlTotalClickView = view;
    // Each listener debounces rapid repeats before calling onBindClick with the clicked view,
    // whose id selects the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income, "method 'onBindClick'");
    rlIncomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_outcome, "method 'onBindClick'");
    rlOutcomeClickView = view;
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
    WalletDetailsActivity target = this.target;
    // A second unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total = null;
    target.view_total = null;
    target.tv_income = null;
    target.view_income = null;
    target.tv_outcome = null;
    target.view_outcome = null;
    target.vp = null;

    // Each anonymous listener captures the activity, so removing it drops the view's reference to
    // the activity.
    rlTotalClickView.setOnClickListener(null);
    rlTotalClickView = null;
    rlIncomeClickView.setOnClickListener(null);
    rlIncomeClickView = null;
    rlOutcomeClickView.setOnClickListener(null);
    rlOutcomeClickView = null;
  }
}
