/*
 * Shows a list of meal account entries, with pull-to-refresh, for the user id from BaseConfig.
 * initView sets up the list and starts the spinner, then asks CanteenPresenter for the details.
 * The presenter answers through eatDetails, which replaces the list and stops the spinner, and
 * pulling to refresh repeats the same request.
 */
package com.cyvidex.scenicstaff.activity;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.model.EatDetailListActModel;
import com.cyvidex.scenicstaff.presenter.CanteenPresenter;
import com.cyvidex.scenicstaff.presenter.IEatDetailsView;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import java.util.ArrayList;
import java.util.List;

public class EatDetailsActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener, IEatDetailsView {

    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    private EatDetailAdapter adapter;
    /**
     * Created with this activity as its IEatDetailsView, so the presenter's results come back
     * through eatDetails.
     */
    private CanteenPresenter presenter = new CanteenPresenter(this);

    @Override
    public void initView() {
        initUI();
        getData();
    }

    private void getData() {
        presenter.getEatDetails(BaseConfig.getUserId());
    }

    private void initUI() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EatDetailAdapter(new ArrayList<>());
        // The adapter shows this view while its list is empty, for example when a refresh returns
        // no rows.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        rv.setAdapter(adapter);
        srl.setOnRefreshListener(this);
        // Shows the spinner for the first load; eatDetails is what stops it.
        ViewBinder.startRefresh(srl);
    }


    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void eatDetails(List<EatDetailListActModel.EatDetailListData.EatDetailModel> detailList) {
        // setNewData replaces the whole list rather than appending, so each refresh shows only the
        // latest reply.
        adapter.setNewData(detailList);
        ViewBinder.stopRefresh(srl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_rv;
    }

    @Override
    public String setTitleText() {
        return "就餐明细";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's disposables when the screen goes away.
        presenter.clearDisposable();
    }

    class EatDetailAdapter extends BaseQuickAdapter<EatDetailListActModel.EatDetailListData.EatDetailModel, BaseViewHolder> {

        public EatDetailAdapter(@Nullable List<EatDetailListActModel.EatDetailListData.EatDetailModel> data) {
            super(R.layout.item_eat_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EatDetailListActModel.EatDetailListData.EatDetailModel item) {
            TextView tvDesc = helper.getView(R.id.tv_desc);
            TextView tvTime = helper.getView(R.id.tv_time);

            // Maps the flag code to a signed entry: "1" (offline top-up) and "2" (meal allowance)
            // are credits, while "-1" (a meal) and "-2" (a meal allowance deduction) are debits;
            // any other code leaves the text blank. The flag must be non-null, because a switch on
            // a null String throws NullPointerException.
            switch (item.getFlag()) {
                case "1":
                    ViewBinder.text(tvDesc,"线下充值 + ¥" + item.getMoney());
                    break;
                case "2":
                    ViewBinder.text(tvDesc,"餐补 + ¥" + item.getMoney());
                   break;
                case "-1":
                    ViewBinder.text(tvDesc,"就餐 - ¥" + item.getMoney());
                    break;
                case "-2":
                    ViewBinder.text(tvDesc,"餐补 - ¥" + item.getMoney());
                    break;
                default:
                    ViewBinder.text(tvDesc,"");
                    break;
            }

            // The creation time is shown exactly as the model returns it.
            ViewBinder.text(tvTime,item.getCreate_time());
        }
    }

}
