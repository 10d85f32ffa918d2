package com.cyvidex.scenicstaff.presenter;

/**
 * 食堂充值
 */
public interface IRechargeView {

    /**
     * Receives the pay channel type and the pay plugin's request data; failures go to receiveRequestFailed.
     */
    void receiveRequest(String channelType, String payData);

    void receiveRequestFailed(String msg);
}
