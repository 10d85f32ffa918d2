/*
 * Assigns WalletDetailFragment's srl and rv from the fragment's inflated view, and nulls them on
 * unbind. A missing id or a wrong view type throws, naming the field.
 */
package com.cyvidex.scenicstaff.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

/**
 * Assigns the refresh layout and the deal list when the fragment's view is created and clears
 * them in unbind.
 */
public class WalletDetailFragment_ViewBinding implements Unbinder {
  private WalletDetailFragment target;

  /**
   * The only constructor takes the view root, because a fragment has no window of its own.
   * BaseFragment passes the inflated view.
   */
  @UiThread
  public WalletDetailFragment_ViewBinding(WalletDetailFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailFragment target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv = null;
  }
}
