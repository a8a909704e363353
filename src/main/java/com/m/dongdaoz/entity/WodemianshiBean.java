/*
 * Holds a reply made of a String code, a String msg and a list of DataBean records, each a flat
 * set of String fields read and written through plain getters and setters. Nothing is computed or
 * checked: there is no count field, so the list size is the only record count, and setters keep
 * their arguments as given. Only DataBean implements Serializable, so single records can go
 * through Java serialization while the outer holder cannot.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

public class WodemianshiBean {

    /**
     * A String rather than an int, so comparisons need equals on text, and "0" and "00" count as
     * different values; null when absent.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called; callers must handle both null and an empty list.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is a String, so any numeric use requires parsing by the caller, and a missing
     * value is null rather than 0. No serialVersionUID is declared, so the JVM derives one from
     * the class shape, and changing the fields stops bytes written earlier from being read back.
     */
    public static class DataBean implements Serializable {

        /**
         * id and jobid are separate Strings; nothing here links one to the other or checks that
         * either is set.
         */
        private String id;
        private String jobid;
        private String zhiwei;
        private String zhiweicn;
        private String xueli;
        private String gongzuonianxian;
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String biaoti;
        private String fanxianstatus;
        private String membertype;
        private String qiyelogo;
        private String gongsming;
        private String diqucn;
        /**
         * status and qystatus are separate Strings set one at a time; nothing updates one when the
         * other changes.
         */
        private String status;
        private String qystatus;
        /**
         * Unlike the int isshensu in ShouDaoYaoQingBean.ListBean, this is a String, so records of
         * the two beans cannot be copied field for field without conversion.
         */
        private String isshenshu;
        private String rewardflag;
        /**
         * The three reward fields are stored separately; the class keeps no rule tying rewardflag,
         * rewardlogid and rewardstate together.
         */
        private String rewardlogid;
        private String rewardstate;
        private String fazhanjieduan;
        private String zuobiao;
        private String hrlianxiren;
        private String hrmobile;
        private String dizhi;
        private String hangye;
        private String hangyecn;
        /**
         * zuobiao and baiduzuobiao are two independent fields here; setting one leaves the other
         * unchanged.
         */
        private String baiduzuobiao;
        /**
         * The three time fields are raw Strings with no parsing, so their order and format depend
         * wholly on what is stored.
         */
        private String quedingtime;
        private String yuyuetime;
        private String createtime;
        /**
         * renshu and renshucn are set independently; neither is derived from the other.
         */
        private String renshu;
        private String renshucn;
        private String biaoqian;
        private String qiyememberguid;

        /**
         * From here on each getter returns the field as stored and each setter overwrites it, with
         * no trimming or null checks.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJobid() {
            return jobid;
        }

        public void setJobid(String jobid) {
            this.jobid = jobid;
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

        public String getGongzuonianxian() {
            return gongzuonianxian;
        }

        public void setGongzuonianxian(String gongzuonianxian) {
            this.gongzuonianxian = gongzuonianxian;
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

        public String getBiaoti() {
            return biaoti;
        }

        public void setBiaoti(String biaoti) {
            this.biaoti = biaoti;
        }

        public String getFanxianstatus() {
            return fanxianstatus;
        }

        public void setFanxianstatus(String fanxianstatus) {
            this.fanxianstatus = fanxianstatus;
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

        public String getGongsming() {
            return gongsming;
        }

        public void setGongsming(String gongsming) {
            this.gongsming = gongsming;
        }

        public String getDiqucn() {
            return diqucn;
        }

        public void setDiqucn(String diqucn) {
            this.diqucn = diqucn;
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

        public String getIsshenshu() {
            return isshenshu;
        }

        public void setIsshenshu(String isshenshu) {
            this.isshenshu = isshenshu;
        }

        public String getRewardflag() {
            return rewardflag;
        }

        public void setRewardflag(String rewardflag) {
            this.rewardflag = rewardflag;
        }

        public String getRewardlogid() {
            return rewardlogid;
        }

        public void setRewardlogid(String rewardlogid) {
            this.rewardlogid = rewardlogid;
        }

        public String getRewardstate() {
            return rewardstate;
        }

        public void setRewardstate(String rewardstate) {
            this.rewardstate = rewardstate;
        }

        public String getFazhanjieduan() {
            return fazhanjieduan;
        }

        public void setFazhanjieduan(String fazhanjieduan) {
            this.fazhanjieduan = fazhanjieduan;
        }

        public String getZuobiao() {
            return zuobiao;
        }

        public void setZuobiao(String zuobiao) {
            this.zuobiao = zuobiao;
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

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public String getHangye() {
            return hangye;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
        }

        public String getHangyecn() {
            return hangyecn;
        }

        public void setHangyecn(String hangyecn) {
            this.hangyecn = hangyecn;
        }

        public String getBaiduzuobiao() {
            return baiduzuobiao;
        }

        public void setBaiduzuobiao(String baiduzuobiao) {
            this.baiduzuobiao = baiduzuobiao;
        }

        public String getQuedingtime() {
            return quedingtime;
        }

        public void setQuedingtime(String quedingtime) {
            this.quedingtime = quedingtime;
        }

        public String getYuyuetime() {
            return yuyuetime;
        }

        public void setYuyuetime(String yuyuetime) {
            this.yuyuetime = yuyuetime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        public String getRenshucn() {
            return renshucn;
        }

        public void setRenshucn(String renshucn) {
            this.renshucn = renshucn;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        /**
         * Returns null when setQiyememberguid was never called.
         */
        public String getQiyememberguid() {
            return qiyememberguid;
        }

        public void setQiyememberguid(String qiyememberguid) {
            this.qiyememberguid = qiyememberguid;
        }
    }
}
