/*
 * Gson target for the reply naming the user's current attendance point: data.res holds that
 * point's type and name.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

/**
 * 当前所在的考勤点: res is null when the user is at no point.
 */
public class CurrentPunchActModel extends BaseActModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * data itself can also be null when the reply has no data object, so readers check both
         * levels.
         */
        private ResBean res;

        public ResBean getRes() {
            return res;
        }

        public void setRes(ResBean res) {
            this.res = res;
        }

        public static class ResBean {
            /**
             * type : 1 GPS, 2 WiFi
             * point_name : 考勤点名称
             */

            private int type;
            private String point_name;

            /**
             * An absent type reads as 0, which is neither of the two listed values.
             */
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
        }
    }
}
