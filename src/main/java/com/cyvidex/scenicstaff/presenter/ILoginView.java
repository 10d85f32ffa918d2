package com.cyvidex.scenicstaff.presenter;

/**
 * 登录页面逻辑
 */
public interface ILoginView {

    /**
     * 登录开始
     */
    void startLogin();

    /**
     * 登录成功
     */
    void loginSuccess();

    /**
     * 登录失败
     */
    void loginFailure();
}
