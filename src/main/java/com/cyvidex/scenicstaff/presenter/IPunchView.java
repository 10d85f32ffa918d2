package com.cyvidex.scenicstaff.presenter;

/**
 * 打卡
 */
public interface IPunchView {

    /**
     * 当前打卡类型
     *
     * @param punchType
     */
    void currentPunchType(String punchType);

    /**
     * 判断是否在考勤范围
     *
     * @param inAttendanceRange
     */
    void inAttendanceRange(boolean inAttendanceRange);
}
