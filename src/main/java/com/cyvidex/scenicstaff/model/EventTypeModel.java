package com.cyvidex.scenicstaff.model;

/**
 * One entry of EventTypeDialog's category or subtype column.
 */
public class EventTypeModel {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
