/*
 * Assigns SystemMessageActivity's rv and srl fields from views found by id, and nulls them again
 * in unbind. The one-argument constructor searches the window's decor view; the other accepts a
 * root directly. A missing id or a view of a different type throws during construction. Unbind may
 * be called only once.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

/**
 * Binds the message list and its refresh layout. There are no click handlers, so unbind only
 * clears fields.
 */
public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This null makes a repeated unbind fail at the check rather than clear fields twice.
    this.target = null;

    target.rv = null;
    target.srl = null;
  }
}
