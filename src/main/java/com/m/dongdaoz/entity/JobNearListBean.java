/*
 * Holds a response of an int state, an info string, an int dataCount and a list of ListBean rows,
 * each row a flat set of String fields. Setters are grouped before getters, but each pair only
 * stores and returns its own field, with no validation or copying. Neither class implements
 * Serializable, so Java object serialization of either one throws NotSerializableException.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class JobNearListBean {

    /**
     * Both int fields default to 0 when unset, so a zero state or dataCount cannot be told apart
     * from a missing one.
     */
    private int state;
    private String info;
    /**
     * Nothing links dataCount to list. For example, dataCount can be 40 while list holds 10 rows,
     * so code must not use one in place of the other.
     */
    private int dataCount;
    private List<ListBean> list;

    public void setState(int state) {
        this.state = state;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    /**
     * Keeps the caller's list by reference. Null is accepted and later returned unchanged by
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getState() {
        return state;
    }

    public String getInfo() {
        return info;
    }

    public int getDataCount() {
        return dataCount;
    }

    /**
     * May return null if setList was never called or was given null.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested class, so rows can be built without an outer JobNearListBean instance.
     */
    public static class ListBean {

        private String id;
        private String qiyelogo;
        private String biaoti;
        private String dizhi;
        private String diquid;
        private String diqucn;
        private String gongsiming;
        private String updatetime;
        /**
         * updatetime and updatetimecn are separate fields, and setting one never updates the
         * other. Callers that change one must set both.
         */
        private String updatetimecn;
        private String memberguid;
        private String membertype;
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String gongzuonianxian;
        private String xueli;
        private String renshu;
        private String qiyehuanjinyt;
        private String baiduzuobiao;
        private String hangye;
        private String fazhanjieduan;
        /**
         * Held as text, so sorting rows by it with plain string comparison puts "10" before "9";
         * numeric order requires parsing.
         */
        private String juli;

        public void setId(String id) {
            this.id = id;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
        }

        public void setBiaoti(String biaoti) {
            this.biaoti = biaoti;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public void setDiquid(String diquid) {
            this.diquid = diquid;
        }

        public void setDiqucn(String diqucn) {
            this.diqucn = diqucn;
        }

        public void setGongsiming(String gongsiming) {
            this.gongsiming = gongsiming;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUpdatetimecn(String updatetimecn) {
            this.updatetimecn = updatetimecn;
        }

        public void setMemberguid(String memberguid) {
            this.memberguid = memberguid;
        }

        public void setMembertype(String membertype) {
            this.membertype = membertype;
        }

        public void setYuexinqishi(String yuexinqishi) {
            this.yuexinqishi = yuexinqishi;
        }

        public void setYuexinjiezhi(String yuexinjiezhi) {
            this.yuexinjiezhi = yuexinjiezhi;
        }

        public void setGongzuonianxian(String gongzuonianxian) {
            this.gongzuonianxian = gongzuonianxian;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        public void setQiyehuanjinyt(String qiyehuanjinyt) {
            this.qiyehuanjinyt = qiyehuanjinyt;
        }

        public void setBaiduzuobiao(String baiduzuobiao) {
            this.baiduzuobiao = baiduzuobiao;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
        }

        public void setFazhanjieduan(String fazhanjieduan) {
            this.fazhanjieduan = fazhanjieduan;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        /**
         * getId returns a String, unlike JobSearchBean.ListBean, whose id is an int.
         */
        public String getId() {
            return id;
        }

        public String getQiyelogo() {
            return qiyelogo;
        }

        public String getBiaoti() {
            return biaoti;
        }

        public String getDizhi() {
            return dizhi;
        }

        public String getDiquid() {
            return diquid;
        }

        public String getDiqucn() {
            return diqucn;
        }

        public String getGongsiming() {
            return gongsiming;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUpdatetimecn() {
            return updatetimecn;
        }

        public String getMemberguid() {
            return memberguid;
        }

        public String getMembertype() {
            return membertype;
        }

        public String getYuexinqishi() {
            return yuexinqishi;
        }

        public String getYuexinjiezhi() {
            return yuexinjiezhi;
        }

        public String getGongzuonianxian() {
            return gongzuonianxian;
        }

        public String getXueli() {
            return xueli;
        }

        public String getRenshu() {
            return renshu;
        }

        public String getQiyehuanjinyt() {
            return qiyehuanjinyt;
        }

        public String getBaiduzuobiao() {
            return baiduzuobiao;
        }

        public String getHangye() {
            return hangye;
        }

        public String getFazhanjieduan() {
            return fazhanjieduan;
        }

        /**
         * Returns the stored text as given, possibly null, with no unit handling or parsing.
         */
        public String getJuli() {
            return juli;
        }
    }
}
