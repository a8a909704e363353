/*
 * Holds one list response as plain fields: an int state, an info string, an int dataCount and a
 * list of ListEntity items. Each item is a flat record of String fields plus one int. Values go in
 * only through the setters and come back unchanged through the getters, and nothing is parsed,
 * checked or derived here. No call order is required, but getList returns null until setList has
 * run. Only the nested item type implements Serializable, so an item can go through Java
 * serialization on its own while this wrapper cannot.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 线下
 */
public class XianXiaBean {

    /**
     * Defaults to 0 until setState is called, so a fresh object cannot tell an unset state from a
     * stored 0.
     */
    private int state;
    private String info;
    /**
     * Kept apart from list, and nothing here ties it to list.size(): a value of 5 set next to a
     * list of 3 items is stored as given.
     */
    private int dataCount;

    /**
     * Starts as null, not as an empty list, so code that iterates getList() must check for null
     * first.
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
     * Returns the same list object that was stored, so adding or removing items through it changes
     * this bean's contents.
     */
    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Stores the reference given, null included, and later changes the caller makes to that list
     * show through getList.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Static nested type, so items can be created without an outer XianXiaBean. It declares no
     * serialVersionUID, so Java serialization computes one from the class shape. Adding, removing
     * or retyping a field here makes items serialized earlier fail to read back.
     */
    public static class ListEntity implements Serializable{
        /**
         * Every String field starts as null and is never trimmed or checked. A date or number
         * therefore stays exactly the text that was set.
         */
        private String createtime;
        private String id;
        private String ids;
        private String status;
        private String qystatus;
        private String yuyuetime;
        private String fanxianstatus;
        /**
         * The only non-String field in this type. As a Java int it holds -2,147,483,648 to
         * 2,147,483,647 and reads as 0 when never set.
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
        /**
         * Both this and yuexinqishi are text, so comparing them as numbers needs parsing first: as
         * strings, "9" sorts after "10".
         */
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String qiyememberguid;
        private String rencaimemberguid;
        private String membertype;
        private String baiduzuobiao;
        private String qiyelogo;
        private String fazhanjieduan;
        private String appealstatus;
        private String videostatus;
        private String videorcstatus;
        private String videoqystatus;
        /**
         * The getter and setter repeat this exact spelling. Renaming the field means changing all
         * three and every caller together.
         */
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

        public int getShijianchuo() {
            return shijianchuo;
        }

        /**
         * Takes an int, so a caller holding the value as text must parse it first. A long beyond
         * the int range must be cast, and the cast drops its high bits.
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

        public String getO2ostattus() {
            return o2ostattus;
        }

        public void setO2ostattus(String o2ostattus) {
            this.o2ostattus = o2ostattus;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
