/*
 * Holds a result as plain mutable data: an int status, a text message, an int count and a list of
 * nested entry records whose fields are all Strings. Setters store values as given and getters
 * return them unchanged, with no derived values or checks. Neither class implements Serializable.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class ChildFragment2Bean {

    /**
     * A primitive int, so it defaults to 0 and cannot show that no state was set.
     */
    private int state;
    private String info;
    /**
     * An int here, whereas CardBean stores its count as a String. Being primitive, it reads 0 when
     * unset, which cannot be told apart from an explicit 0.
     */
    private int dataCount;
    /**
     * Null until setList runs. The passed reference is kept, not copied.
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

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested and not Serializable, so entries exist independently of an outer instance but
     * cannot be written with Java serialization.
     */
    public static class ListBean {

        /**
         * All fields are Strings that start as null, so any getter may return null when its value
         * was never set.
         */
        private String id;
        private String biaoti;
        private String dizhi;
        private String diquid;
        private String diqucn;
        private String gongsiming;
        /**
         * updatetime and updatetimecn are independent fields, as are hangye and hangyecn. Setting
         * one never fills its partner.
         */
        private String updatetime;
        private String updatetimecn;
        private String memberguid;
        private String membertype;
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String gongzuonianxian;
        private String xueli;
        /**
         * Stored as one String, with nothing here splitting or parsing it.
         */
        private String baiduzuobiao;
        /**
         * renshu and fazhanjieduan lack the cn suffix that ChildFragment1Bean uses, so shared
         * display code must pick the accessor per bean.
         */
        private String renshu;
        private String fazhanjieduan;
        private String qiyelogo;
        private String biaoqian;
        private String qiyehuanjinyt;
        private String hangye;
        private String hangyecn;
        /**
         * Nothing here computes this from other fields such as baiduzuobiao. It holds only the
         * text that was set.
         */
        private String juli;
        /**
         * A String rather than a boolean, so any flag test must compare text and allow for null.
         */
        private String rewardflag;

        /**
         * Each get/set pair maps one field one to one. Renaming either side changes the property
         * name that name-based mapping uses.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
        }

        public String getBiaoti() {
            return biaoti;
        }

        public void setBiaoti(String biaoti) {
            this.biaoti = biaoti;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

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

        public String getUpdatetimecn() {
            return updatetimecn;
        }

        public void setUpdatetimecn(String updatetimecn) {
            this.updatetimecn = updatetimecn;
        }

        public String getMemberguid() {
            return memberguid;
        }

        public void setMemberguid(String memberguid) {
            this.memberguid = memberguid;
        }

        public String getMembertype() {
            return membertype;
        }

        public void setMembertype(String membertype) {
            this.membertype = membertype;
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

        public String getGongzuonianxian() {
            return gongzuonianxian;
        }

        public void setGongzuonianxian(String gongzuonianxian) {
            this.gongzuonianxian = gongzuonianxian;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        public String getQiyehuanjinyt() {
            return qiyehuanjinyt;
        }

        public void setQiyehuanjinyt(String qiyehuanjinyt) {
            this.qiyehuanjinyt = qiyehuanjinyt;
        }

        public String getBaiduzuobiao() {
            return baiduzuobiao;
        }

        public void setBaiduzuobiao(String baiduzuobiao) {
            this.baiduzuobiao = baiduzuobiao;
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

        /**
         * Returns the stored text as is. Any numeric use needs parsing, with null or non-numeric
         * text handled by the caller.
         */
        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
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
