/*
 * Gson target for the address book reply: BaseActModel's code and msg, then data.list of
 * organisations, each holding its name and its sightUserList of members. The default Gson of
 * RetrofitManager matches JSON keys to field names, so a renamed field silently stays null. Any
 * level can be null when its key is absent, so readers check data, list and sightUserList before
 * iterating.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.util.List;

/**
 * 通讯录: the organisations of the user's scenic area, each with its members.
 */
public class AddressBookActModel extends BaseActModel {

    /**
     * Null when the reply carries no data object.
     */
    private AddressBookData data;

    public AddressBookData getData() {
        return data;
    }

    public void setData(AddressBookData data) {
        this.data = data;
    }

    public static class AddressBookData {

        // 组织列表
        private List<AddressBookModel> list;

        public List<AddressBookModel> getList() {
            return list;
        }

        public void setList(List<AddressBookModel> list) {
            this.list = list;
        }

        /**
         * One organisation (a group of the address book) and its members.
         */
        public static class AddressBookModel {

            private String org_name;
            /**
             * Members of this organisation; the JSON key must be exactly sightUserList.
             */
            private List<MemberModel> sightUserList;

            public String getOrg_name() {
                return org_name;
            }

            public void setOrg_name(String org_name) {
                this.org_name = org_name;
            }

            public List<MemberModel> getSightUserList() {
                return sightUserList;
            }

            public void setSightUserList(List<MemberModel> sightUserList) {
                this.sightUserList = sightUserList;
            }

            /**
             * One member; user_id opens EmployeeInfoActivity.
             */
            public static class MemberModel {

                /**
                 * Every member field is a String, including user_id and work_status, so a number
                 * sent by the server is read as its text form.
                 */
                private String user_id;
                private String user_name;
                private String real_name;
                private String work_status;
                private String position_name;

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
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

                public String getWork_status() {
                    return work_status;
                }

                public void setWork_status(String work_status) {
                    this.work_status = work_status;
                }

                public String getPosition_name() {
                    return position_name;
                }

                public void setPosition_name(String position_name) {
                    this.position_name = position_name;
                }
            }
        }
    }
}
