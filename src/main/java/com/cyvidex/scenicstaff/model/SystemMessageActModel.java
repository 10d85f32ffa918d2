/*
 * Holds a page of system messages as data → list, where each message is a title, a body and a
 * creation time, all text. The message class is Serializable, so a message can be handed whole to
 * another screen.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.io.Serializable;
import java.util.List;

/**
 * 系统消息列表
 */
public class SystemMessageActModel extends BaseActModel {

    private SystemMessageData data;

    public SystemMessageData getData() {
        return data;
    }

    public void setData(SystemMessageData data) {
        this.data = data;
    }

    public static class SystemMessageData {

        /**
         * Here the key level is list rather than res. It is null until set, which is different
         * from an empty list.
         */
        private List<SystemMessageModel> list;

        public List<SystemMessageModel> getList() {
            return list;
        }

        public void setList(List<SystemMessageModel> list) {
            this.list = list;
        }

        /**
         * One message. Serializable because it travels to SystemMessageDetailActivity in the
         * Intent.
         */
        public static class SystemMessageModel implements Serializable {

            /**
             * All three fields are Strings, so the Serializable message needs nothing more.
             * create_time stays as text and is not parsed here.
             */
            private String title;
            private String content;
            private String create_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
