/*
 * Shows the list of system messages with pull-to-refresh. initView builds the list and its
 * adapter, starts the refresh indicator and asks MessagePresenter for data. The presenter answers
 * through the systemMessage callback, which stops the indicator and replaces the adapter's
 * contents. Tapping a message's detail area opens SystemMessageDetailActivity with that message as
 * the "model" extra.
 */
package com.cyvidex.scenicstaff.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.SystemMessageAdapter;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.model.SystemMessageActModel;
import com.cyvidex.scenicstaff.presenter.ISystemMessageView;
import com.cyvidex.scenicstaff.presenter.MessagePresenter;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：系统消息
 */
public class SystemMessageActivity extends BaseTitleActivity implements ISystemMessageView {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private SystemMessageAdapter adapter;

    /**
     * The presenter is created with this activity as its view, so its results come back through
     * systemMessage.
     */
    private MessagePresenter presenter = new MessagePresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_rv;
    }

    @Override
    public String setTitleText() {
        return "系统消息";
    }

    @Override
    public void initView() {
        initUI();
        getDatas();
    }

    private void initUI() {
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list, so the empty view shows until data arrives.
        adapter = new SystemMessageAdapter(new ArrayList<>());
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_msg_detail:
                        // getItem(position) is cast to the message model, so the adapter's items
                        // must be of that type.
                        SystemMessageActModel.SystemMessageData.SystemMessageModel model = (SystemMessageActModel.SystemMessageData.SystemMessageModel) adapter.getItem(position);
                        Intent intent = new Intent(context, SystemMessageDetailActivity.class);
                        // The key "model" must match the one SystemMessageDetailActivity reads.
                        intent.putExtra("model", model);
                        startActivity(intent);
                        break;
                }
            }
        });

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDatas();
            }
        });
        // This shows the spinner for the first load started in initView; onRefresh covers later
        // pulls.
        ViewBinder.startRefresh(srl);
    }

    private void getDatas() {
        presenter.systemMessage();
    }

    @Override
    public void systemMessage(List<SystemMessageActModel.SystemMessageData.SystemMessageModel> datas) {
        // The spinner stops even when datas is null, and a null list leaves the current items in
        // place rather than clearing them.
        ViewBinder.stopRefresh(srl);
        if (datas != null) {
            adapter.setNewData(datas);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clearDisposable();
    }
}
