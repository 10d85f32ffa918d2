package com.cyvidex.scenicstaff.model;

/**
 * The result info that the pay plugin hands to UnifyPayListener.onResult, parsed with Gson in
 * RechargeActivity; only its message is shown.
 */
public class AlipayMsgModel {

    private String resultMsg;

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
