/*
 * Holds a status int, an info string and a list of ListBean entries, with no behaviour beyond
 * getters and setters. Each ListBean carries two int fields and a set of String fields that are
 * read and written one at a time. No method checks or changes a value, so whatever a setter
 * receives, null included, is what the matching getter returns. Unlike the similarly shaped
 * YiMianShiBean, this class has no dataCount field and its ListBean does not implement
 * Serializable.
 */
package com.m.dongdaoz.entity;

import java.util.List;

/**
 * Only the implicit constructor exists, so a new instance starts with state 0 and both info and
 * list null.
 */
public class ZhiWeiShouCangBean {

    private int state;
    private String info;
    /**
     * Null until setList runs; the getter hands back this same reference, so callers must check
     * for null and should know that edits to it change this object.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Does not implement Serializable, so writing an instance with ObjectOutputStream throws
     * NotSerializableException. Entries of YiMianShiBean.ListBean can be serialized instead.
     */
    public static class ListBean {

        private String id;
        /**
         * A primitive int, so it reads 0 when never set, which is indistinguishable from a stored
         * 0.
         */
        private int shijianchuo;
        private String gongsiname;
        private String gongsidizhi;
        private String hangyecn;
        private String hrmobile;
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
        private String qiyelogo;
        private String createtime;
        /**
         * Stored as a String, so any comparison a caller makes is on text, and null must be
         * expected when it was never set.
         */
        private String rewardflag;
        private String sex;
        private String fazhanjieduan;
        /**
         * The second primitive field; it defaults to 0, and the setter accepts any int, including
         * negatives, without checking.
         */
        private int isshensu;
        /**
         * Held separately from renshu; nothing here derives one from the other, so the two can
         * disagree.
         */
        private String renshucn;
        private String biaoqian;
        /**
         * Declared last though its accessors sit between those for hangyecn and hrmobile;
         * declaration order changes nothing about defaults or access.
         */
        private String hrlianxiren;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getShijianchuo() {
            return shijianchuo;
        }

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

        public String getRewardflag() {
            return rewardflag;
        }

        public void setRewardflag(String rewardflag) {
            this.rewardflag = rewardflag;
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
        /**
         * Returns 0 when never set, so callers cannot use the value alone to tell "not provided"
         * from an explicit 0.
         */
        public int getIsshensu() {
            return isshensu;
        }

        /**
         * Overwrites the previous value with any int as given; no range or allowed set of values
         * is enforced here.
         */
        public void setIsshensu(int isshensu) {
            this.isshensu = isshensu;
        }
    }
}
