/*
 * Wires MineFragment's nine profile views from the inflated layout and sends clicks on four rows
 * to onViewClicked. The four rows are wallet, canteen, face input and settings, and onViewClicked
 * tells them apart by switching on the clicked view's id. Each row gets its own
 * DebouncingOnClickListener, which ignores repeat taps that come too close together. Each row is
 * also kept in a field so that unbind can detach its listener. findRequiredView and
 * findRequiredViewAsType throw when an id is missing or has the wrong type, so the layout has to
 * contain every one of them. unbind nulls target first, which makes a second call throw, and then
 * clears the fragment's view fields and the row listeners.
 */
package com.cyvidex.scenicstaff.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.view.HeaderImageView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These row views are held only so that unbind can remove their listeners; the fragment never
   * stores them.
   */
  private View rlMyWalletView;
  private View rlCanteenView;
  private View rlFaceInputView;
  private View rlSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.hiv = Utils.findRequiredViewAsType(source, R.id.hiv, "field 'hiv'", HeaderImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_approval_number = Utils.findRequiredViewAsType(source, R.id.tv_approval_number, "field 'tv_approval_number'", TextView.class);
    target.tv_leave_times = Utils.findRequiredViewAsType(source, R.id.tv_leave_times, "field 'tv_leave_times'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_entry_time = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tv_entry_time'", TextView.class);
    target.tv_face_text = Utils.findRequiredViewAsType(source, R.id.tv_face_text, "field 'tv_face_text'", TextView.class);
    target.iv_face_arrow = Utils.findRequiredViewAsType(source, R.id.iv_face_arrow, "field 'iv_face_arrow'", ImageView.class);
    // The same local is reused for all four rows, and because each listener passes along the
    // clicked view, one handler serves every row.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_my_wallet, "method 'onViewClicked'");
    rlMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row, whose id matches one case of the switch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_canteen, "method 'onViewClicked'");
    rlCanteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face_input, "method 'onViewClicked'");
    rlFaceInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    rlSettingView = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hiv = null;
    target.tv_name = null;
    target.tv_position = null;
    target.tv_approval_number = null;
    target.tv_leave_times = null;
    target.tv_company_name = null;
    target.tv_entry_time = null;
    target.tv_face_text = null;
    target.iv_face_arrow = null;

    // Detaching each listener drops the anonymous listener and the fragment reference it captured.
    rlMyWalletView.setOnClickListener(null);
    rlMyWalletView = null;
    rlCanteenView.setOnClickListener(null);
    rlCanteenView = null;
    rlFaceInputView.setOnClickListener(null);
    rlFaceInputView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
  }
}
