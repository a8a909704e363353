/*
 * Defines a plain mutable container with no logic of its own: the outer object holds an int state,
 * an info string, an int dataCount and a list of ListBean items. Each ListBean holds one int and a
 * long run of String fields. Callers fill the objects through the setters and read them back
 * through the getters; no method reads or changes any other field. Unset fields keep Java
 * defaults: 0 for the int fields, null for the Strings and for the list. Only the nested ListBean
 * implements Serializable; the outer class does not.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance has state 0, dataCount 0, and
 * info and list both null until a setter runs.
 */
public class YiMianShiBean {

    /**
     * Defaults to 0 when never set, and nothing in this class gives any value a meaning or rejects
     * one, so negative numbers are stored as given.
     */
    private int state;
    private String info;
    /**
     * Kept apart from list, and no code ties the two together: a dataCount of 20 stored next to a
     * list of 10 items stays exactly that way.
     */
    private int dataCount;
    /**
     * Stays null until setList is called, so a caller that loops over getList() on a fresh
     * instance gets a NullPointerException.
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

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * the list this object holds.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show up here too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable, while the outer class does not, so these items can go through Java
     * object serialization on their own but a whole YiMianShiBean cannot. No serialVersionUID is
     * declared, so the runtime derives one from the class structure. Adding, removing or retyping
     * a field therefore changes that value, and data serialized under the old shape can no longer
     * be read back.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String ids;
        private String status;
        private String appealstatus;
        private String qystatus;
        private String yuyuetime;
        private String fanxianstatus;
        /**
         * The only primitive field in ListBean, so it reads as 0 when never set instead of null.
         * It is bounded by int's range of -2147483648 to 2147483647.
         */
        private int shijianchuo;
        private String gongsiname;
        private String gongsidizhi;
        private String hangyecn;
        private String hrlianxiren;
        private String hrmobile;
        private String sex;
        private String renshu;
        private String xueli;
        private String gongzuonianxian;
        private String gongzuoquyu;
        private String zhiweicn;
        private String biaoti;
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String qiyememberguid;
        private String rencaimemberguid;
        private String fenshu1;
        private String fenshu2;
        private String fenshu3;
        private String neirong;
        private String membertype;
        private String baiduzuobiao;
        private String qiyelogo;
        private String fazhanjieduan;
        private String createtime;
        private String quedingtime;

        /**
         * Plain accessor for quedingtime; it returns null until setQuedingtime has run.
         */
        public String getQuedingtime() {
            return quedingtime;
        }

        public void setQuedingtime(String quedingtime) {
            this.quedingtime = quedingtime;
        }

        /**
         * Declared after some accessors, which has no effect: Java fields get their defaults
         * regardless of where they appear. Default serialization also orders fields by type and
         * name rather than by declaration order.
         */
        private String zuobiao;
        private String videostatus;
        private String videorcstatus;
        private String videoqystatus;
        private String o2ostattus;
        private String account;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getQystatus() {
            return qystatus;
        }

        public void setQystatus(String qystatus) {
            this.qystatus = qystatus;
        }

        public String getYuyuetime() {
            return yuyuetime;
        }

        public void setYuyuetime(String yuyuetime) {
            this.yuyuetime = yuyuetime;
        }

        public String getFanxianstatus() {
            return fanxianstatus;
        }

        public void setFanxianstatus(String fanxianstatus) {
            this.fanxianstatus = fanxianstatus;
        }

        /**
         * Returns 0 both when the value was never set and when 0 was set explicitly; this class
         * gives no way to tell the two apart.
         */
        public int getShijianchuo() {
            return shijianchuo;
        }

        /**
         * Stores any int as given, including zero and negatives, with no range check.
         */
        public void setShijianchuo(int shijianchuo) {
            this.shijianchuo = shijianchuo;
        }

        public String getGongsiname() {
            return gongsiname;
        }

        public void setGongsiname(String gongsiname) {
            this.gongsiname = gongsiname;
        }

        public String getGongsidizhi() {
            return gongsidizhi;
        }

