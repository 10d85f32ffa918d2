/*
 * Carries the pay order returned for a recharge, nested as data → res. Its two strings name the
 * pay channel and give the request text for it. The class only stores values, and nothing is
 * parsed or checked here.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

/**
 * 充值下单: the pay request that RechargeActivity passes to the pay plugin.
 */
public class RechargeActModel extends BaseActModel {

    private RechargeData data;

    public RechargeData getData() {
        return data;
    }

    public void setData(RechargeData data) {
        this.data = data;
    }

    public static class RechargeData {

        private RechargeRes res;

        public RechargeRes getRes() {
            return res;
        }

        public void setRes(RechargeRes res) {
            this.res = res;
        }

        /**
         * pay_type is text, not a number, so compare it with equals("141"), not with ==.
         */
        public static class RechargeRes {
            /**
             * pay_type : "141" 支付宝, "151" 微信
             * appPayRequest : 支付插件的下单数据, as text
             */

            private String pay_type;
            /**
             * Kept as a String and passed on unparsed. This class does not check that it is well
             * formed.
             */
            private String appPayRequest;

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getAppPayRequest() {
                return appPayRequest;
            }

            public void setAppPayRequest(String appPayRequest) {
                this.appPayRequest = appPayRequest;
            }
        }
    }
}
