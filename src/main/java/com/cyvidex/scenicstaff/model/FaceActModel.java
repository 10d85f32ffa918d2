package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.util.List;

/**
 * 员工已录入的人脸: a non-empty list means a face is enrolled. The callers only count the entries,
 * so each entry is kept as whatever JSON value arrives.
 */
public class FaceActModel extends BaseActModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<Object> list;

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }
    }
}
