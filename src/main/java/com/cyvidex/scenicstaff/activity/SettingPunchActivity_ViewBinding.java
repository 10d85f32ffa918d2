/*
 * Wires SettingPunchActivity's views to its fields and its click handler. The two-argument
 * constructor finds each view by id under a source view, casts it and stores it on the target, and
 * it routes clicks on tv_add and lv_add into the target's onViewClicked. unbind undoes this by
 * clearing the target's fields and detaching both listeners, and it may run only once per binding.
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

import www.linwg.org.lib.LCardView;

public class SettingPunchActivity_ViewBinding implements Unbinder {
  private SettingPunchActivity target;

  private View tvAddClickView;

  private View lvAddClickView;

  @UiThread
  public SettingPunchActivity_ViewBinding(SettingPunchActivity target) {
    // The window's decor view is the source, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPunchActivity_ViewBinding(final SettingPunchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_add, "field 'lvAdd' and method 'onViewClicked'");
    target.lvAdd = Utils.castView(view, R.id.lv_add, "field 'lvAdd'", LCardView.class);
    lvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv gets a field but no listener, so no view reference is kept for it.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPunchActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.lvAdd = null;
    target.rv = null;

    // Listeners are detached through the view references kept here, because the target's fields
    // are already null at this point.
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    lvAddClickView.setOnClickListener(null);
    lvAddClickView = null;
  }
}
