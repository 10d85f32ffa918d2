/*
 * Holds one guide order for the order list: a numeric status and five display strings, all filled
 * through setters.
 */
package com.cyvidex.scenicstaff.model;

/**
 * One guide order of ReceiptOrderActivity's list (built locally).
 */
public class GuideOrderModel {

    /**
     * 1 待接单, 2 进行中, 3 已完成
     */
    private int status;
    private String userName;
    private String time;
    /**
     * A ready-made display string rather than a number, so no sorting or unit conversion happens
     * here.
     */
    private String distance;
    private String detail;
    private String requirement;

    /**
     * An unset status reads as 0, which is none of the three listed states.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }
}
