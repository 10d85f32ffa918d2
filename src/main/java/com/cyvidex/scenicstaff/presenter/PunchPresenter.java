/*
 * Asks the service whether the user's location or Wi-Fi falls within an attendance point and
 * reports the answer to an IPunchView. The request sends the user id from BaseConfig together with
 * the given coordinates and network name. The reply decides both whether the user is in range and
 * the label shown for the punch type.
 */
package com.cyvidex.scenicstaff.presenter;

import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.CurrentPunchActModel;
import com.cyvidex.scenicstaff.service.PunchService;
import com.cyvidex.scenicstaff.utils.BaseConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 打卡
 */
public class PunchPresenter extends BasePresenter {

    private PunchService req;
    private IPunchView ipv;

    public PunchPresenter(IPunchView ipv) {
        req = RetrofitManager.getInstance().createReq(PunchService.class);
        this.ipv = ipv;
    }

    public void queryWorkPoint(String lat, String lng, String wifiName) {
        // lat, lng and wifiName are passed through as strings without any checks, and the result
        // is handled on the main thread.
        addDisposable(req.queryWorkPoint(BaseConfig.getUserId(), lat, lng, wifiName).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<CurrentPunchActModel>() {
                @Override
                public void accept(CurrentPunchActModel currentPunchActModel) throws Exception {
                    if (currentPunchActModel.isOk()) {
                        CurrentPunchActModel.DataBean dataBean = currentPunchActModel.getData();
                        if (dataBean != null) {
                            CurrentPunchActModel.DataBean.ResBean resBean = dataBean.getRes();
                            if (resBean != null) {
                                // Type 1 is labelled as a GPS match and type 2 as a Wi-Fi match,
                                // each followed by the point name; for example, type 2 at point
                                // "Gate" gives "WIFI打卡/Gate". Any other type makes no view call at
                                // all.
                                int type = resBean.getType();
                                if (type == 1) {
                                    ipv.inAttendanceRange(true);
                                    ipv.currentPunchType("GPS打卡/" + resBean.getPoint_name());
                                }
                                if (type == 2) {
                                    ipv.inAttendanceRange(true);
                                    ipv.currentPunchType("WIFI打卡/" + resBean.getPoint_name());
                                }
                            } else {
                                // A missing res, missing data or non-ok response all report out of
                                // range with the 外勤打卡 label.
                                ipv.inAttendanceRange(false);
                                ipv.currentPunchType("外勤打卡");
                            }
                        } else {
                            ipv.inAttendanceRange(false);
                            ipv.currentPunchType("外勤打卡");
                        }
                    } else {
                        ipv.inAttendanceRange(false);
                        ipv.currentPunchType("外勤打卡");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A failed request also reports out of range, but with its own label, so the
                    // view can tell that the point lookup failed.
                    ipv.inAttendanceRange(false);
                    ipv.currentPunchType("获取当前考勤点失败");
                }
            }));
    }
}
