/*
 * Holds a code string, a msg string and a list of DataBean records, where each DataBean is a flat
 * set of seventeen String values with one getter and one setter for each. Nothing is computed or
 * validated. Every setter stores exactly what it is given, including null or an empty string, and
 * every getter hands that same reference back. Neither class declares a constructor, so both get
 * the implicit public no-argument one, and every field stays null until its setter runs. Callers
 * therefore have to null-check any value before using it.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class ChildFragment3Bean {

    /**
     * code is kept as a String, so any check against an expected value has to be a string
     * comparison; the int state used by CompanyBean and CompanyDetailBean cannot be compared with
     * it directly.
     */
    private String code;
    private String msg;

    /**
     * Nothing here creates the list; it stays null until setData is called, so code iterating
     * getData() must handle null as well as an empty list.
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
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes what this bean holds.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also show
     * up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record can be built with new ChildFragment3Bean.DataBean() without
     * an outer instance. It does not implement Serializable, unlike the nested records of
     * CompanyBean, CompanyBean2 and CompanyDetailBean, so writing one through Java serialization
     * throws NotSerializableException.
     */
    public static class DataBean {
        private String xueli;
        private String biaoqian;
        private String id;
        private String fazhanjieduan;
        private String updatetime;
        private String biaoti;
        private String memberguid;
        private String gongzuonianxian;
        private String diqucn;
        private String categorycn;
        private String renshu;
        private String yuexinjiezhi;
        private String gongsiming;
        private String yuexinqishi;
        private String rewardflag;
        private String membertype;
        private String qiyelogo;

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
         * id is a String here, while CompanyDetailBean.ListBean keeps its id as an int, so ids
         * taken from the two types need an explicit conversion before they can be compared.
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

        public String getCategorycn() {
            return categorycn;
        }

        public void setCategorycn(String categorycn) {
            this.categorycn = categorycn;
        }

        public String getFazhanjieduan() {
            return fazhanjieduan;
        }

        public void setFazhanjieduan(String fazhanjieduan) {
            this.fazhanjieduan = fazhanjieduan;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        public String getRewardflag() {
            return rewardflag;
        }

        public void setRewardflag(String rewardflag) {
            this.rewardflag = rewardflag;
        }

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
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
    }
}
