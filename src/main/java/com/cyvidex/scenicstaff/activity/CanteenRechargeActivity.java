/*
 * Shows the staff member's canteen account: the total, this month's subsidy, the card balance, the
 * split-rule text, the wallet balance and a list of eating rules. initUI sets up the title-bar
 * link to the detail screen and the rules list, then asks CanteenPresenter for the current user's
 * data. The presenter answers through the ICanteenView callbacks, most of which write one value
 * into a view; the consumed amount is not shown. isFlag shows or hides the wallet section and the
 * recharge button together, and onDestroy clears the presenter's pending work.
 */
package com.cyvidex.scenicstaff.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.presenter.CanteenPresenter;
import com.cyvidex.scenicstaff.presenter.ICanteenView;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人食堂充值
 */
public class CanteenRechargeActivity extends BaseTitleActivity implements ICanteenView {

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_subsidy)
    TextView tv_subsidy;
    @BindView(R.id.tv_card_amount)
    TextView tv_card_amount;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_wallet_over_tag)
    TextView tv_wallet_over_tag;
    @BindView(R.id.tv_wallet_amount)
    TextView tv_wallet_amount;
    @BindView(R.id.btn_recharge)
    Button btn_recharge;
    @BindView(R.id.rv_rules)
    RecyclerView rv_rules;
    /**
     * The presenter is created with this activity as its view, so its results come back through
     * the callbacks below.
     */
    private CanteenPresenter presenter = new CanteenPresenter(this);
    private EatRulesAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_canteen_recharge;
    }

    @Override
    public String setTitleText() {
        return "食堂就餐";
    }

    @Override
    public void initView() {
        initUI();
    }

    private void initUI() {
        eatDetail();
        rv_rules.setLayoutManager(new LinearLayoutManager(context));
        rv_rules.setNestedScrollingEnabled(false);
        // The adapter is attached with an empty list before the presenter is called, because
        // eatRules writes into it through setNewData.
        adapter = new EatRulesAdapter(new ArrayList<>());
        rv_rules.setAdapter(adapter);
        presenter.getUserCanteenInfo(BaseConfig.getUserId());
    }

    @Override
    public void totalMoney(Float totalMoney) {
        // Concatenating with "" turns the Float into text such as 12.5; a null value is shown as
        // "null".
        ViewBinder.text(tv_total, totalMoney + "");
    }

    @Override
    public void alreadyConsumed(Float consumed) {

    }

    @Override
    public void SubsidyThisMoney(Float thisMonthMoney) {
        ViewBinder.text(tv_subsidy, thisMonthMoney + "");
    }

    @Override
    public void cardOver(Float cardOver) {
        ViewBinder.text(tv_card_amount, cardOver + "");
    }

    @Override
    public void splitRule(String splitRule) {
        ViewBinder.text(tv_desc, splitRule);
    }

    @Override
    public void walletOver(Float walletOver) {
        ViewBinder.text(tv_wallet_amount, walletOver + "");
    }

    @Override
    public void eatRules(List<String> rules) {
        adapter.setNewData(rules);

    }

    class EatRulesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public EatRulesAdapter(@Nullable List<String> data) {
            super(R.layout.item_eat_rule, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
         ViewBinder.text(helper.getView(R.id.tv_rule),item);

        }
    }

    @Override
    public void isFlag(boolean flag) {
        // The wallet label, the amount and the recharge button change together, so the button is
        // only reachable when the balance is shown.
        if (flag) {
            ViewBinder.visiables(tv_wallet_over_tag, tv_wallet_amount, btn_recharge);
        } else {
            ViewBinder.gones(tv_wallet_over_tag, tv_wallet_amount, btn_recharge);
        }
    }

    /**
     * 标题栏右侧的“明细”，打开食堂账户明细。
     */
    private void eatDetail() {
        // title_right is expected in the title bar supplied by BaseTitleActivity's layout; it
        // starts hidden and is shown here.
        TextView right = findViewById(R.id.title_right);
        right.setText("明细");
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, EatDetailsActivity.class));
            }
        });
    }

    @OnClick(R.id.btn_recharge)
    public void recharge() {
        startActivity(new Intent(context, RechargeActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so no presenter work is left pending against views that are
        // being torn down.
        presenter.clearDisposable();
    }

}
