/*
 * Holds the duties of one position as the nested chain data → res → position_des_arr, with a plain
 * getter and setter at each level. A level that was never set is null, so a reader checks
 * getData(), then getRes(), then the list before using it.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.util.List;

/**
 * 职位信息: the duties of one position.
 */
public class PositionActModel extends BaseActModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ResBean res;

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        public static class ResBean {

            // 职务明细, one duty per entry
            private List<String> position_des_arr;

            /**
             * Returns the stored list itself, not a copy, so changes made through it show in this
             * object.
             */
            public List<String> getPosition_des_arr() {
                return position_des_arr;
            }

            public void setPosition_des_arr(List<String> position_des_arr) {
                this.position_des_arr = position_des_arr;
            }
        }
    }
}
