package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.util.List;

/**
 * 今日打卡记录
 */
public class PunchActModel extends BaseActModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * One punch. PunchActivity also appends an empty one as the waiting row, which its id of 0
         * marks.
         */
        public static class ResBean {
            /**
             * id : 记录ID, greater than 0 for a recorded punch
             * type : -1 考勤机, 0 外勤, 1 GPS, 2 WiFi
             * point_name : 考勤点名称
             * punch_time : 打卡时间
             */

            private int id;
            private int type;
            private String point_name;
            private String punch_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPoint_name() {
                return point_name;
            }

            public void setPoint_name(String point_name) {
                this.point_name = point_name;
            }

            public String getPunch_time() {
                return punch_time;
            }

            public void setPunch_time(String punch_time) {
                this.punch_time = punch_time;
            }
        }
    }
}
