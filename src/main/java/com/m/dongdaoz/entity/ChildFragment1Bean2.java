/*
 * Holds a result as plain mutable data: a code and a message, both Strings, plus a list of nested
 * entry records with only String fields. The status is a String here, not the int used in the
 * other beans, so checks against it compare text. Only the nested DataBean implements
 * Serializable. Single entries can be serialized on their own, while the wrapper cannot.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, so Java serialization works for DataBean entries taken from the list but not
 * for this wrapper object.
 */
public class ChildFragment1Bean2 {

    /**
     * A String rather than an int. Compare it with equals called on the constant side, so that a
     * null code yields false instead of a NullPointerException.
     */
    private String code;
    private String msg;
    /**
     * Null until setData runs. The setter keeps the given reference, so the caller and this object
     * share the same list.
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


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable without a declared serialVersionUID. The JVM derives one from
     * the field layout, so changing any field breaks reading entries serialized before the change.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a String starting as null. fazhanjieduan and renshu appear here without
         * the cn suffix used in ChildFragment1Bean, so code reading entries from both beans must
         * call different accessors.
         */
        private String id;
        private String memberguid;
        private String biaoti;
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String xueli;
        private String gongzuonianxian;
        private String biaoqian;
        private String updatetime;
        private String qiyelogo;
        private String gongsiming;
        private String membertype;
        private String diqucn;
        private String fazhanjieduan;
        private String renshu;
        private String hangyecn;
        private String rewardflag;

        /**
         * Get/set pairs mirror the field names one to one, and nothing here copies, trims or
         * checks the values passed through them.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberguid() {
            return memberguid;
        }

        public void setMemberguid(String memberguid) {
            this.memberguid = memberguid;
        }

        public String getBiaoti() {
            return biaoti;
        }

        public void setBiaoti(String biaoti) {
            this.biaoti = biaoti;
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

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public String getGongzuonianxian() {
            return gongzuonianxian;
        }

        public void setGongzuonianxian(String gongzuonianxian) {
            this.gongzuonianxian = gongzuonianxian;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
        }

        public String getGongsiming() {
            return gongsiming;
        }

        public void setGongsiming(String gongsiming) {
            this.gongsiming = gongsiming;
        }

        public String getMembertype() {
            return membertype;
        }

        public void setMembertype(String membertype) {
            this.membertype = membertype;
        }

        public String getDiqucn() {
            return diqucn;
        }

        public void setDiqucn(String diqucn) {
            this.diqucn = diqucn;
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

        public String getHangyecn() {
            return hangyecn;
        }

        public void setHangyecn(String hangyecn) {
            this.hangyecn = hangyecn;
        }

        public String getRewardflag() {
            return rewardflag;
        }

        public void setRewardflag(String rewardflag) {
            this.rewardflag = rewardflag;
        }
    }
}
