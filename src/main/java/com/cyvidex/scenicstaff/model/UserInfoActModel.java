/*
 * Holds the signed-in user's profile as data → res: avatar, user and real names, phone, company,
 * department, position, work status, hire date, and two counters. Everything except the counters
 * is text, including position_id. The class only stores values and checks none of them.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

/**
 * 个人信息
 */
public class UserInfoActModel extends BaseActModel {

    private UserInfoData data;

    public UserInfoData getData() {
        return data;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

    public static class UserInfoData {

        private UserInfoRes res;

        public UserInfoRes getRes() {
            return res;
        }

        public void setRes(UserInfoRes res) {
            this.res = res;
        }

        /**
         * Until its setter runs, every String field is null and every int field is 0, so a reader
         * guards the text fields before display.
         */
        public static class UserInfoRes {
            /**
             * image : 头像地址
             * user_name : 用户名
             * real_name : 真实姓名
             * mobile : 手机号
             * company_name : 公司
             * org_name : 部门
             * position_id : 职位ID
             * position_name : 职位
             * work_status : 当前状态
             * hiredate : 入职时间
             * approveCount : 待审批数
             * monthLeaveCount : 本月请假次数
             */

            private String image;
            /**
             * user_name and real_name are stored separately and either can be null on its own.
             */
            private String user_name;
            private String real_name;
            private String mobile;
            private String company_name;
            private String org_name;
            /**
             * A String, not an int, so comparing ids needs equals(), and handing the id to an int
             * API needs Integer.parseInt, which throws on non-numeric text.
             */
            private String position_id;
            private String position_name;
            /**
             * Free text, not a code, so nothing here limits its values.
             */
            private String work_status;
            /**
             * Text, not a date type. Any date arithmetic needs parsing first.
             */
            private String hiredate;
            /**
             * Both counters are ints, so a value that was never set reads as 0, the Java default,
             * and cannot be told apart from a real count of zero.
             */
            private int approveCount;
            private int monthLeaveCount;

            public String getImage() {
                return image;
            }

            /**
             * Stores the reference as given. A null or empty image is not replaced by a default
             * here.
             */
            public void setImage(String image) {
                this.image = image;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getOrg_name() {
                return org_name;
            }

            public void setOrg_name(String org_name) {
                this.org_name = org_name;
            }

            public String getPosition_id() {
                return position_id;
            }

            public void setPosition_id(String position_id) {
                this.position_id = position_id;
            }

            public String getPosition_name() {
                return position_name;
            }

            public void setPosition_name(String position_name) {
                this.position_name = position_name;
            }

            public String getWork_status() {
                return work_status;
            }

            public void setWork_status(String work_status) {
                this.work_status = work_status;
            }

            public String getHiredate() {
                return hiredate;
            }

            public void setHiredate(String hiredate) {
                this.hiredate = hiredate;
            }

            public int getApproveCount() {
                return approveCount;
            }

            public void setApproveCount(int approveCount) {
                this.approveCount = approveCount;
            }

            public int getMonthLeaveCount() {
                return monthLeaveCount;
            }

            public void setMonthLeaveCount(int monthLeaveCount) {
                this.monthLeaveCount = monthLeaveCount;
            }
        }
    }
}
