/*
 * Connects SettingWIFIActivity's fields and clicks to its layout. The two-argument constructor
 * finds each required view by id under source and assigns tvCurrentWifi, llCurrentWifi, tvSetWifi
 * and tvWifi. It also sends clicks on tv_set_wifi and tv_refresh to onViewClicked, which tells
 * them apart by view id. unbind clears those fields and both listeners, and it may run only once.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class SettingWIFIActivity_ViewBinding implements Unbinder {
  private SettingWIFIActivity target;

  private View tvSetWifiClickView;

  private View tvRefreshClickView;

  @UiThread
  public SettingWIFIActivity_ViewBinding(SettingWIFIActivity target) {
    // The whole window hierarchy is searched by using the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingWIFIActivity_ViewBinding(final SettingWIFIActivity target, View source) {
    this.target = target;

    View view;
    target.tvCurrentWifi = Utils.findRequiredViewAsType(source, R.id.tv_current_wifi, "field 'tvCurrentWifi'", TextView.class);
    target.llCurrentWifi = Utils.findRequiredViewAsType(source, R.id.ll_current_wifi, "field 'llCurrentWifi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_wifi, "field 'tvSetWifi' and method 'onViewClicked'");
    target.tvSetWifi = Utils.castView(view, R.id.tv_set_wifi, "field 'tvSetWifi'", TextView.class);
    tvSetWifiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tvWifi'", TextView.class);
    // tv_refresh has a click handler but no field, so its view is kept here only so the listener
    // can be detached later.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshClickView = view;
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
    SettingWIFIActivity target = this.target;
    // Because target is nulled first, a repeated unbind throws instead of touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentWifi = null;
    target.llCurrentWifi = null;
    target.tvSetWifi = null;
    target.tvWifi = null;

    tvSetWifiClickView.setOnClickListener(null);
    tvSetWifiClickView = null;
    tvRefreshClickView.setOnClickListener(null);
    tvRefreshClickView = null;
  }
}
