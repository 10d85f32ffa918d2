/*
 * Lists the user's attendance points fetched from PunchService and leads to AddPunchActivity for
 * adding or editing one. requestData loads the list on an IO thread, then updates the shared
 * punchPointModelList, the adapter and the add-button state on the main thread. It runs from
 * initView and again on each onResume, so the list reloads whenever the screen comes back, such as
 * after AddPunchActivity closes.
 */
package com.cyvidex.scenicstaff.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.PunchPointAdapter;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.base.BaseAdapter;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.base.BaseViewHolder;
import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.PunchPointActModel;
import com.cyvidex.scenicstaff.service.PunchService;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ToastUtil;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import www.linwg.org.lib.LCardView;

public class SettingPunchActivity extends BaseTitleActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.lv_add)
    LCardView lvAdd;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Both add views open AddPunchActivity with no point passed; which of them is visible depends
     * on whether the list is empty.
     */
    @OnClick({R.id.lv_add, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lv_add:
                startActivity(new Intent(this, AddPunchActivity.class));
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, AddPunchActivity.class));
                break;
        }
    }

    PunchPointAdapter punchPointAdapter;
    /**
     * Shared with the adapter; requestData changes it in place and then notifies the adapter.
     */
    List<PunchPointActModel.DataBean.ResBean> punchPointModelList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_punch;
    }

    @Override
    public String setTitleText() {
        return "考勤点设置";
    }

    @Override
    public void initView() {
        punchPointAdapter = new PunchPointAdapter(this, punchPointModelList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(punchPointAdapter);

        punchPointAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListeners<PunchPointActModel.DataBean.ResBean>() {
            @Override
            public void onItemClick(BaseViewHolder viewHolder, PunchPointActModel.DataBean.ResBean data, int position) {
                //编辑选中的考勤点
                AddPunchActivity.startActivity(SettingPunchActivity.this, data, false);
            }
        });

        requestData();
    }

    private void requestData() {
        // Queries by BaseConfig.getUserId(). The network call runs on Schedulers.io() and the
        // callbacks run on the main thread, where views may be touched.
        RetrofitManager.getInstance().createReq(PunchService.class)
                .queryWorkPointList(BaseConfig.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PunchPointActModel>() {
                    @Override
                    public void accept(PunchPointActModel punchPointActModel) throws Exception {
                        // The list is cleared before the isOk check, so a reply that isn't ok
                        // empties the list and shows its message.
                        punchPointModelList.clear();
                        if (punchPointActModel.isOk()) {
                            punchPointModelList.addAll(punchPointActModel.getData().getRes());
                        } else {
                            ToastUtil.show(punchPointActModel.getMsg());
                        }
                        punchPointAdapter.notifyDataSetChanged();
                        // An empty list shows the large lvAdd card and hides tvAdd; otherwise the
                        // reverse, so three points show the list with tvAdd.
                        if (punchPointModelList.size() == 0) {
                            ViewBinder.visiable(lvAdd);
                            ViewBinder.gone(tvAdd);
                        } else {
                            ViewBinder.gone(lvAdd);
                            ViewBinder.visiable(tvAdd);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is only logged; the list and the add views keep their
                        // last state.
                        Log.e(BaseActivity.TAG, String.valueOf(throwable.getMessage()));
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches each time the activity returns to the front.
        requestData();
    }
}
