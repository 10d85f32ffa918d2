/*
 * Connects RechargeActivity's three view fields and its click handlers to the views under a root
 * view, and undoes both in unbind. The two check icons act as fields and as click targets. The
 * channel icons and labels only take clicks, and btn_recharge_now calls rechargeNow. Each
 * clickable view is kept in a field of its own so unbind can remove its listener. unbind works
 * only once; a second call throws IllegalStateException.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * These seven fields hold each clickable view from the constructor until unbind removes its
   * listener and clears the field.
   */
  private View view2131230960;

  private View view2131230998;

  private View view2131230959;

  private View view2131231422;

  private View view2131230997;

  private View view2131231543;

  private View view2131230795;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // et_amount is only looked up as a field and gets no click listener.
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    // The view is looked up once as a plain View and then cast to ImageView for the field, so the
    // same view both fills iv_alipay_check and sends clicks to onAlipayClick.
    view = Utils.findRequiredView(source, R.id.iv_alipay_check, "field 'iv_alipay_check' and method 'onAlipayClick'");
    target.iv_alipay_check = Utils.castView(view, R.id.iv_alipay_check, "field 'iv_alipay_check'", ImageView.class);
    view2131230960 = view;
    // DebouncingOnClickListener ignores a repeated click that arrives in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlipayClick();
      }
    });
    // Same pattern as the other check icon, routed to onWechatClick.
    view = Utils.findRequiredView(source, R.id.iv_wechat_check, "field 'iv_wechat_check' and method 'onWechatClick'");
    target.iv_wechat_check = Utils.castView(view, R.id.iv_wechat_check, "field 'iv_wechat_check'", ImageView.class);
    view2131230998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    // Three views call onAlipayClick (iv_alipay_check, iv_alipay, tv_alipay) and three call
    // onWechatClick, matching the id lists in the two @OnClick annotations.
    view = Utils.findRequiredView(source, R.id.iv_alipay, "method 'onAlipayClick'");
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlipayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'onAlipayClick'");
    view2131231422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlipayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onWechatClick'");
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onWechatClick'");
    view2131231543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    // The recharge button is debounced like the others, so a double tap within one frame starts
    // rechargeNow at most once.
    view = Utils.findRequiredView(source, R.id.btn_recharge_now, "method 'rechargeNow'");
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first; then each stored view loses its listener, so no listener keeps
    // its captured reference to the activity.
    target.et_amount = null;
    target.iv_alipay_check = null;
    target.iv_wechat_check = null;

    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131231422.setOnClickListener(null);
    view2131231422 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131231543.setOnClickListener(null);
    view2131231543 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
  }
}
