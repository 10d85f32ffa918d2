/*
 * Binds EmployeeInfoActivity's text, header image and phone fields from the view tree and makes
 * the phone view call phoneOperate on tap. unbind clears every field and that listener. The
 * one-argument constructor looks the views up from the activity's window decor view.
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
import com.cyvidex.scenicstaff.view.HeaderImageView;

public class EmployeeInfoActivity_ViewBinding implements Unbinder {
  private EmployeeInfoActivity target;

  /**
   * Held only so unbind can detach the phone view's click listener.
   */
  private View view2131296718;

  @UiThread
  public EmployeeInfoActivity_ViewBinding(EmployeeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeInfoActivity_ViewBinding(final EmployeeInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_work_state = Utils.findRequiredViewAsType(source, R.id.tv_work_state, "field 'tv_work_state'", TextView.class);
    target.hiv = Utils.findRequiredViewAsType(source, R.id.hiv, "field 'hiv'", HeaderImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    // The phone view is both a bound field and the click target, so it is found once and then cast
    // to TextView; a missing or wrongly typed view throws with the description given.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'phoneOperate'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view2131296718 = view;
    // DebouncingOnClickListener ignores taps that come too soon after an earlier one, so a double
    // tap yields a single phoneOperate call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneOperate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeInfoActivity target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_work_state = null;
    target.hiv = null;
    target.tv_company_name = null;
    target.tv_department = null;
    target.tv_name2 = null;
    target.tv_phone = null;

    view2131296718.setOnClickListener(null);
    view2131296718 = null;
  }
}
