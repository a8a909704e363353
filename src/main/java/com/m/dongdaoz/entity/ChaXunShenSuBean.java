/*
 * Carries an int status, a text message and a list of entry records as plain mutable data with no
 * logic. Every entry field is a String. Unlike CardBean, neither class here implements
 * Serializable, so instances cannot go through Java object serialization as they are.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class ChaXunShenSuBean {

    /**
     * A primitive, so it defaults to 0 when never set and cannot signal an absent value.
     */
    private int state;
    private String info;
    /**
     * Null until setList runs, so callers that iterate it must check for null first. The stored
     * reference is the caller's own list, not a copy.
     */
    private List<ListBean> list;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so each entry stands alone without an outer instance. Its fields hold
     * whatever text was set, with no format check on values such as createtime.
     */
    public static class ListBean {

        private String memberguid;
        private String appealcontent;
        private String appealphone;
        private String appealphonenew;
        private String createtime;
        private String yuyueid;
        private String appealstatus;
        private String feedbackinfo;

        public String getMemberguid() {
            return memberguid;
        }

        public void setMemberguid(String memberguid) {
            this.memberguid = memberguid;
        }

        public String getAppealcontent() {
            return appealcontent;
        }

        public void setAppealcontent(String appealcontent) {
            this.appealcontent = appealcontent;
        }

        public String getAppealphone() {
            return appealphone;
        }

        public void setAppealphone(String appealphone) {
            this.appealphone = appealphone;
        }

        public String getAppealphonenew() {
            return appealphonenew;
        }

        public void setAppealphonenew(String appealphonenew) {
            this.appealphonenew = appealphonenew;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getYuyueid() {
            return yuyueid;
        }

        public void setYuyueid(String yuyueid) {
            this.yuyueid = yuyueid;
        }

        public String getAppealstatus() {
            return appealstatus;
        }

        public void setAppealstatus(String appealstatus) {
            this.appealstatus = appealstatus;
        }

        public String getFeedbackinfo() {
            return feedbackinfo;
        }

        public void setFeedbackinfo(String feedbackinfo) {
            this.feedbackinfo = feedbackinfo;
        }
    }
}
