/*
 * Holds a response of an int state, an info string, a String dataCount and a list of ListBean
 * rows. Each row's id is an int and every other row field is a String. Each getter and setter
 * passes its field straight through, with no checks, conversion or copying, and unset references
 * stay null. None of these classes implements Serializable.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class JobSearchBean {

    /**
     * As a primitive int, state reads as 0 when never set.
     */
    private int state;
    private String info;
    /**
     * dataCount is a String here, while JobNearListBean stores it as an int. Using it as a number
     * needs Integer.parseInt, which throws NumberFormatException on null or non-digit text, so
     * "40" parses but "" does not.
     */
    private String dataCount;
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

    public String getDataCount() {
        return dataCount;
    }

    public void setDataCount(String dataCount) {
        this.dataCount = dataCount;
    }

    /**
     * Returns the stored list reference, possibly null, not a copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so rows can be created without an enclosing JobSearchBean.
     */
    public static class ListBean {

        /**
         * A primitive int, so an unset id reads as 0 and can never be null; a real id of 0 cannot
         * be told apart from a missing one.
         */
        private int id;
        private String biaoti;
        private String dizhi;
        private String diquid;
        private String diqucn;
        private String gongsiming;
        /**
         * The only time-like field in this row, kept as unparsed text.
         */
        private String gengxinshijian;
        private String memberguid;
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String gongzuonianxian;
        /**
         * zhiwei and zhiweicn are stored independently; setting one leaves the other unchanged.
         */
        private String zhiwei;
        private String zhiweicn;
        private String xueli;
        private String membertype;
        private String qiyelogo;
        /**
         * This row holds only the cn forms of these three fields, while JobDetailBean2.DataBean
         * keeps both hangye and hangyecn. Code that maps between the two must account for this.
         */
        private String fazhanjieduancn;
        private String renshucn;
        private String hangyecn;
        /**
         * Kept as text, so any test on it compares strings, and null is a case of its own.
         */
        private String rewardflag;
        private String biaoqian;

        public int getId() {
            return id;
        }

        /**
         * Takes an int, so a String id from the other beans must be parsed before calling this.
         */
        public void setId(int id) {
            this.id = id;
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

        public String getGengxinshijian() {
            return gengxinshijian;
        }

        public void setGengxinshijian(String gengxinshijian) {
            this.gengxinshijian = gengxinshijian;
        }

        public String getMemberguid() {
            return memberguid;
        }

        public void setMemberguid(String memberguid) {
            this.memberguid = memberguid;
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

        public String getZhiwei() {
            return zhiwei;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        public String getZhiweicn() {
            return zhiweicn;
        }

        public void setZhiweicn(String zhiweicn) {
            this.zhiweicn = zhiweicn;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public String getMembertype() {
            return membertype;
        }

        public void setMembertype(String membertype) {
            this.membertype = membertype;
        }

        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
        }

        public String getFazhanjieduancn() {
            return fazhanjieduancn;
        }

        public void setFazhanjieduancn(String fazhanjieduancn) {
            this.fazhanjieduancn = fazhanjieduancn;
        }

        public String getRenshucn() {
            return renshucn;
        }

        public void setRenshucn(String renshucn) {
            this.renshucn = renshucn;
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

        public String getBiaoqian() {
            return biaoqian;
        }

        /**
         * Stores the given text as is, possibly null; no splitting or trimming happens here.
         */
        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }
    }
}
