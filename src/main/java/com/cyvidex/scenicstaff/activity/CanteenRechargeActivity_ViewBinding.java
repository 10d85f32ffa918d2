/*
 * Connects CanteenRechargeActivity to its layout. It looks up the six text views, the recharge
 * button and the rules list into the activity's fields, and sends debounced clicks on the button
 * to recharge. unbind nulls every field and removes the button's listener; calling it twice
 * throws.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvidex.scenicstaff.R;

public class CanteenRechargeActivity_ViewBinding implements Unbinder {
  private CanteenRechargeActivity target;

  private View view2131230794;

  @UiThread
  public CanteenRechargeActivity_ViewBinding(CanteenRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanteenRechargeActivity_ViewBinding(final CanteenRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or of the wrong type, so the layout must
    // contain all of these views.
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tv_subsidy'", TextView.class);
    target.tv_card_amount = Utils.findRequiredViewAsType(source, R.id.tv_card_amount, "field 'tv_card_amount'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_wallet_over_tag = Utils.findRequiredViewAsType(source, R.id.tv_wallet_over_tag, "field 'tv_wallet_over_tag'", TextView.class);
    target.tv_wallet_amount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount, "field 'tv_wallet_amount'", TextView.class);
    // The button is looked up once and serves both as the bound field and as the click target,
    // hence the combined description.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btn_recharge' and method 'recharge'");
    target.btn_recharge = Utils.castView(view, R.id.btn_recharge, "field 'btn_recharge'", Button.class);
    // The button is kept so unbind can detach its listener, since it is the only view here with
    // one.
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    target.rv_rules = Utils.findRequiredViewAsType(source, R.id.rv_rules, "field 'rv_rules'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenRechargeActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; nothing outside
    // the button needs its listener removed.
    target.tv_total = null;
    target.tv_subsidy = null;
    target.tv_card_amount = null;
    target.tv_desc = null;
    target.tv_wallet_over_tag = null;
    target.tv_wallet_amount = null;
    target.btn_recharge = null;
    target.rv_rules = null;

    view2131230794.setOnClickListener(null);
    view2131230794 = null;
  }
}
