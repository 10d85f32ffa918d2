package com.cyvidex.scenicstaff.base;

import java.io.Serializable;

/**
 * 所有接口返回的公共部分：code 和 msg。code 为 "200" 表示成功。
 */
public class BaseActModel implements Serializable {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * True only for the code "200"; a missing code counts as a failure.
     */
    public boolean isOk() {
        return "200".equals(code);
    }
}
