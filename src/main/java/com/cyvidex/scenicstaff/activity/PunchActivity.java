/*
 * Attendance punch screen. In the default mode (type 0), a background thread ticks every second
 * and a main-thread handler writes the current time into the punch button. Each resume checks
 * whether the user has a face record and shows either the punch layout or the no-face layout. When
 * a face exists, the punch history is loaded into the list, the Wi-Fi BSSID is read and a location
 * fix is requested; the fix is sent to the presenter, whose callbacks report whether the user is
 * in range and the current punch type. Both buttons open FacePunchActivity with the last
 * coordinates and BSSID. In type 1 only the no-face layout is shown and no requests are made.
 * onDestroy stops the location helper, the presenter's subscriptions and the timer.
 */
package com.cyvidex.scenicstaff.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.adapter.PunchAdapter;
import com.cyvidex.scenicstaff.base.BaseActivity;
import com.cyvidex.scenicstaff.base.BaseTitleActivity;
import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.FaceActModel;
import com.cyvidex.scenicstaff.model.PunchActModel;
import com.cyvidex.scenicstaff.presenter.IPunchView;
import com.cyvidex.scenicstaff.presenter.PunchPresenter;
import com.cyvidex.scenicstaff.service.PunchService;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.GDLocationUtil;
import com.cyvidex.scenicstaff.utils.MyLocationUtils;
import com.cyvidex.scenicstaff.utils.ViewBinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤打卡页面
 */
