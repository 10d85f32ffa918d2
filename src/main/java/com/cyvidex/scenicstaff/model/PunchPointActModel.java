/*
 * Carries the list of attendance points, nested as data → res, with one ResBean per point giving
 * its name, kind, place and range. The fields are plain and unchecked. Nothing here ties the type
 * value to which of x_point, y_point or mac_address is filled, so a reader picks the fields by
 * type.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.io.Serializable;
import java.util.List;

/**
 * 考勤点列表
 */
public class PunchPointActModel extends BaseActModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, which is a different state from an empty list.
         */
        private List<ResBean> res;

        public List<ResBean> getRes() {
            return res;
        }

        public void setRes(List<ResBean> res) {
            this.res = res;
        }

        /**
         * One attendance point. Serializable because SettingPunchActivity hands it to
         * AddPunchActivity in the Intent.
         */
        public static class ResBean implements Serializable {
            /**
             * id : 考勤点ID
             * point_name : 考勤点名称
             * type : 1 GPS, 2 WiFi
             * type_name : GPS地点名称或WiFi名称
             * x_point : 经度
             * y_point : 纬度
             * mac_address : WiFi的BSSID
             * scope : 范围(米)
             */

            private int id;
            /**
             * Every field is a String or an int, both serializable, so the entry can go into an
             * Intent as is. A new field must also be serializable or transient, or putting the
             * entry in the Intent fails.
             */
            private String point_name;
            /**
             * The setter does not reject values other than 1 and 2.
             */
            private int type;
            private String type_name;
            /**
             * The coordinates are kept as text, so a reader must parse them, e.g. with
             * Double.parseDouble, and parsing throws NumberFormatException on text that is not a
             * number.
             */
            private String x_point;
            private String y_point;
            private String mac_address;
            /**
             * An int in metres, so a fractional range cannot be stored.
             */
            private int scope;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPoint_name() {
                return point_name;
            }

            public void setPoint_name(String point_name) {
                this.point_name = point_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getX_point() {
                return x_point;
            }

            public void setX_point(String x_point) {
                this.x_point = x_point;
            }

            public String getY_point() {
                return y_point;
            }

            public void setY_point(String y_point) {
                this.y_point = y_point;
            }

            public String getMac_address() {
                return mac_address;
            }

            public void setMac_address(String mac_address) {
                this.mac_address = mac_address;
            }

            public int getScope() {
                return scope;
            }

            public void setScope(int scope) {
                this.scope = scope;
            }
        }
    }
}
