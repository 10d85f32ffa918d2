/*
 * Builds the staff work dashboard: the user's name, organisation, work status and numbered duty
 * list, canteen balances, a marquee of system messages, and whether the device is inside the
 * attendance range. initView wires pull-to-refresh to getWorkInfo, which chains a user-info
 * request into a position request. It also starts a location lookup when the attendance block is
 * visible, then asks the canteen and message presenters for data. Each presenter writes its
 * results back through the ICanteenView, ISystemMessageView and IPunchView callbacks at the end of
 * the class. getWorkInfo uses messagePresenter, which initView creates, so initView must run
 * first; onDestroyView clears every pending request and the location helper.
 */
package com.cyvidex.scenicstaff.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapView;
import com.stx.xmarqueeview.XMarqueeView;
import com.cyvidex.scenicstaff.R;
import com.cyvidex.scenicstaff.activity.CanteenRechargeActivity;
import com.cyvidex.scenicstaff.activity.EventActivity;
import com.cyvidex.scenicstaff.activity.FunctionManagerActivity;
import com.cyvidex.scenicstaff.activity.MainActivity;
import com.cyvidex.scenicstaff.activity.PunchActivity;
import com.cyvidex.scenicstaff.activity.PunchStatisticsActivity;
import com.cyvidex.scenicstaff.activity.ReceiptOrderActivity;
import com.cyvidex.scenicstaff.activity.ReportEventActivity;
import com.cyvidex.scenicstaff.activity.SettingWIFIActivity;
import com.cyvidex.scenicstaff.activity.SystemMessageActivity;
import com.cyvidex.scenicstaff.adapter.SystemMessageMarqueeAdapter;
import com.cyvidex.scenicstaff.base.BaseFragment;
import com.cyvidex.scenicstaff.dialog.DutyDialog;
import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.PositionActModel;
import com.cyvidex.scenicstaff.model.SystemMessageActModel;
import com.cyvidex.scenicstaff.model.UserInfoActModel;
import com.cyvidex.scenicstaff.presenter.CanteenPresenter;
import com.cyvidex.scenicstaff.presenter.ICanteenView;
import com.cyvidex.scenicstaff.presenter.IPunchView;
import com.cyvidex.scenicstaff.presenter.ISystemMessageView;
import com.cyvidex.scenicstaff.presenter.MessagePresenter;
import com.cyvidex.scenicstaff.presenter.PunchPresenter;
import com.cyvidex.scenicstaff.service.UserService;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.MyLocationUtils;
import com.cyvidex.scenicstaff.utils.ToastUtil;
import com.cyvidex.scenicstaff.utils.ViewBinder;
import com.cyvidex.scenicstaff.view.HeaderImageView;
import com.cyvidex.scenicstaff.view.HeaderInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Implements three view interfaces so the canteen, message and punch presenters, each built with
 * this, can push results straight into the bound views.
 */