public class PunchActivity extends BaseTitleActivity implements IPunchView {
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_punch)
    TextView tvPunch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_common)
    LinearLayout llCommon;
    @BindView(R.id.ll_no_face)
    LinearLayout llNoFace;

    /**
     * Shared by reference with the adapter, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    List<PunchActModel.DataBean.ResBean> punchList = new ArrayList<>();
    PunchAdapter punchAdapter;//打卡时，记录的适配器
    PunchService punchService;

    private MyLocationUtils myLocationUtils;//定位辅助类
    /**
     * Longitude and latitude of the last fix; they stay 0 until a location has been received.
     */
    private double xpoint, ypoint;
    /**
     * Filled only when Wi-Fi is enabled; otherwise it keeps its previous value.
     */
    private String mac_address = "";
    private int type = 0;//是否是采集人脸 0:否该activity用于考勤打卡 1:是，该activity用于采集人脸

    /**
     * Receives range and punch-type results through the IPunchView callbacks on this activity.
     */
    private PunchPresenter punchPresenter = new PunchPresenter(this);//考勤P层接口
    TimeThread timeThread;//更新时间的线程，onDestroy 时中断


    /**
     * 传递type为1的意图，跳转到该页面
     */
    public static void startForCollectFace(Activity activity) {
        Intent intent = new Intent(activity, PunchActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }


    @Override
    public void initView() {
        // A missing extra gives 0, so a plain start opens the punch mode.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            timeThread = new TimeThread();
            timeThread.start();//开启线程更新时间
            punchAdapter = new PunchAdapter(this, punchList);
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setAdapter(punchAdapter);
        } else {
            // In type 1 the timer and adapter are never created, and onResume skips requestData,
            // so the list and the adapter are never touched.
            ViewBinder.visiable(llNoFace);
            ViewBinder.gone(llCommon);
        }

    }

    /**
     * 请求网络，查下有没有录入人脸，没有就隐藏相应的布局
     */
    private void requestData() {
        // The service is stored in a field because initPunchData reuses it, so this must run
        // before any punch-record request.
        punchService = RetrofitManager.getInstance().createReq(PunchService.class);
        punchService.queryUserFace(BaseConfig.getPartnerId(), BaseConfig.getUserId())//
                    .subscribeOn(Schedulers.io())//
                    .observeOn(AndroidSchedulers.mainThread())//
                    .subscribe(new Consumer<FaceActModel>() {
                        @Override
                        public void accept(FaceActModel model) throws Exception {
                            // A failed response and an empty face list are handled the same way:
                            // the punch layout is hidden and the no-face layout is shown.
                            if (model.isOk()) {
                                if (model.getData().getList().size() > 0) {
                                    //有录入人脸，显示上下班签到界面
                                    ViewBinder.visiable(llCommon);
                                    ViewBinder.gone(llNoFace);
                                    initPunchData();
                                } else {
                                    ViewBinder.gone(llCommon);
                                    ViewBinder.visiable(llNoFace);
                                }

                            } else {
                                ViewBinder.gone(llCommon);
                                ViewBinder.visiable(llNoFace);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network errors are only logged, so the layouts keep whatever
                            // visibility they already had.
                            Log.e(BaseActivity.TAG, String.valueOf(throwable.getMessage()));
                        }
                    });

    }


    private void initPunchData() {

        punchService.getPunchRecord(BaseConfig.getUserId())//
                    .subscribeOn(Schedulers.io())//
                    .observeOn(AndroidSchedulers.mainThread())//
                    .subscribe(new Consumer<PunchActModel>() {
                        @Override
                        public void accept(PunchActModel punchActModel) throws Exception {
                            // On a failed response the list ends up with just the blank trailing
                            // item.
                            punchList.clear();
                            if (punchActModel.isOk()) {
                                punchList.addAll(punchActModel.getData().getRes());
                            }
                            //列表末尾添加一个空项
                            PunchActModel.DataBean.ResBean item = new PunchActModel.DataBean.ResBean();
                            // The blank item added here is always last, so the list has one entry
                            // more than the records returned.
                            punchList.add(item);
                            punchAdapter.notifyDataSetChanged();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e(BaseActivity.TAG, String.valueOf(throwable.getMessage()));
                        }
                    });

        //获取当前连接的WiFi的mac地址
        if (SettingWIFIActivity.isWifiEnabled()) {
            WifiManager wifiManager = (WifiManager) getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            mac_address = connectionInfo.getBSSID();
        }

        //获取定位是否在考勤范围的
        if (myLocationUtils != null)
            myLocationUtils.destroy();
        myLocationUtils = new MyLocationUtils(new MyLocationUtils.LocationListener() {
            @Override
            public void onLocationReceived(AMapLocation locationresult) {
                xpoint = locationresult.getLongitude();
                ypoint = locationresult.getLatitude();
                // The coordinates and BSSID are turned into strings by concatenation before being
                // passed to the presenter's range check.
                punchPresenter.queryWorkPoint(locationresult.getLongitude() + "", locationresult.getLatitude() + "",
                        mac_address + "");
            }
        });
        myLocationUtils.getLocation(activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The face record and punch data are checked again on every return to the screen.
        if (type == 0)
            requestData();
    }

    @OnClick({R.id.tv_go, R.id.tv_punch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go:
                //开启刷脸页面
                FacePunchActivity.startActivity(this, xpoint, ypoint, mac_address, 1);
                break;
            case R.id.tv_punch:
                //刷脸打卡去
                FacePunchActivity.startActivity(this, xpoint, ypoint, mac_address, 0);
                break;
        }
    }

    @Override
    public void inAttendanceRange(boolean inRange) {
        // Presenter callback with the result of the range check started from the location
        // listener.
        if (inRange) {
            ViewBinder.text(tvMsg, "当前已进入考勤范围");
        } else {
            ViewBinder.text(tvMsg, "当前不在考勤范围");
        }
    }

    @Override
    public void currentPunchType(String status) {
        ViewBinder.text(tvLocation, status);
    }

    /**
     * 定位权限申请结果，授权后查询是否录入人脸
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GDLocationUtil.REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After permission is granted, the face check is run again, which leads on to the
                // location request.
                requestData();
            } else {
                Toast.makeText(this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_punch;
    }

    @Override
    public String setTitleText() {
        return "考勤打卡";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup covers both modes: the location helper and the timer may not exist in type 1,
        // hence the null checks.
        if (myLocationUtils != null)
            myLocationUtils.destroy();
        punchPresenter.clearDisposable();
        if (timeThread != null)
            timeThread.interrupt();
    }

    // region 更新时间代码块
    class TimeThread extends Thread {
        @Override
        public void run() {
            // Sends a tick every second until onDestroy interrupts it. The views are updated in
            // mHandler on the main thread, not here.
            while (true) {
                try {
                    // Interrupting the thread while it sleeps raises InterruptedException, and the
                    // return ends the thread.
                    Thread.sleep(1000); // 每隔1秒更新一次时间
                    Message msg = new Message();
                    // what = 1 is the only value the handler acts on.
                    msg.what = 1;
                    mHandler.sendMessage(msg);

                } catch (InterruptedException e) {
                    return;
                }

            }

        }
    }

    /**
     * Created while the activity is being constructed on the main thread, so the handler uses the
     * main looper and may update views.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CharSequence sysTimeStr = "";
            if (msg.what == 1) {
                // The HH pattern gives 24-hour time, e.g. 14:05:09, which is appended in brackets
                // after the button text.
                sysTimeStr = DateFormat.format("HH:mm:ss",
                        System.currentTimeMillis());
                ViewBinder.text(tvPunch, "刷脸打卡" + "  (" + sysTimeStr + ")");
            }
        }
    };
    // endregion
}
