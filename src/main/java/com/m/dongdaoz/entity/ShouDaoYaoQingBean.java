/*
 * Holds a reply made of an int state, an info text, a separate dataCount and a list of ListBean
 * records, each a flat set of mostly String fields with plain getters and setters. Nothing is
 * computed: dataCount is stored on its own and is not derived from the list size, and no setter
 * validates or copies its argument. Only the ListBean records implement Serializable; the outer
 * class does not, so Java serialization of a whole instance would throw NotSerializableException,
 * while single records can be serialized on their own.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

public class ShouDaoYaoQingBean {

    private int state;
    private String info;
    /**
     * Kept apart from list; a reply holding 3 records may carry any dataCount, so paging or
     * counting code must choose which of the two it relies on.
     */
    private int dataCount;
    /**
     * Null until setList is called; an empty list and a null list are distinct states that callers
     * must both handle.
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
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the passed list without copying, so later changes by the caller are seen here too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Record type for one list entry. It declares no serialVersionUID, so the JVM computes one
     * from the class shape; adding, removing or retyping a field changes it, and bytes written
     * under the old shape then fail to deserialize with InvalidClassException. Each field must
     * itself be serializable for the record to serialize, and Strings and ints are.
     */
    public static class ListBean implements Serializable{

        private String id;
        private String ids;
        private String status;
        private String qystatus;
        private String yuyuetime;
        /**
         * One of only two int fields in the record; an int tops out at 2147483647, so a larger
         * incoming value cannot be held here. Unset means 0, not null, so a missing value looks
         * the same as an explicit zero.
         */
        private int shijianchuo;
        private String gongsiname;
        private String gongsidizhi;
        private String hangyecn;
        private String hrlianxiren;
        private String hrmobile;
        /**
         * Text fields like this one are stored as given; an absent value stays null, so display
         * code must guard against it.
         */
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
        /**
         * Like qiyememberguid, a plain String; the record does not check that either one is
         * filled.
         */
        private String rencaimemberguid;
        private String membertype;
        private String baiduzuobiao;
        private String qiyelogo;
        private String createtime;
        private String fazhanjieduan;
        /**
         * An int like shijianchuo, so it reads 0 when never set.
         */
        private int isshensu;
        private String rewardflag;
        private String videostatus;
        private String videorcstatus;
        private String videoqystatus;
        private String o2ostattus;
        /**
         * Declared last, though its accessors come first below; field and method order has no
         * effect on behaviour.
         */
        private String renshucn;

        /**
         * Getter and setter pairs from here down copy values straight in and out with no
         * conversion, trimming or null handling.
         */
        public String getRenshucn() {
            return renshucn;
        }

        public void setRenshucn(String renshucn) {
            this.renshucn = renshucn;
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

        public String getFazhanjieduan() {
            return fazhanjieduan;
        }

        public void setFazhanjieduan(String fazhanjieduan) {
            this.fazhanjieduan = fazhanjieduan;
        }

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
         * Returns whatever setO2ostattus last stored, or null if it was never called.
         */
        public String getO2ostattus() {
            return o2ostattus;
        }

        public void setO2ostattus(String o2ostattus) {
            this.o2ostattus = o2ostattus;
        }
    }
}
