/*
 * Holds one page of wallet transactions as data → list, each one a description, a time and a
 * signed amount. All three are text, and the class only stores them.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.util.List;

/**
 * 钱包明细
 */
public class WalletDetailsActModel extends BaseActModel {

    private WalletDetailsData data;

    public WalletDetailsData getData() {
        return data;
    }

    public void setData(WalletDetailsData data) {
        this.data = data;
    }

    public static class WalletDetailsData {

        /**
         * The key level is list, as in the system message model, and not res. It is null until
         * set.
         */
        private List<WalletDetailsModel> list;

        public List<WalletDetailsModel> getList() {
            return list;
        }

        public void setList(List<WalletDetailsModel> list) {
            this.list = list;
        }

        public static class WalletDetailsModel {
            /**
             * deal_name : 交易说明
             * deal_date : 交易时间
             * amount : 金额, signed text such as "-12.50" or "12.50"
             */

            private String deal_name;
            private String deal_date;
            /**
             * Because amount is a String, its sign is read from the text: "-12.50" starts with
             * '-'. Summing needs parsing first, e.g. new BigDecimal("-12.50"), which keeps the two
             * decimals exact where float would not.
             */
            private String amount;

            public String getDeal_name() {
                return deal_name;
            }

            public void setDeal_name(String deal_name) {
                this.deal_name = deal_name;
            }

            public String getDeal_date() {
                return deal_date;
            }

            public void setDeal_date(String deal_date) {
                this.deal_date = deal_date;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
