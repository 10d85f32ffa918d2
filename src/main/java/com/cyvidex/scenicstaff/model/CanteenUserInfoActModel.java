/*
 * Wraps a canteen account summary for one user. The data field holds a CanteenUserInfoData, which
 * holds one UserAmount with the balance and spending figures. Reading a value takes
 * getData().getEatUserAmount() and then a getter. Either of the first two steps returns null if
 * that level was never set, so callers check each level before going deeper.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

public class CanteenUserInfoActModel extends BaseActModel {

    private CanteenUserInfoData data;

    public CanteenUserInfoData getData() {
        return data;
    }

    public void setData(CanteenUserInfoData data) {
        this.data = data;
    }

    /**
     * Only wraps eatUserAmount, so every amount sits two getters below the outer model.
     */
    public static class CanteenUserInfoData {

        private UserAmount eatUserAmount;

        public UserAmount getEatUserAmount() {
            return eatUserAmount;
        }

        public void setEatUserAmount(UserAmount eatUserAmount) {
            this.eatUserAmount = eatUserAmount;
        }

        /**
         * Until set, the float fields read as 0 and the String and array fields read as null.
         */
        public static class UserAmount {
            /**
             * user_id : 用户ID
             * amount_eat : 员工累计就餐金额
             * manual_recharge : 手动充值的
             * money : 余额
             * consume : 管理人员，可累计消费额度
             * last_month_rest : 上月余额
             * this_month_eatMoney : 本月就餐总额
             * total_recharge : 本月累计充值
             */

            private String user_id;
            /**
             * Amounts are binary floats, so a value such as 0.1 is stored only approximately. Sums
             * like 0.1f + 0.2f may not equal 0.3f, so rounding for display matters more than exact
             * equality.
             */
            private float amount_eat;
            private float manual_recharge;
            private float money;
            private String flag;
            private float consume;
            private float last_month_rest;
            private float this_month_eatMoney;
            /**
             * A plain array that stays null unless set. getRuleDesList returns this same array, so
             * writing into its elements changes the model.
             */
            private String[] ruleDesList;
            private String des;
            /**
             * Unlike the other amounts, this is a String, so any arithmetic first needs parsing. A
             * null or non-numeric value has to be handled at that point.
             */
            private String total_recharge;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public float getAmount_eat() {
                return amount_eat;
            }

            public void setAmount_eat(float amount_eat) {
                this.amount_eat = amount_eat;
            }

            public float getManual_recharge() {
                return manual_recharge;
            }

            public void setManual_recharge(float manual_recharge) {
                this.manual_recharge = manual_recharge;
            }

            public float getMoney() {
                return money;
            }

            public void setMoney(float money) {
                this.money = money;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public float getConsume() {
                return consume;
            }

            public void setConsume(float consume) {
                this.consume = consume;
            }

            public float getLast_month_rest() {
                return last_month_rest;
            }

            public void setLast_month_rest(float last_month_rest) {
                this.last_month_rest = last_month_rest;
            }

            public float getThis_month_eatMoney() {
                return this_month_eatMoney;
            }

            public void setThis_month_eatMoney(float this_month_eatMoney) {
                this.this_month_eatMoney = this_month_eatMoney;
            }

            public String[] getRuleDesList() {
                return ruleDesList;
            }

            public void setRuleDesList(String[] ruleDesList) {
                this.ruleDesList = ruleDesList;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getTotal_recharge() {
                return total_recharge;
            }

            public void setTotal_recharge(String total_recharge) {
                this.total_recharge = total_recharge;
            }
        }
    }
}
