package com.cyvidex.scenicstaff.model;

/**
 * One claim item of the expense claim form; ExpenseClaimAdapter writes the typed text into it.
 */
public class ExpenseClaimModel {

    // 报销类型
    private String type;
    // 费用
    private String price;
    // 明细
    private String detail;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
