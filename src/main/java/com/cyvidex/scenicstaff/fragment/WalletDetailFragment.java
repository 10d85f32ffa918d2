/*
 * Lists the current user's wallet transactions in a pull-to-refresh RecyclerView, filtered by a
 * flag string given to newInstance. initView builds the list and its empty view, shows the spinner
 * and sends the first request, and each pull sends the request again. CanteenPresenter answers
 * through walletDetails, which stops the spinner and replaces the adapter's data. The inner
 * adapter formats each row's amount with a sign and a colour.
 */
package com.cyvidex.scenicstaff.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseFragment;
import com.cyvidex.scenicstaff.model.WalletDetailsActModel;
import com.cyvidex.scenicstaff.presenter.CanteenPresenter;
import com.cyvidex.scenicstaff.presenter.IWalletDetailsView;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 *    我的钱包 消费明细
 */

public class WalletDetailFragment extends BaseFragment implements IWalletDetailsView {

    @BindView(R.id.srl) SwipeRefreshLayout srl;
    @BindView(R.id.rv) RecyclerView rv;
    private WalletDetailAdapter adapter;
    /**
     * Stays the empty string when the fragment has no arguments; otherwise initUI replaces it with
     * the stored flag.
     */
    private String flag = "";
    private CanteenPresenter presenter = new CanteenPresenter(this);
    public static WalletDetailFragment newInstance(String flag) {

        Bundle args = new Bundle();
        WalletDetailFragment fragment = new WalletDetailFragment();
        args.putString("flag",flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.layout_refresh_rv;
    }

    @Override
    protected void initView() {
        initUI();
        // The spinner is shown before the first request, so loading stays visible until
        // walletDetails stops it.
        ViewBinder.startRefresh(srl);
        getDatas();
    }

    private void initUI(){
        if(getArguments() != null) flag = getArguments().getString("flag");
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WalletDetailAdapter(new ArrayList<>());
        // Inflated without a parent; the adapter shows it in place of rows whenever its data is
        // empty.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view,null);
        adapter.setEmptyView(view);
        rv.setAdapter(adapter);

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDatas();
            }
        });
    }

    private void getDatas(){
        presenter.getWalletDetails(BaseConfig.getUserId(),flag);
    }

    @Override
    public void walletDetails(List<WalletDetailsActModel.WalletDetailsData.WalletDetailsModel> list) {
        ViewBinder.stopRefresh(srl);
        // setNewData replaces the whole list, so each refresh shows only the latest reply instead
        // of adding to earlier rows.
        adapter.setNewData(list);
    }

    class WalletDetailAdapter extends BaseQuickAdapter<WalletDetailsActModel.WalletDetailsData.WalletDetailsModel,BaseViewHolder>{

        public WalletDetailAdapter(@Nullable List<WalletDetailsActModel.WalletDetailsData.WalletDetailsModel> data) {
            super(R.layout.item_eat_detail,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WalletDetailsActModel.WalletDetailsData.WalletDetailsModel item) {
            TextView tv_desc = helper.getView(R.id.tv_desc);
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_money = helper.getView(R.id.tv_money);
            // Rows are recycled, so the money view is made visible again on every bind.
            ViewBinder.visiable(tv_money);

            ViewBinder.text(tv_desc,item.getDeal_name());
            ViewBinder.text(tv_time,item.getDeal_date());

            String amount = item.getAmount();
            if(!TextUtils.isEmpty(amount)){
                // An amount containing a minus anywhere is shown as given in the six_three colour.
                // Other amounts get the status_refuse colour and a leading plus unless they
                // already contain one, e.g. "12.50" becomes "+12.50", "+8" stays "+8" and "-3"
                // stays "-3".
                if(amount.contains("-")){
                    ViewBinder.textColor(tv_money,R.color.six_three);
                    ViewBinder.text(tv_money,amount);
                }else {
                    ViewBinder.textColor(tv_money,R.color.status_refuse);
                    if(amount.contains("+")){
                        ViewBinder.text(tv_money,amount);
                    }else {
                        ViewBinder.text(tv_money,"+" + amount);
                    }

                }
            }else {
                // Clearing the text keeps a recycled row from showing an older amount; the colour
                // it had before is left unchanged.
                ViewBinder.text(tv_money,"");
            }
        }
    }
}
