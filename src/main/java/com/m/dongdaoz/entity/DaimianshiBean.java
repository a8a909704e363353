/*
 * Holds one result made of an int state, an info string, an int dataCount and a list of ListBean
 * records, where each record is a flat set of strings plus two ints. Nothing here computes or
 * checks anything: every getter returns its field as stored, and every setter replaces that field.
 * An instance is therefore filled field by field after the default constructor runs. The nested
 * ListBean is Serializable while the outer class is not, so single records can go through Java
 * serialization on their own but the whole result cannot. DaishenheBean has the same shape field
 * for field, yet the two ListBean types are separate classes.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has state 0, dataCount 0,
 * and null info and list until the setters run.
 */
public class DaimianshiBean {

    /**
     * state and info are stored exactly as given, and nothing in this class interprets a state
     * value or relates it to info.
     */
    private int state;
    private String info;
    /**
     * dataCount is stored apart from list and nothing ties the two together, so a dataCount of 5
     * is kept even when the list holds 2 entries. Reading list.size() and dataCount can therefore
     * give different numbers.
     */
    private int dataCount;
    /**
     * The element type is this class's own nested ListBean, so records from DaishenheBean cannot
     * be stored here without copying their fields over.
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
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean; it is null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too; null is accepted and clears the list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable without a declared serialVersionUID, so the JVM derives one from the
     * class shape. Adding, removing or retyping a field changes that value, and records written
     * before such a change then fail to read back. Every field is a String or an int, so no field
     * blocks serialization.
     */
    public static class ListBean implements Serializable {

        /**
         * Every String field in ListBean starts as null and stays null until its setter runs. No
         * getter substitutes an empty string, so a call such as getId().equals(...) on an unset
         * record throws NullPointerException.
         */
        private String id;
        private String ids;
        private String status;
        private String qystatus;
        private String yuyuetime;
        private String fanxianstatus;
        /**
         * shijianchuo is an int, like isshensu, while the fields around it are Strings. An unset
         * int reads as 0 where an unset String reads as null, so checks for a missing value differ
         * by field type.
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
        private String membertype;
        private String baiduzuobiao;
        private String qiyelogo;
        private String createtime;
        private String renshucn;
        private String fazhanjieduan;
        private String appealstatus;
        private String zuobiao;
        private String quedingtime;
        private String biaoqian;
        /**
         * isshensu is an int, unlike appealstatus and the other String fields beside it, so it is
         * compared by number, not by string equality.
         */
        private int isshensu;
        private String rewardflag;
        private String videostatus;
        private String videorcstatus;
        private String videoqystatus;
        private String o2ostattus;
        private String account;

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
         * Returns the int as stored; an unset value is 0, so a 0 here cannot be told apart from an
         * explicit 0.
         */
        public int getShijianchuo() {
            return shijianchuo;
        }

        /**
         * Accepts any int, negatives included, with no range check.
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getRenshucn() {
            return renshucn;
        }

        public void setRenshucn(String renshucn) {
            this.renshucn = renshucn;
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

        public String getQuedingtime() {
            return quedingtime;
        }

        public void setQuedingtime(String quedingtime) {
            this.quedingtime = quedingtime;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        /**
         * Returns 0 when never set, so callers see no difference between an unset value and a 0
         * that was set on purpose.
         */
        public int getIsshensu() {
            return isshensu;
        }

        public void setIsshensu(int isshensu) {
            this.isshensu = isshensu;
        }

        public String getRewardflag() {
            return rewardflag;
        }

        public void setRewardflag(String rewardflag) {
            this.rewardflag = rewardflag;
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

        public String getVideoqystatus() {
            return videoqystatus;
        }

        public void setVideoqystatus(String videoqystatus) {
            this.videoqystatus = videoqystatus;
        }

        /**
         * The accessor names keep the field's spelling o2ostattus, so any code that looks up a
         * property by name must use exactly that spelling.
         */
        public String getO2ostattus() {
            return o2ostattus;
        }

        public void setO2ostattus(String o2ostattus) {
            this.o2ostattus = o2ostattus;
        }

        public String getAccount() {
            return account;
        }

        /**
         * Like every other setter here it overwrites without checks, so passing null clears the
         * stored account.
         */
        public void setAccount(String account) {
            this.account = account;
        }
    }
}
