/*
 * Connects ReceiptOrderActivity's rv and srl fields to the views with those ids under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. unbind works only once: the second call finds target already null and throws
 * IllegalStateException.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.view.MySwipeRefreshLayout;

public class ReceiptOrderActivity_ViewBinding implements Unbinder {
  private ReceiptOrderActivity target;

  @UiThread
  public ReceiptOrderActivity_ViewBinding(ReceiptOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptOrderActivity_ViewBinding(ReceiptOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so binding stops at
    // the first mismatch.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
  }
}
