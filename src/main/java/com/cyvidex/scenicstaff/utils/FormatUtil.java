/*
 * Tells whether a string parses as a float or as a long by trying the parse and catching
 * NumberFormatException. Null gives false in both.
 */
package com.cyvidex.scenicstaff.utils;

/**
 * 数字格式校验，供 ViewBinder 解析数字前判断。
 */
public class FormatUtil {

    /**
     * 是否是 Float.parseFloat 能解析的数字，例如 "3"、"-2.7"。
     */
    public static boolean isFloat(String value) {
        // Float.parseFloat throws NullPointerException on null, not NumberFormatException, so null
        // is checked first.
        if (value == null) return false;
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 是否是 Long.parseLong 能解析的整数。
     */
    public static boolean isLong(String value) {
        if (value == null) return false;
        try {
            Long.parseLong(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
