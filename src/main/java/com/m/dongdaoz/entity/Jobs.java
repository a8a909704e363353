/*
 * Holds one job record as a flat set of String properties, each read and written through a plain
 * getter and setter with no checks or conversion. The class extends BaseRes and implements
 * Serializable. Its list field holds further Jobs objects, so the same type can carry a single
 * record or a batch of records, and each element again has its own list slot. No accessor depends
 * on another or on call order, and every property stays null until its setter runs.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization of an instance also writes the list. The
 * List implementation assigned to it and every element in it must therefore be serializable, or
 * writing the object throws NotSerializableException.
 */
public class Jobs extends BaseRes implements Serializable {
    /**
     * Every field is a String. Any value used as a number must be parsed by the caller, who also
     * has to handle null and text that does not parse.
     */
    private String id;
    private String jobid;
    private String biaoti;
    private String dizhi;
    private String diquid;
    private String diqucn;
    private String gongsiming;
    private String gengxinshijian;
    private String memberguid;
    private String yuexinqishi;
    private String yuexinjiezhi;
    private String gongzuonianxian;
    private String zhiwei;
    private String zhiweicn;
    private String xueli;
    private String juli;
    private String baiduzuobiao;
    private String datacount;
    private String membertype;
    private String qiyelogo;

    /**
     * Nested records of the same type. Each element carries its own list field, so code that walks
     * the nesting recursively must stop on null lists and must not meet the same object twice.
     */
    private List<Jobs> list;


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

    public String getGengxinshijian() {
        return gengxinshijian;
    }

    public void setGengxinshijian(String gengxinshijian) {
        this.gengxinshijian = gengxinshijian;
    }

    public String getMemberguid() {
        return memberguid;
    }

    public void setMemberguid(String memberguid) {
        this.memberguid = memberguid;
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

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getBaiduzuobiao() {
        return baiduzuobiao;
    }

    public void setBaiduzuobiao(String baiduzuobiao) {
        this.baiduzuobiao = baiduzuobiao;
    }

    public String getDatacount() {
        return datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned list are also
     * seen through this object.
     */
    public List<Jobs> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference as given. Null is accepted and is later returned by
     * getList unchanged.
     */
    public void setList(List<Jobs> list) {
        this.list = list;
    }

    /**
     * The membertype getter and setter are split around the logo accessors; where they sit in the
     * class has no effect on behaviour.
     */
    public String getMembertype() {
        return membertype;
    }

    public String getQiyelogo() {
        return qiyelogo;
    }

    public void setQiyelogo(String qiyelogo) {
        this.qiyelogo = qiyelogo;
    }

    /**
     * Plain assignment like the other setters. Whatever string is passed, including null or empty,
     * is stored without change.
     */
    public void setMembertype(String membertype) {

        this.membertype = membertype;
    }
}
