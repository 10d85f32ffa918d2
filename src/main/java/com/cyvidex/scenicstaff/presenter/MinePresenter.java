/*
 * Handles login and the two profile screens for the user's own account. Each constructor binds one
 * of three views, and login, getUserInfo and getEmployeeInfo each report only to their own view,
 * so the presenter must be built with the view that matches the method used. On success, login
 * stores the employee's ids and app items in BaseConfig for later requests. The two profile
 * methods share the same user info call and differ only in which fields they push. Network work
 * runs on a new thread and callbacks run on the main thread.
 */
package com.cyvidex.scenicstaff.presenter;

import android.text.TextUtils;

import com.cyvidex.scenicstaff.http.RetrofitManager;
import com.cyvidex.scenicstaff.model.LoginActModel;
import com.cyvidex.scenicstaff.model.UserInfoActModel;
import com.cyvidex.scenicstaff.service.UserService;
import com.cyvidex.scenicstaff.utils.BaseConfig;
import com.cyvidex.scenicstaff.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 我的页面
 */
public class MinePresenter extends BasePresenter {

    private UserService req;
    /**
     * Only one of these three view fields is set, by the constructor that was used; the others
     * stay null.
     */
    private ILoginView ilv;
    private IMineView imv;
    private IEmployeeInfoView ieiv;

    public MinePresenter(IMineView imv) {
        req = RetrofitManager.getInstance().createReq(UserService.class);
        this.imv = imv;
    }

    public MinePresenter(IEmployeeInfoView ieiv) {
        req = RetrofitManager.getInstance().createReq(UserService.class);
        this.ieiv = ieiv;
    }

    public MinePresenter(ILoginView ilv) {
        req = RetrofitManager.getInstance().createReq(UserService.class);
        this.ilv = ilv;
    }

