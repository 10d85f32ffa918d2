package com.cyvidex.scenicstaff.model;

import java.util.List;

/**
 * One group of the month's attendance statistics (出勤, 休息, 请假 ...), built by
 * PunchStatisticsActivity from WorkRecordMonthActModel.
 */
public class WorkRecordModel {

    private String title;
    /**
     * A double, since some counts (出勤, 请假) can be fractional days.
     */
    private double count;
    private List<WorkRecordMonthActModel.DataBean.ResBean.WorkBean> workBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public List<WorkRecordMonthActModel.DataBean.ResBean.WorkBean> getWorkBeans() {
        return workBeans;
    }

    public void setWorkBeans(List<WorkRecordMonthActModel.DataBean.ResBean.WorkBean> workBeans) {
        this.workBeans = workBeans;
    }
}
