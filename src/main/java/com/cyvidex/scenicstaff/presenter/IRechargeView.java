package com.cyvidex.scenicstaff.presenter;

/**
 * 食堂充值
 */
public interface IRechargeView {

    /**
     * Receives the order and its grand total; failures go to receiveRequestFailed.
     */
    void receiveRequest(String order, String grandTotal);

    void receiveRequestFailed(String msg);
}