    public void login(String account, String pwd) {
        // The empty checks run before any view call, so a blank account or password shows a toast
        // and returns without calling startLogin or sending a request. The account is checked
        // first, so if both are empty only the user name prompt appears.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show("请输入用户名");
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入密码");
            return;
        }
        // startLogin is called before the request is sent, and every later path ends in exactly
        // one call to loginSuccess or loginFailure.
        ilv.startLogin();
        addDisposable(req.login(account, pwd, 0, "YOUR_APP_KEY")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<LoginActModel>() {
                @Override
                public void accept(LoginActModel loginActModel) throws Exception {
                    // Success is judged by the code string "200" rather than by isOk, and every
                    // failure branch below shows the server's msg as a toast.
                    if ("200".equals(loginActModel.getCode())) {
                        LoginActModel.DataBeanX data = loginActModel.getData();
                        if (data != null) {
                            List<LoginActModel.DataBeanX.DataBean> employeeList = data.getData();
                            if (employeeList != null && employeeList.size() > 0) {
                                // Only the first employee record is used; any further entries in
                                // the list are ignored.
                                LoginActModel.DataBeanX.DataBean employee = employeeList.get(0);
                                if (employee != null) {
                                    // An account with no app items counts as a failed login even
                                    // when the record exists, and nothing is written to BaseConfig
                                    // in that case.
                                    if (!TextUtils.isEmpty(data.getEmployeeAppItems())) {
                                        // The user, partner and role ids and the app items are
                                        // stored before loginSuccess, so code that reacts to
                                        // success can read them from BaseConfig.
                                        BaseConfig.setUserId(employee.getId());
                                        BaseConfig.setPartnerId(employee.getPartner_id());
                                        BaseConfig.setRoleId(employee.getRole_id());
                                        BaseConfig.setAppItems(data.getEmployeeAppItems());
                                        ToastUtil.show("登录成功");
                                        ilv.loginSuccess();
                                    } else {
                                        ToastUtil.show(loginActModel.getMsg());
                                        ilv.loginFailure();
                                    }
                                } else {
                                    ToastUtil.show(loginActModel.getMsg());
                                    ilv.loginFailure();
                                }
                            } else {
                                ToastUtil.show(loginActModel.getMsg());
                                ilv.loginFailure();
                            }
                        } else {
                            ToastUtil.show(loginActModel.getMsg());
                            ilv.loginFailure();
                        }
                    } else {
                        ToastUtil.show(loginActModel.getMsg());
                        ilv.loginFailure();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Network or parsing errors show a generic failure toast instead of the server
                    // message.
                    ToastUtil.show("登录失败");
                    ilv.loginFailure();
                }
            }));
    }

    /**
     * 个人信息
     */
    public void getUserInfo(String user_id) {
        // Needs a presenter built with IMineView. Nothing reaches the view unless the response is
        // ok and both data and res are present.
        addDisposable(req.userInfo(user_id).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<UserInfoActModel>() {
                @Override
                public void accept(UserInfoActModel userInfoActModel) throws Exception {
                    if (userInfoActModel.isOk()) {
                        UserInfoActModel.UserInfoData userInfoData = userInfoActModel.getData();
                        if (userInfoData != null) {
                            UserInfoActModel.UserInfoData.UserInfoRes userInfoRes = userInfoData.getRes();
                            if (userInfoRes != null) {
                                String userImage = userInfoRes.getImage();
                                // The image is forwarded only when non-empty, so an empty value
                                // causes no userImage call.
                                if (!TextUtils.isEmpty(userImage)) {
                                    imv.userImage(userImage);
                                }
                                // The display name prefers real_name, then user_name, then an
                                // empty string. For example, an empty real_name with user_name
                                // "abc" gives "abc".
                                String userName = "";
                                if (!TextUtils.isEmpty(userInfoRes.getReal_name())) {
                                    userName = userInfoRes.getReal_name();
                                } else if (!TextUtils.isEmpty((userInfoRes.getUser_name()))) {
                                    userName = userInfoRes.getUser_name();
                                }
                                imv.userName(userName);
                                // Position, counts, company and hire date are sent even when they
                                // are null or empty, unlike the image.
                                String userJob = userInfoRes.getPosition_name();
                                imv.userJob(userJob);
                                int waitForApproval = userInfoRes.getApproveCount();
                                imv.waitForApproval(waitForApproval);
                                int leaveTimesMonth = userInfoRes.getMonthLeaveCount();
                                imv.leaveTimesMonth(leaveTimesMonth);
                                String companyName = userInfoRes.getCompany_name();
                                imv.companyName(companyName);
                                String entryTime = userInfoRes.getHiredate();
                                imv.entryTime(entryTime);
                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                // Errors are ignored, so a failed request leaves the IMineView without any call.
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            }));
    }

    public void getEmployeeInfo(String user_id) {
        // Calls the same userInfo service as getUserInfo, but needs a presenter built with
        // IEmployeeInfoView and pushes contact and work fields instead of counts.
        addDisposable(req.userInfo(user_id).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<UserInfoActModel>() {
                @Override
                public void accept(UserInfoActModel userInfoActModel) throws Exception {
                    if (userInfoActModel.isOk()) {
                        UserInfoActModel.UserInfoData userInfoData = userInfoActModel.getData();
                        if (userInfoData != null) {
                            UserInfoActModel.UserInfoData.UserInfoRes userInfoRes = userInfoData.getRes();
                            if (userInfoRes != null) {
                                String userImage = userInfoRes.getImage();
                                if (!TextUtils.isEmpty(userImage)) {
                                    ieiv.userImage(userImage);
                                }
                                // Uses the same order as getUserInfo: real_name, then user_name,
                                // then an empty string.
                                String userName = "";
                                if (!TextUtils.isEmpty(userInfoRes.getReal_name())) {
                                    userName = userInfoRes.getReal_name();
                                } else if (!TextUtils.isEmpty((userInfoRes.getUser_name()))) {
                                    userName = userInfoRes.getUser_name();
                                }
                                ieiv.userName(userName);
                                String companyName = userInfoRes.getCompany_name();
                                ieiv.companyName(companyName);
                                String userWorkState = userInfoRes.getWork_status();
                                ieiv.userWorkState(userWorkState);
                                // The department comes from org_name. Company, work state,
                                // department and mobile are passed on unchecked, even when null.
                                String deptName = userInfoRes.getOrg_name();
                                ieiv.userDepartment(deptName);
                                String userMobile = userInfoRes.getMobile();
                                ieiv.userMobile(userMobile);
                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                // As in getUserInfo, errors produce no IEmployeeInfoView call.
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            }));
    }
}
