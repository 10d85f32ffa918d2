/*
 * Shows the current user's name and position and a month's attendance in an expandable list
 * grouped by category. initView attaches the adapter to the shared models list and starts two
 * separate requests: one for user info and one for the month shown in tvMonth. Choosing a month in
 * the dialog writes it into tvMonth and repeats the records request. Each successful reply
 * rebuilds seven groups in a fixed order and refreshes the adapter in place. A non-OK reply or a
 * failure hides the list and shows the no-data label.
 */
package com.cyvidex.scenicstaff.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.WorkRecordAdapter;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.dialog.DateDialog;
import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.UserInfoActModel;
import com.cyvidex.scenicstaff.model.WorkRecordModel;
import com.cyvidex.scenicstaff.model.WorkRecordMonthActModel;
import com.cyvidex.scenicstaff.service.PunchService;
import com.cyvidex.scenicstaff.service.UserService;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ViewBinder;
import com.cyvidex.scenicstaff.view.HeaderImageView;
import com.cyvidex.scenicstaff.view.HeaderInfo;
import com.cyvidex.scenicstaff.view.NestedExpandableListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PunchStatisticsActivity extends BaseTitleActivity {

    @BindView(R.id.hiv)
    HeaderImageView hiv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.nelv)
    NestedExpandableListView nelv;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    WorkRecordAdapter workRecordAdapter;
    /**
     * The same list instance is shared with the adapter, so it is changed in place and then
     * announced with notifyDataSetChanged rather than being replaced.
     */
    private List<WorkRecordModel> models = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_punch_statistics;
    }

    @Override
    public String setTitleText() {
        return "考勤统计";
    }

    @Override
    public void initView() {
        workRecordAdapter = new WorkRecordAdapter(models);
        nelv.setAdapter(workRecordAdapter);
        // The user-info request is separate from the records request; if it fails, the error is
        // only logged and the header keeps its layout text.
        RetrofitManager.getInstance().createReq(UserService.class)
                .userInfo(BaseConfig.getUserId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoActModel>() {
                    @Override
                    public void accept(UserInfoActModel userInfoActModel) throws Exception {
                        // The name and position are only set when the reply is OK and each nested
                        // level is present, so any missing level leaves the header unchanged.
                        if (userInfoActModel.isOk()) {
                            UserInfoActModel.UserInfoData data = userInfoActModel.getData();
                            if (data != null) {
                                UserInfoActModel.UserInfoData.UserInfoRes res = data.getRes();
                                if (res != null) {
                                    String name = res.getReal_name();
                                    if (!TextUtils.isEmpty(name)) {
                                        ViewBinder.text(tvName, name);
                                        // Spaces are removed before the name goes to the header
                                        // image, so "Li Ming" becomes "LiMing".
                                        HeaderInfo headerInfo = new HeaderInfo(name.replaceAll(" ", ""));
                                        hiv.setTextSize1(14).setTextSizeOther(14).setHeaderInfo(headerInfo);
                                    }
                                    String position_name = res.getPosition_name();
                                    if (!TextUtils.isEmpty(position_name)) {
                                        ViewBinder.text(tvPosition, position_name);
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(BaseActivity.TAG, String.valueOf(throwable.getMessage()));
                    }
                });
        //考勤统计
        requestData();
    }

    private void requestData() {
        // The month sent to the server is whatever tvMonth shows when the call is made.
        RetrofitManager.getInstance().createReq(PunchService.class)
                .getPunchRecordByMonth(BaseConfig.getUserId(), tvMonth.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WorkRecordMonthActModel>() {
                    @Override
                    public void accept(WorkRecordMonthActModel workRecordMonthActModel) throws Exception {
                        if (workRecordMonthActModel.isOk()) {
                            // Clearing first stops repeated loads from piling groups on top of
                            // each other.
                            models.clear();
                            WorkRecordMonthActModel.DataBean.ResBean res = workRecordMonthActModel.getData().getRes();
                            // The order of these calls sets the group order in the list.
                            addWorkModel("出勤", res);
                            addWorkModel("休息", res);
                            addWorkModel("请假", res);
                            addWorkModel("旷工", res);
                            addWorkModel("迟到", res);
                            addWorkModel("早退", res);
                            addWorkModel("补卡", res);
                            workRecordAdapter.notifyDataSetChanged();
                            nelv.setVisibility(View.VISIBLE);
                            tvNoData.setVisibility(View.GONE);
                        } else {
                            // The old groups stay in models, but the list is hidden so they cannot
                            // be seen.
                            tvNoData.setVisibility(View.VISIBLE);
                            nelv.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(BaseActivity.TAG, String.valueOf(throwable.getMessage()));
                        // The month label already shows the new month, so its old groups go.
                        tvNoData.setVisibility(View.VISIBLE);
                        nelv.setVisibility(View.GONE);
                    }
                });
    }

    @OnClick({R.id.ll_month})
    public void onViewClicked() {
        //选择时间
        DateDialog dateDialog = new DateDialog();
        dateDialog.setClickListener(new DateDialog.DateDialogClickListener() {
            @Override
            public void onItemClick(View view, BaseNiceDialog dialog, String monthStr) {
                // The label is updated before requestData, because the request reads the month
                // back from this label.
                tvMonth.setText(monthStr);
                requestData();
                dialog.dismiss();
            }
        });
        // The dialog is shown anchored to the bottom of the screen.
        dateDialog.setShowBottom(true).show(getSupportFragmentManager());
    }

    /**
     * Matches the title to pick the count and entries; a title not listed below produces a group
     * with only its title set.
     */
    private void addWorkModel(String title, WorkRecordMonthActModel.DataBean.ResBean res) {
        WorkRecordModel workRecordModel = new WorkRecordModel();
        workRecordModel.setTitle(title);
        switch (title) {
            case "出勤":
                // The count is copied from the server and is not recomputed after duplicates are
                // removed, so it can be larger than the number of entries shown.
                workRecordModel.setCount(res.getChuqin_count());

                List<WorkRecordMonthActModel.DataBean.ResBean.WorkBean> chuqinList = res.getChuqin();
//                去重
                HashSet<String> dataHashSet = new HashSet<>();
                // Removes, in place in the server's list, any entry whose create_time has already
                // appeared, keeping only the first one. For the times [a, b, a, c], the entry at
                // index 2 is removed and i steps back to 1, then the loop moves on to c at index
                // 2, leaving [a, b, c].
                for (int i =0;i<chuqinList.size();i++) {
                    if(dataHashSet.contains(chuqinList.get(i).getCreate_time())){//set中包含key
                        chuqinList.remove(i);//去除list中的重复知
                        i--;
                    }else {
                        dataHashSet.add(chuqinList.get(i).getCreate_time());
                    }
                }
                workRecordModel.setWorkBeans(chuqinList);
                break;
            case "休息":
                workRecordModel.setCount(res.getXiuxi_count());
                // Apart from attendance, every other category uses the server's list as it
                // arrives, with no duplicate removal.
                workRecordModel.setWorkBeans(res.getXiuxi());
                break;
            case "请假":
                workRecordModel.setCount(res.getQingjia_count());
                workRecordModel.setWorkBeans(res.getQingjia());
                break;
            case "旷工":
                workRecordModel.setCount(res.getKuanggong_count());
                workRecordModel.setWorkBeans(res.getKuanggong());
                break;
            case "迟到":
                workRecordModel.setCount(res.getChidao_count());
                workRecordModel.setWorkBeans(res.getChidao());
                break;
            case "早退":
                workRecordModel.setCount(res.getZaotui_count());
                workRecordModel.setWorkBeans(res.getZaotui());
                break;
            case "补卡":
                workRecordModel.setCount(res.getBuka_count());
                workRecordModel.setWorkBeans(res.getBuka());
                break;
        }
        // Groups are appended in the order the calls are made, which is also the order they are
        // displayed.
        models.add(workRecordModel);
    }
}
