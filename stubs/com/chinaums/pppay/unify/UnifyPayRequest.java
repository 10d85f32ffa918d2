/* Stand-in for the payment SDK's pay request: the channel ("01" WeChat, "02" Alipay, as RechargeActivity sets it) and the order's pay data. */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
