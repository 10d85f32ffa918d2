/*
 * Holds the data part of an attendance punch result: one DataBean, reached through getData, that
 * carries a job number, punch time, user name and a punch count of open type.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.io.Serializable;

public class AttendanceActModel extends BaseActModel implements Serializable
{

    private DataBean data;

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * Serializable as well as the outer class, because serializing a model whose data is non-null
     * would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable
    {

        private String job_num;
        private String punch_time;
        private String user_name;
        /**
         * Typed Object, so a caller must check its runtime type before using it as a number or as
         * text.
         */
        private Object punch_num;


        public String getJob_num()
        {
            return job_num;
        }

        public void setJob_num(String job_num)
        {
            this.job_num = job_num;
        }

        public String getPunch_time()
        {
            return punch_time;
        }

        public void setPunch_time(String punch_time)
        {
            this.punch_time = punch_time;
        }

        public String getUser_name()
        {
            return user_name;
        }

        public void setUser_name(String user_name)
        {
            this.user_name = user_name;
        }

        public Object getPunch_num() {
            return punch_num;
        }

        public void setPunch_num(Object punch_num) {
            this.punch_num = punch_num;
        }
    }
}
