/*
 * Plain holder for the four texts of one event row. There is no formatting or checking, and each
 * field stays null until its setter is called.
 */
package com.cyvidex.scenicstaff.model;

/**
 * One row of the event list (EventFragment builds them locally).
 */
public class EventModel {

    private String title;
    private String time;
    private String describe;
    private String address;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
