/*
 * Holds an int state, an info string and a list of ListEntity records, where each ListEntity is a
 * Serializable set of twenty-one String values with one getter and one setter for each. Setters
 * assign their argument without any check, and getters return the stored reference, so both
 * classes behave as plain mutable holders. Only ListEntity implements Serializable. A ListEntity
 * can go through Java serialization on its own, while a CompanyBean as a whole cannot.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyBean {

    /**
     * Primitive int, so an unset state reads as 0 rather than null, and a caller cannot tell
     * whether state was never set or was set to 0.
     */
    private int state;
    private String info;

    /**
     * Null until setList runs; nothing here substitutes an empty list, so readers of getList()
     * must guard against null.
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

    /**
     * Hands back the stored list itself, so elements added or removed through it change this
     * bean's contents.
     */
    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Stores the caller's reference unchanged, so the caller and this bean share one list object
     * afterwards.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Serializable with no declared serialVersionUID, so the JVM derives one from the class's
     * shape. Adding, removing or retyping a field changes that value, and instances serialized
     * before the change then fail to deserialize with InvalidClassException.
     */
    public static class ListEntity implements Serializable {
        /**
         * Every field is a String, and String is itself serializable, so default serialization
         * writes all twenty-one fields without any custom handling.
         */
        private String dizhi;
        private String id;
        private String biaoti;
        private String baiduzuobiao;
        private String memberguid;
        private String gongzuonianxian;
        private String diqucn;
        private String hangye;
        private String renshu;
        private String diquid;
        private String qiyehuanjinyt;
        private String fazhanjieduan;
        private String yuexinjiezhi;
        private String xueli;
        private String gongsiming;
        private String yuexinqishi;
        private String membertype;
        private String qiyelogo;
        private String updatetime;
        private String updatetimecn;
        private String juli;//距离

        /**
         * id is a String in this class, whereas CompanyDetailBean.ListBean stores its id as an
         * int.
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

        /**
         * diquid and diqucn are independent fields; setting one neither fills in nor checks the
         * other.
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

        /**
         * updatetime and updatetimecn are stored separately, so updating one leaves the other
         * exactly as it was.
         */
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

        /**
         * Returned as the stored text; any numeric use requires parsing by the caller, and a null
         * or empty value passes through unchanged.
         */
        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }
    }
}
