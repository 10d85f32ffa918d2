/*
 * Assigns EventActivity's tabs and vp fields from views looked up by id, and sets them to null on
 * unbind. The one-argument constructor searches the window's decor view, which holds the layout
 * set by setContentView. Any missing id, or a view of the wrong type, makes the constructor throw
 * an exception naming that field.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.cyvidex.scenicstaff.R;

/**
 * Binds the tab strip and the pager it follows. There are no click handlers, so unbind only
 * clears fields.
 */
public class EventActivity_ViewBinding implements Unbinder {
  private EventActivity target;

  @UiThread
  public EventActivity_ViewBinding(EventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventActivity_ViewBinding(EventActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventActivity target = this.target;
    // A second unbind call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vp = null;
  }
}
