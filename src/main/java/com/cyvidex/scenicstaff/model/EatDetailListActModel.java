/*
 * Gson target for the canteen account statement: data.list holds one entry per account movement,
 * with its flag, amount and time kept as strings.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.util.List;

/**
 * 食堂账户明细
 */
public class EatDetailListActModel extends BaseActModel {

    private EatDetailListData data;

    public EatDetailListData getData() {
        return data;
    }

    public void setData(EatDetailListData data) {
        this.data = data;
    }

    public static class EatDetailListData {

        /**
         * Null when the key is absent, so callers check before iterating.
         */
        private List<EatDetailModel> list;

        public List<EatDetailModel> getList() {
            return list;
        }

        public void setList(List<EatDetailModel> list) {
            this.list = list;
        }

        /**
         * flag is a string, so "1" and "-1" are distinct values compared as text. A missing or
         * unknown flag matches none of the four listed.
         */
        public static class EatDetailModel {
            /**
             * flag : "1" 线下充值, "2" 餐补, "-1" 就餐, "-2" 餐补扣除
             * money : 金额, shown as sent
             * create_time : 时间
             */

            private String flag;
            private String money;
            private String create_time;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