public class WorkFragment extends BaseFragment implements ICanteenView, ISystemMessageView ,IPunchView{
    /**
     * Filled from the user-info reply and used to decide whether to request position details;
     * reset to an empty string when the view is destroyed.
     */
    private String positionId;
    @BindView(R.id.hiv)
    HeaderImageView hiv;
    @BindView(R.id.tv_duty_name)
    TextView tvDutyName;//职务名称
    @BindView(R.id.tv_status)
    TextView tvStatus;//当前状态
    @BindView(R.id.tv_duty_detail)
    TextView tvDutyDetail;//职务明细
    @BindView(R.id.iv_guide_head)
    CircleImageView ivGuideHead;//领取人头像
    @BindView(R.id.tv_guide_title)
    TextView tvGuideTitle;//领取人名称
    @BindView(R.id.tv_guide_time)
    TextView tvGuideTime;//领取时间
    @BindView(R.id.tv_guide_require)
    TextView tvGuideRequire;//物资要求
    @BindView(R.id.tv_guide_detail)
    TextView tvGuideDetail;//物资详情
    @BindView(R.id.tv_event_title)
    TextView tvEventTitle;//事件标题
    @BindView(R.id.tv_event_time)
    TextView tvEventTime;//时间
    @BindView(R.id.tv_event_location)
    TextView tvEventLocation;//事件定位
    @BindView(R.id.tv_event_description)
    TextView tvEventDescription;//事件描述

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_wallet_amount)
    TextView tv_wallet_amount;//电子钱包余额
    @BindView(R.id.tv_card_amount)
    TextView tv_card_amount;//饭卡余额
    @BindView(R.id.tv_already_consumed)
    TextView tv_already_consumed;//已消费
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.ll_attendence)
    LinearLayout ll_attendence;//考勤
    @BindView(R.id.ll_dining)
    LinearLayout ll_dining;//就餐
    @BindView(R.id.ll_func)
    LinearLayout llFunc;//功能管理
    @BindView(R.id.ll_emergency)
    LinearLayout ll_emergency;
    @BindView(R.id.ll_guide)
    LinearLayout ll_guide;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.tv_punch_description)
    TextView tvPunchDescription;
    @BindView(R.id.tv_punch_location)
    TextView tvPunchLocation;
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    /**
     * Created lazily on the first non-empty message list; nulled in onDestroyView so a recreated
     * view gets a fresh adapter set on its new marquee.
     */
    private SystemMessageMarqueeAdapter messageMarqueeAdapter;
    private static WorkFragment  fragment;
    private MyLocationUtils myLocationUtils;
    /**
     * Uses clear() rather than dispose() in onDestroyView, so the same container can accept
     * requests again after the view is recreated.
     */
    private final CompositeDisposable workInfoRequests = new CompositeDisposable();//用户信息和职务请求，视图销毁时取消
    private  MessagePresenter messagePresenter;
    /**
     * Duty text shared by the position request and the duty dialog click; reset to empty at the
     * start of getWorkInfo, so a click before any reply shows the no-duty toast.
     */
    String  position_des;
    /**
     * BSSID of the connected Wi-Fi, read only when Wi-Fi is enabled; if it was never set, the
     * string concatenation in initPunchPoint sends the text "null".
     */
    String mac_address;
    /**
     * Returns the same instance on every call after the first, created under a class lock with a
     * second null check.
     */
    public static  WorkFragment getInstance(){
        if(fragment==null){
            synchronized (WorkFragment.class){
                if (fragment == null ){
                    fragment=new WorkFragment();
                }
            }
        }
        return fragment;
    }
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.xmv)
    XMarqueeView xmv;//跑马灯
    /**
     * Manager users see function management; the attendance and dining blocks are toggled by
     * substring matches in the app-items string, and keep their layout visibility when that string
     * is empty.
     */
    private void initInfo() {
        if(BaseConfig.isManager()){
            ViewBinder.visiable(llFunc);
        }else {
            ViewBinder.gone(llFunc);
        }
        String appItems = BaseConfig.getAppItems();
        if(!TextUtils.isEmpty(appItems)){
            if(appItems.contains("app_examination")){
                ViewBinder.visiable(ll_attendence);
            }else{
                ViewBinder.gone(ll_attendence);
            }
            if(appItems.contains("app_dining")){
                ViewBinder.visiable(ll_dining);
            }else{
                ViewBinder.gone(ll_dining);
            }
        }
    }

    /**
     * Both presenters are built at field initialisation, before any view exists, so their
     * callbacks must not arrive before the views are bound.
     */
    private CanteenPresenter presenter = new CanteenPresenter(this);
    private PunchPresenter punchPresenter=new PunchPresenter(this);
    @Override
    protected int onCreateContentView() {
        return R.layout.fragment_work;
    }
    /**
     * Destroys any previous location helper before creating a new one, so repeated refreshes do
     * not leave several lookups running; each received fix sends longitude, latitude and the BSSID
     * as strings to queryWorkPoint.
     */
    private void initPunchPoint() {
        if (SettingWIFIActivity.isWifiEnabled()) {
            WifiManager wifiManager = (WifiManager)getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            mac_address= wifiManager.getConnectionInfo().getBSSID();
        }
        if (myLocationUtils != null) {
            myLocationUtils.destroy();
        }
        myLocationUtils=new MyLocationUtils(new MyLocationUtils.LocationListener() {
            @Override
            public void onLocationReceived(AMapLocation aMapLocation) {
                punchPresenter.queryWorkPoint(""+aMapLocation.getLongitude(),""+aMapLocation.getLatitude(),mac_address+"");
            }
        });
        myLocationUtils.getLocation(activity);
    }
    @SuppressLint("CheckResult")
    public void getWorkInfo() {
        position_des="";
        final UserService service = RetrofitManager.getInstance().createReq(UserService.class);
        // The user-info request runs on a new thread and delivers on the main thread, because the
        // consumer writes directly to views.
        workInfoRequests.add(service.userInfo(BaseConfig.getUserId()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserInfoActModel>() {
            @SuppressLint("CheckResult")
            @Override
            public void accept(UserInfoActModel userInfoActModel){
                if(userInfoActModel.isOk()){
                    UserInfoActModel.UserInfoData data = userInfoActModel.getData();
                    if(data!=null){
                        UserInfoActModel.UserInfoData.UserInfoRes res = data.getRes();
                        if(res!=null){
                            // Shown as real name and organisation joined by a hyphen, for example
                            // "name-org".
                            ViewBinder.text(tvDutyName,res.getReal_name()+"-"+res.getOrg_name());
                            //设置头像
                            if(!TextUtils.isEmpty(res.getReal_name())){
                                // Spaces are stripped from the name before the header initials are
                                // built.
                                HeaderInfo headerInfo = new HeaderInfo(res.getReal_name().replaceAll(" ", ""));
                                hiv.setTextSize1(14).setTextSizeOther(14).setHeaderInfo(headerInfo);
                            }
                            //设置当前状态
                            ViewBinder.text(tvStatus,"当前状态:"+res.getWork_status());
                            positionId = res.getPosition_id();
                            // The position request is nested so it can use the position id from
                            // this reply; without an id the duty detail shows the no-data text
                            // immediately.
                            if(!TextUtils.isEmpty(positionId)){
                                workInfoRequests.add(service.getPositionInfo(positionId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PositionActModel>() {
                                    @Override
                                    public void accept(PositionActModel positionActModel) throws Exception {
                                        if(positionActModel.isOk()){
                                            //职务明细
                                            List<String> position_des_arr = positionActModel.getData().getRes().getPosition_des_arr();
                                            if(position_des_arr!=null&&position_des_arr.size()>0){
                                                position_des="";
                                                // Numbers each duty and joins them with newlines,
                                                // with no trailing newline; for example ["A","B"]
                                                // gives "1.A\n2.B".
                                                for (int i =0;i<position_des_arr.size();i++){
                                                    if(i==position_des_arr.size()-1){
                                                        position_des+=(i+1)+"."+position_des_arr.get(i);
                                                    }else{
                                                        position_des+=(i+1)+"."+position_des_arr.get(i)+"\n";
                                                    }
                                                }
                                            }
                                        }
												// Covers a failed response and an empty list alike,
												// so the view and the dialog always get non-empty
												// text.
												if(TextUtils.isEmpty(position_des)){
													position_des="暂无数据";
												}
												ViewBinder.text(tvDutyDetail,position_des);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Stored in position_des as well, so the duty dialog shows
                                        // the error text instead of the no-duty toast.
                                        position_des="获取异常";
                                        ViewBinder.text(tvDutyDetail,position_des);
                                    }
                                }));
                            }else{
														position_des="暂无数据";
														ViewBinder.text(tvDutyDetail,position_des);
													}
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A user-info failure is only logged; the name, status and duty views keep their
                // previous content and position_des stays empty.
                Log.e(TAG, String.valueOf(throwable.getMessage()));
            }
        }));
        // initInfo sets the attendance block's visibility, so only users with the attendance app
        // item trigger a location lookup.
        if(ViewBinder.isVisiable(ll_attendence)){
            initPunchPoint();
        }
        // The canteen and message requests start at once, in parallel with the user-info request,
        // and do not wait for it.
        getUserCanteenInfo();
        messagePresenter.systemMessage();
    }

    public void getUserCanteenInfo() {
        presenter.getUserCanteenInfo(BaseConfig.getUserId());
    }

    /**
     * Each id opens its screen or shows a toast; the punch and recharge cases check the network
     * only when the host activity is available.
     */
    @OnClick({R.id.tv_total_event,R.id.ll_approve,R.id.cv_punch,R.id.ll_count,R.id.tv_punch, R.id.ll_more_duty, R.id.tv_more_duty, R.id.ll_guide, R.id.ll_email, R.id.tv_report, R.id.tv_eat_more, R.id.ll_eat_more,R.id.tv_more,R.id.ll_func})
    public void onViewClicked(View view) {
        MainActivity activity = (MainActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_total_event:
                startActivity(new Intent(getActivity(), EventActivity.class));
                break;
            case R.id.cv_punch:
            case R.id.tv_punch:
                // The first else belongs to the inner network check and the second to this null
                // check, so with no activity PunchActivity opens without any network check.
                if(activity!=null)
                if(activity.isNetAvailable()) {
                    startActivity(new Intent(getActivity(), PunchActivity.class));
                }else{
                    ToastUtil.show("网络连接已断开");
                }else{
                    startActivity(new Intent(getActivity(), PunchActivity.class));
                }
                break;
            case R.id.ll_func:
                //功能管理
                startActivity(new Intent(getActivity(), FunctionManagerActivity.class));
                break;
            case R.id.ll_approve:
                //处理申请--
                ToastUtil.show("敬请期待");
                break;
            case R.id.ll_count:
                startActivity(new Intent(getActivity(), PunchStatisticsActivity.class));
                break;
            case R.id.tv_more://系统消息
                startActivity(new Intent(context, SystemMessageActivity.class));
                break;
            case R.id.ll_more_duty:
            case R.id.tv_more_duty:
                //弹出对话框
                if(!TextUtils.isEmpty(position_des)){
                    DutyDialog.newInstance(position_des).show(getFragmentManager());
                }else{
                    ToastUtil.show("暂无职责");
                }
                break;
            case R.id.ll_guide:
                //领取/归还
                startActivity(new Intent(getActivity(), ReceiptOrderActivity.class));
                break;
            case R.id.ll_email:
                ToastUtil.show("敬请期待");
                break;
            case R.id.tv_report:
                //上报事件
                startActivity(new Intent(getActivity(), ReportEventActivity.class));
                break;
            case R.id.tv_eat_more:
            case R.id.ll_eat_more:
                //饭卡充值
                if(activity!=null) if(activity.isNetAvailable()){
                    startActivity(new Intent(getActivity(), CanteenRechargeActivity.class));
                }else{
                    ToastUtil.show("网络连接已断开");
                }else{
                    startActivity(new Intent(getActivity(), CanteenRechargeActivity.class));
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // Enables pull-to-refresh only while the scroll view is at the top, so pulling down
        // mid-page scrolls the content instead of triggering a refresh.
        nsv.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                srl.setEnabled(nsv.getScrollY() == 0);
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWorkInfo();
            }
        });
				// initInfo runs before any refresh, so the attendance visibility check in
				// getWorkInfo sees the correct state.
				initInfo();
        // Must be created before getWorkInfo runs, since getWorkInfo calls systemMessage on it.
        messagePresenter = new MessagePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        positionId ="";
        messageMarqueeAdapter =null;
        // Pending presenter and work-info requests are dropped here so their callbacks cannot
        // write into views that no longer exist.
        presenter.clearDisposable();
        punchPresenter.clearDisposable();
        messagePresenter.clearDisposable();
        workInfoRequests.clear();
        // Only users with the attendance item start a location lookup.
        if (myLocationUtils != null) {
            myLocationUtils.destroy();
        }
    }

    @Override
    public void totalMoney(Float money) {
        // The Float is shown with Java's default formatting, so 12.5 shows as "12.5" and 12 shows
        // as "12.0".
        ViewBinder.text(tv_total,money+"");
    }

    @Override
    public void cardOver(Float money) {
        ViewBinder.text(tv_card_amount,"饭卡余额：¥"+money);
    }

    @Override
    public void walletOver(Float money) {
        ViewBinder.text(tv_wallet_amount,"钱包余额：¥"+money);
    }

    @Override
    public void alreadyConsumed(Float money) {
        ViewBinder.text(tv_already_consumed,"(本月就餐已消费¥"+money+")");
    }

    @Override
    public void isFlag(boolean isFlag) {
        // A false flag overwrites the wallet balance text with the unsupported notice; true leaves
        // whatever walletOver wrote.
        if(!isFlag){
            ViewBinder.text(tv_wallet_amount,"暂不支持钱包就餐");
        }
    }

    @Override
    public void splitRule(String rule) {

    }

    @Override
    public void systemMessage(List<SystemMessageActModel.SystemMessageData.SystemMessageModel> systemMessage) {
        // A null or empty list leaves the marquee showing its previous messages.
        if(systemMessage!=null&&systemMessage.size()>0){
            if(messageMarqueeAdapter==null){
                messageMarqueeAdapter = new SystemMessageMarqueeAdapter(systemMessage);
                xmv.setAdapter(messageMarqueeAdapter);
            }else{
                messageMarqueeAdapter.setData(systemMessage);
            }
        }
        // The refresh spinner stops here, on the message reply, whatever the user-info and canteen
        // requests are still doing.
        ViewBinder.stopRefresh(srl);
    }

    @Override
    public void SubsidyThisMoney(Float money) {

    }

    @Override
    public void eatRules(List<String> eatRules) {

    }

    @Override
    public void inAttendanceRange(boolean inRange) {
        // Reports the result of the work-point query started from the location fix in
        // initPunchPoint.
        if(inRange){
            ViewBinder.text(tvPunchDescription,"当前已进入考勤范围");
        }else{
            ViewBinder.text(tvPunchDescription,"当前不在考勤范围");
        }
    }

    @Override
    public void currentPunchType(String punchType) {
        // The punch type text from the presenter is shown as received, without formatting.
        ViewBinder.text(tvPunchLocation,punchType);
    }
}
