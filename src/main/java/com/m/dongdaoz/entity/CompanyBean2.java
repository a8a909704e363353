/*
 * Holds a code string, a msg string and a list of DataBean records, where each DataBean is a
 * Serializable set of seventeen String values with one getter and one setter for each. Its outer
 * fields match those of ChildFragment3Bean, but its records carry a different set of values.
 * Unlike that class's records, these can go through Java serialization. All setters store their
 * argument unchanged and all getters return the stored reference; nothing is validated or
 * converted.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyBean2 {

    /**
     * A String code, unlike the int state of CompanyBean, so an unset code reads as null rather
     * than 0.
     */
    private String code;
    private String msg;

    /**
     * Null until setData runs, so callers iterating getData() must handle null as well as an empty
     * list.
     */
    private List<DataBean> data;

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
     * Returns the stored list itself, not a copy, so changes made through it alter this bean's
     * contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference, so the caller and this bean share the same list object
     * afterwards.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static and Serializable with no declared serialVersionUID. Changing its fields changes the
     * value the JVM computes, and instances serialized before the change then fail to deserialize.
     */
    public static class DataBean implements Serializable {
        private String dizhi;
        private String hangye;
        private String membertype;
        private String updatetime;
        private String memberguid;
        private String fazhanjieduan;
        private String biaoti;
        private String gongsiming;
        private String yuexinqishi;
        private String rewardflag;
        private String qiyelogo;
        private String renshu;
        private String yuexinjiezhi;
        private String id;
        private String diquid;
        private String diqucn;
        private String qiyehuanjinyt;

        /**
         * Stored as a String, so null, an empty string or any other text is accepted as is and
         * left for callers to interpret.
         */
        public String getRewardflag() {
            return rewardflag;
        }

        public void setRewardflag(String rewardflag) {
            this.rewardflag = rewardflag;
        }

        public String getMemberguid() {
            return memberguid;
        }

        public void setMemberguid(String memberguid) {
            this.memberguid = memberguid;
        }

        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
        }

        /**
         * id is a String here, so comparing it with the int id of CompanyDetailBean.ListBean needs
         * an explicit conversion.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBiaoti() {
            return biaoti;
        }

        public void setBiaoti(String biaoti) {
            this.biaoti = biaoti;
        }

        public String getHangye() {
            return hangye;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
        }

        public String getFazhanjieduan() {
            return fazhanjieduan;
        }

        public void setFazhanjieduan(String fazhanjieduan) {
            this.fazhanjieduan = fazhanjieduan;
        }

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        /**
         * diquid and diqucn are separate fields; setting one never fills in or checks the other.
         */
        public String getDiquid() {
            return diquid;
        }

        public void setDiquid(String diquid) {
            this.diquid = diquid;
        }

        public String getDiqucn() {
            return diqucn;
        }

        public void setDiqucn(String diqucn) {
            this.diqucn = diqucn;
        }

        public String getGongsiming() {
            return gongsiming;
        }

        public void setGongsiming(String gongsiming) {
            this.gongsiming = gongsiming;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getYuexinqishi() {
            return yuexinqishi;
        }

        public void setYuexinqishi(String yuexinqishi) {
            this.yuexinqishi = yuexinqishi;
        }

        public String getYuexinjiezhi() {
            return yuexinjiezhi;
        }

        public void setYuexinjiezhi(String yuexinjiezhi) {
            this.yuexinjiezhi = yuexinjiezhi;
        }

        public String getMembertype() {
            return membertype;
        }

        public void setMembertype(String membertype) {
            this.membertype = membertype;
        }

        public String getQiyehuanjinyt() {
            return qiyehuanjinyt;
        }

        public void setQiyehuanjinyt(String qiyehuanjinyt) {
            this.qiyehuanjinyt = qiyehuanjinyt;
        }
    }
}
