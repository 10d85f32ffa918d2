/*
 * Butter Knife view binding for ExpenseClaimActivity: the constructor finds each view by id in the
 * given root, assigns it to the activity's fields, then wires the add and submit buttons to
 * onViewClicked. It keeps both button views so unbind can detach their listeners. unbind clears
 * fields and listeners and may run only once, with target serving as the bound flag.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class ExpenseClaimActivity_ViewBinding implements Unbinder {
  private ExpenseClaimActivity target;

  /**
   * Kept so unbind can remove this button's listener.
   */
  private View view2131231419;

  private View view2131231526;

  @UiThread
  public ExpenseClaimActivity_ViewBinding(ExpenseClaimActivity target) {
    // Uses the window's decor view as root, so every bound id must sit in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpenseClaimActivity_ViewBinding(final ExpenseClaimActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or of the wrong type; the quoted text names
    // the field in that error.
    target.rvExpense = Utils.findRequiredViewAsType(source, R.id.rv_expense, "field 'rvExpense'", RecyclerView.class);
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    target.rvApprover = Utils.findRequiredViewAsType(source, R.id.rv_approver, "field 'rvApprover'", RecyclerView.class);
    target.rvCopier = Utils.findRequiredViewAsType(source, R.id.rv_copier, "field 'rvCopier'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_apply, "method 'onViewClicked'");
    view2131231419 = view;
    // Debouncing drops rapid repeat taps, so one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131231526 = view;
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
    ExpenseClaimActivity target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExpense = null;
    target.rvPhotos = null;
    target.rvApprover = null;
    target.rvCopier = null;
    target.tvPrice = null;

    // Detaching drops the listeners holding the activity, so these views stop calling back into
    // it.
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131231526.setOnClickListener(null);
    view2131231526 = null;
  }
}