        public void setGongsidizhi(String gongsidizhi) {
            this.gongsidizhi = gongsidizhi;
        }

        public String getHangyecn() {
            return hangyecn;
        }

        public void setHangyecn(String hangyecn) {
            this.hangyecn = hangyecn;
        }

        public String getHrlianxiren() {
            return hrlianxiren;
        }

        public void setHrlianxiren(String hrlianxiren) {
            this.hrlianxiren = hrlianxiren;
        }

        public String getHrmobile() {
            return hrmobile;
        }

        public void setHrmobile(String hrmobile) {
            this.hrmobile = hrmobile;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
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

        public String getGongzuoquyu() {
            return gongzuoquyu;
        }

        public void setGongzuoquyu(String gongzuoquyu) {
            this.gongzuoquyu = gongzuoquyu;
        }

        public String getZhiweicn() {
            return zhiweicn;
        }

        public void setZhiweicn(String zhiweicn) {
            this.zhiweicn = zhiweicn;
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

        public String getQiyememberguid() {
            return qiyememberguid;
        }

        public void setQiyememberguid(String qiyememberguid) {
            this.qiyememberguid = qiyememberguid;
        }

        public String getRencaimemberguid() {
            return rencaimemberguid;
        }

        public void setRencaimemberguid(String rencaimemberguid) {
            this.rencaimemberguid = rencaimemberguid;
        }

        public String getFenshu1() {
            return fenshu1;
        }

        public void setFenshu1(String fenshu1) {
            this.fenshu1 = fenshu1;
        }

        public String getFenshu2() {
            return fenshu2;
        }

        public void setFenshu2(String fenshu2) {
            this.fenshu2 = fenshu2;
        }

        public String getFenshu3() {
            return fenshu3;
        }

        public void setFenshu3(String fenshu3) {
            this.fenshu3 = fenshu3;
        }

        public String getNeirong() {
            return neirong;
        }

        public void setNeirong(String neirong) {
            this.neirong = neirong;
        }

        public String getMembertype() {
            return membertype;
        }

        public void setMembertype(String membertype) {
            this.membertype = membertype;
        }

        public String getBaiduzuobiao() {
            return baiduzuobiao;
        }

        public void setBaiduzuobiao(String baiduzuobiao) {
            this.baiduzuobiao = baiduzuobiao;
        }

        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
        }

        public String getFazhanjieduan() {
            return fazhanjieduan;
        }

        public void setFazhanjieduan(String fazhanjieduan) {
            this.fazhanjieduan = fazhanjieduan;
        }

        public String getAppealstatus() {
            return appealstatus;
        }

        public void setAppealstatus(String appealstatus) {
            this.appealstatus = appealstatus;
        }

        public String getZuobiao() {
            return zuobiao;
        }

        public void setZuobiao(String zuobiao) {
            this.zuobiao = zuobiao;
        }

        public String getVideostatus() {
            return videostatus;
        }

        public void setVideostatus(String videostatus) {
            this.videostatus = videostatus;
        }

        public String getVideorcstatus() {
            return videorcstatus;
        }

        public void setVideorcstatus(String videorcstatus) {
            this.videorcstatus = videorcstatus;
        }

        /**
         * Like the other status-style accessors here, it returns the raw String unchanged, so
         * callers comparing it must handle null and any text the setter received.
         */
        public String getVideoqystatus() {
            return videoqystatus;
        }

        public void setVideoqystatus(String videoqystatus) {
            this.videoqystatus = videoqystatus;
        }

        public String getO2ostattus() {
            return o2ostattus;
        }

        /**
         * The setter name keeps the field's spelling letter for letter. Renaming either the field
         * or the accessor changes what callers must reference, and for this Serializable class it
         * also changes the derived serialVersionUID.
         */
        public void setO2ostattus(String o2ostattus) {
            this.o2ostattus = o2ostattus;
        }

        public String getAccount() {
            return account;
        }

        /**
         * Last of the setters; like every setter in this class, it replaces the field with the
         * argument as given, including null or an empty string.
         */
        public void setAccount(String account) {
            this.account = account;
        }
    }
}
