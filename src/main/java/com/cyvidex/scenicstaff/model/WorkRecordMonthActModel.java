/*
 * Describes one month of attendance results. data leads to res, which holds seven categories, each
 * as both a count and a list of WorkBean records. Values are reached by getData().getRes()
 * followed by a category getter: an unset level is null and an unset count is 0. Counts and lists
 * are stored separately, and nothing here keeps a count equal to the size of its list, so code
 * that shows both must read each one on its own.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.util.List;

public class WorkRecordMonthActModel extends BaseActModel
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
     * DataBean holds nothing but res, so every category sits two getters below the outer model.
     */
    public static class DataBean
    {

        /**
         * Null until assigned; callers must check it before reading any category.
         */
        private ResBean res;

        public ResBean getRes()
        {
            return res;
        }

        public void setRes(ResBean res)
        {
            this.res = res;
        }

        public static class ResBean
        {
            /**
             * Attendance records and counts by category:
             * xiuxi rest, buka make-up punch, qingjia leave, kuanggong absence,
             * zaotui early leave, chidao late arrival, chuqin attendance.
             */

            private int xiuxi_count;
            /**
             * Most counts are int, but qingjia_count and chuqin_count are double, so those two can
             * hold a fraction such as 0.5 while the others hold whole numbers only.
             */
            private int buka_count;
            private double qingjia_count;
            private int kuanggong_count;
            private int zaotui_count;
            private int chidao_count;
            private double chuqin_count;
            /**
             * A list left unset is null, which is not the same as an empty list, so a loop over
             * any category needs a null check first.
             */
            private List<WorkBean> xiuxi;
            private List<WorkBean> buka;
            private List<WorkBean> qingjia;
            private List<WorkBean> kuanggong;
            private List<WorkBean> zaotui;
            private List<WorkBean> chidao;
            private List<WorkBean> chuqin;

            public int getXiuxi_count()
            {
                return xiuxi_count;
            }

            public void setXiuxi_count(int xiuxi_count)
            {
                this.xiuxi_count = xiuxi_count;
            }

            public int getBuka_count()
            {
                return buka_count;
            }

            public void setBuka_count(int buka_count)
            {
                this.buka_count = buka_count;
            }

            /**
             * Returned as double, so showing it next to the int counts prints 2.0 rather than 2
             * unless the caller formats it.
             */
            public double getQingjia_count()
            {
                return qingjia_count;
            }

            public void setQingjia_count(double qingjia_count)
            {
                this.qingjia_count = qingjia_count;
            }


            public int getKuanggong_count()
            {
                return kuanggong_count;
            }

            public void setKuanggong_count(int kuanggong_count)
            {
                this.kuanggong_count = kuanggong_count;
            }

            public int getZaotui_count()
            {
                return zaotui_count;
            }

            public void setZaotui_count(int zaotui_count)
            {
                this.zaotui_count = zaotui_count;
            }

            public int getChidao_count()
            {
                return chidao_count;
            }

            public void setChidao_count(int chidao_count)
            {
                this.chidao_count = chidao_count;
            }

            public double getChuqin_count()
            {
                return chuqin_count;
            }

            public void setChuqin_count(double chuqin_count)
            {
                this.chuqin_count = chuqin_count;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through it changes
             * this model.
             */
            public List<WorkBean> getXiuxi()
            {
                return xiuxi;
            }

            public void setXiuxi(List<WorkBean> xiuxi)
            {
                this.xiuxi = xiuxi;
            }

            public List<WorkBean> getBuka()
            {
                return buka;
            }

            public void setBuka(List<WorkBean> buka)
            {
                this.buka = buka;
            }

            public List<WorkBean> getQingjia()
            {
                return qingjia;
            }

            public void setQingjia(List<WorkBean> qingjia)
            {
                this.qingjia = qingjia;
            }

            public List<WorkBean> getKuanggong()
            {
                return kuanggong;
            }

            public void setKuanggong(List<WorkBean> kuanggong)
            {
                this.kuanggong = kuanggong;
            }

            public List<WorkBean> getZaotui()
            {
                return zaotui;
            }

            public void setZaotui(List<WorkBean> zaotui)
            {
                this.zaotui = zaotui;
            }

            public List<WorkBean> getChidao()
            {
                return chidao;
            }

            public void setChidao(List<WorkBean> chidao)
            {
                this.chidao = chidao;
            }

            public List<WorkBean> getChuqin()
            {
                return chuqin;
            }

            public void setChuqin(List<WorkBean> chuqin)
            {
                this.chuqin = chuqin;
            }

            /**
             * One record inside a category list. Each field is stored and returned exactly as set,
             * with no checks or conversions.
             */
            public static class WorkBean {

                private int id;
                private int user_id;
                /**
                 * punch_num is double here but Object in AttendanceActModel.DataBean, so the same
                 * name is read differently in the two models.
                 */
                private double punch_num;
                private String user_name;
                /**
                 * These Object fields accept any value, whether String, number or null. Code
                 * reading them must test the type before casting, or a ClassCastException results.
                 */
                private Object punchlist;
                private Object job_num;
                private Object point_id;
                private Object point_name;
                /**
                 * iscard and state are bare ints whose meanings are not defined in this class; if
                 * never set, they read as 0.
                 */
                private int iscard;
                /**
                 * Held as double, so a fractional work time keeps its fraction.
                 */
                private double real_work_time;
                private Object str_time;
                private int state;
                /**
                 * Time values are kept as text with no parsing, so comparing or subtracting them
                 * needs parsing first. str_time and update_time are Object rather than String, so
                 * they need the type check described above.
                 */
                private String punch_time;
                private String create_time;
                private Object update_time;
                private String start_time;
                private String end_time;

                public int getId()
                {
                    return id;
                }

                public void setId(int id)
                {
                    this.id = id;
                }

                public int getUser_id()
                {
                    return user_id;
                }

                public void setUser_id(int user_id)
                {
                    this.user_id = user_id;
                }

                /**
                 * Returns the raw double; a whole value prints as 1.0 unless formatted.
                 */
                public double getPunch_num()
                {
                    return punch_num;
                }

                public void setPunch_num(double punch_num)
                {
                    this.punch_num = punch_num;
                }

                public String getUser_name()
                {
                    return user_name;
                }

                public void setUser_name(String user_name)
                {
                    this.user_name = user_name;
                }

                public Object getPunchlist()
                {
                    return punchlist;
                }

                public void setPunchlist(Object punchlist)
                {
                    this.punchlist = punchlist;
                }

                public Object getJob_num()
                {
                    return job_num;
                }

                public void setJob_num(Object job_num)
                {
                    this.job_num = job_num;
                }

                public Object getPoint_id()
                {
                    return point_id;
                }

                public void setPoint_id(Object point_id)
                {
                    this.point_id = point_id;
                }

                public Object getPoint_name()
                {
                    return point_name;
                }

                public void setPoint_name(Object point_name)
                {
                    this.point_name = point_name;
                }

                public int getIscard()
                {
                    return iscard;
                }

                public void setIscard(int iscard)
                {
                    this.iscard = iscard;
                }

                public double getReal_work_time()
                {
                    return real_work_time;
                }

                public void setReal_work_time(double real_work_time)
                {
                    this.real_work_time = real_work_time;
                }

                public Object getStr_time()
                {
                    return str_time;
                }

                public void setStr_time(Object str_time)
                {
                    this.str_time = str_time;
                }

                public int getState()
                {
                    return state;
                }

                public void setState(int state)
                {
                    this.state = state;
                }

                public String getPunch_time()
                {
                    return punch_time;
                }

                public void setPunch_time(String punch_time)
                {
                    this.punch_time = punch_time;
                }

                public String getCreate_time()
                {
                    return create_time;
                }

                public void setCreate_time(String create_time)
                {
                    this.create_time = create_time;
                }

                public Object getUpdate_time()
                {
                    return update_time;
                }

                public void setUpdate_time(Object update_time)
                {
                    this.update_time = update_time;
                }

                public String getStart_time()
                {
                    return start_time;
                }

                public void setStart_time(String start_time)
                {
                    this.start_time = start_time;
                }

                public String getEnd_time()
                {
                    return end_time;
                }

                public void setEnd_time(String end_time)
                {
                    this.end_time = end_time;
                }
            }
        }
    }
}
