/*
 * Holds a status int, an info string, a count and a list of entries, each entry carrying
 * twenty-two String fields set and read through plain accessors. Nothing here computes or checks a
 * value. Each getter returns what the matching setter last stored, or the Java default if that
 * setter was never called: 0 for the two ints and null for everything else. Only the nested
 * entries implement Serializable, so an entry can go through Java serialization on its own while
 * the wrapper cannot.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

public class FujinJobListbean {

    /**
     * An int here, while the sibling wrappers in this package keep their status as a String. Code
     * that tests it must use numeric equality, and a value never set reads as 0.
     */
    private int state;
    private String info;
    /**
     * Stored apart from list. Nothing ties it to list.size(), so the two can differ, and changing
     * one never updates the other.
     */
    private int dataCount;

    /**
     * Null until setList is called, so callers must check for null before iterating; a null list
     * and an empty list are different states.
     */
    private List<ListEntity> list;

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

    /**
     * Returns the stored reference itself, so adding or removing through the result changes this
     * object's list.
     */
    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Static nested, so an entry needs no enclosing wrapper instance and can be created or passed
     * around alone. Serializable lets it go through Java serialization apart from the wrapper.
     */
    public static class ListEntity implements Serializable{
        /**
         * All twenty-two fields are Strings with no parsing or format check. Any caller that needs
         * a number from one must parse it and handle null or malformed text.
         */
        private String id;
        private String qiyelogo;
        private String biaoti;
        private String dizhi;
        /**
         * diquid and diqucn are stored independently, as are hangye and hangyecn, and updatetime
         * and updatetimecn. Setting one never updates its partner, so callers must set both to
         * keep them matching.
         */
        private String diquid;
        private String diqucn;
        private String gongsiming;
        private String updatetime;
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
        private String juli;
        private String hangyecn;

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
    }
}
