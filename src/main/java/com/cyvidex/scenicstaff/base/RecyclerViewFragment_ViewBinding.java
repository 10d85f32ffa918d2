/*
 * Connects RecyclerViewFragment's three view fields to the inflated layout and later releases
 * them. The constructor looks each view up by id in source and casts it to the field's type;
 * unbind sets them back to null and may run only once.
 */
package com.cyvidex.scenicstaff.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.view.MySwipeRefreshLayout;

public class RecyclerViewFragment_ViewBinding implements Unbinder {
  private RecyclerViewFragment target;

  @UiThread
  public RecyclerViewFragment_ViewBinding(RecyclerViewFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameLayout'", FrameLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewFragment target = this.target;
    // Because target is cleared before the fields are, a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.frameLayout = null;
    target.srl = null;
  }
}
