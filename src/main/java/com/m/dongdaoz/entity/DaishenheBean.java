/*
 * Holds one result made of an int state, an info string, an int dataCount and a list of ListBean
 * records, each a flat set of strings plus two ints. The class only stores values: getters return
 * fields unchanged and setters overwrite them, with no validation or derived values. Its layout
 * repeats DaimianshiBean exactly, but its nested ListBean is a distinct type, so records of one
 * cannot be assigned to the other. Only the nested record type is Serializable, so individual
 * records can be serialized while the wrapper holding them cannot.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit constructor, a new instance starts with state and dataCount at 0 and with info
 * and list null until set.
 */
public class DaishenheBean {

    /**
     * state is kept as a plain int and info as a plain string; no method here reads one to decide
     * the other.
     */
    private int state;
    private String info;
    /**
     * Nothing keeps dataCount equal to the list length; setting dataCount to 10 while the list
     * holds 3 entries leaves both values as given.
     */
    private int dataCount;
    /**
     * Typed to this class's own ListBean, so a list of DaimianshiBean.ListBean records does not
     * fit here even though the fields match.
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
     * Hands back the same list object that is stored, so changes made through it alter this bean;
     * the result is null before setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference it is given, not a copy, so the caller and this bean share one list
     * afterwards; a null argument is stored as is.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the fields and methods, and
     * any change to them makes previously serialized records unreadable. All fields are String or
     * int, so serialization has no non-serializable field to fail on.
     */
    public static class ListBean implements Serializable{

        /**
         * Each String field below defaults to null, not to an empty string, so code that calls
         * methods on a getter's result needs a null check for records where that field was never
         * set.
         */
        private String id;
        private String ids;
        private String status;
        private String qystatus;
        private String yuyuetime;
        private String fanxianstatus;
        /**
         * shijianchuo is one of only two int fields in ListBean, the other being isshensu. When
         * unset it reads as 0 rather than null, so a missing value looks the same as 0.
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
         * isshensu is held as an int while appealstatus and the other neighbouring fields are
         * Strings, so it is compared numerically.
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
         * Gives back the stored int; an unset field and an explicit 0 both return 0.
         */
        public int getShijianchuo() {
            return shijianchuo;
        }

        /**
         * No range check is made, so any int, negative or zero, is stored.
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
         * Yields 0 both when never set and when set to 0, so those two cases cannot be
         * distinguished here.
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
         * The getter and setter names carry the field spelling o2ostattus unchanged, so lookups by
         * property name must match that spelling exactly.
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
         * Overwrites the stored account with whatever is passed, null included, with no check.
         */
        public void setAccount(String account) {
            this.account = account;
        }
    }
}
