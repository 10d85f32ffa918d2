/*
 * Holds the name to draw on an avatar; only the constructor sets it.
 */
package com.cyvidex.scenicstaff.view;

/**
 * 头像上要画的姓名。
 */
public class HeaderInfo {

    private String name;

    public HeaderInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
