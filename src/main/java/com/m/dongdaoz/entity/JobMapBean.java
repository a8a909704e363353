/*
 * Holds a response made of an int state, an info string and a list of ListBean rows, each row a
 * flat set of String fields with pass-through getters and setters. Only ListBean implements
 * Serializable; the JobMapBean wrapper does not. Java serialization therefore works on a single
 * row, or on a serializable list of rows, but throws NotSerializableException on the wrapper.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

public class JobMapBean {

    /**
     * Because state is a primitive int, a missing value reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int state;
    private String info;
    /**
     * Stays null until set, so callers must check for null before iterating.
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

    /**
     * Returns the stored reference with no copy, so changes made through it change this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so a row can exist and be serialized apart from any JobMapBean. No
     * serialVersionUID is declared, so changing the field set changes the computed one.
     */
    public static class ListBean implements Serializable{

        /**
         * id is a String here, while JobSearchBean.ListBean holds an int id, so moving ids between
         * the two needs conversion.
         */
        private String id;
        private String biaoti;
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String renshu;
        private String updatetime;
        private String isxiaxian;
        private String category;
        private String jizhao;
        private String gongzuonianxian;
        /**
         * Held as text, so sorting rows by it with string comparison puts "10" before "9". Numeric
         * order requires parsing each value first.
         */
        private String juli;
        private String baiduzuobiao;
        private String xueli;
        private String gongsiming;
        private String membertype;
        private String dizhi;
        private String qiyelogo;
        private String memberguid;
        private String biaoqian;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberguid() {
            return memberguid;
        }

        public void setMemberguid(String memberguid) {
            this.memberguid = memberguid;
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

        public String getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * Named like a predicate but typed as String, so checks compare text and must treat null
         * separately.
         */
        public String getIsxiaxian() {
            return isxiaxian;
        }

        public void setIsxiaxian(String isxiaxian) {
            this.isxiaxian = isxiaxian;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getJizhao() {
            return jizhao;
        }

        public void setJizhao(String jizhao) {
            this.jizhao = jizhao;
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

        /**
         * Stores the whole value as one String, with no splitting or validation here.
         */
        public void setBaiduzuobiao(String baiduzuobiao) {
            this.baiduzuobiao = baiduzuobiao;
        }

        public String getGongsiming() {
            return gongsiming;
        }

        public void setGongsiming(String gongsiming) {
            this.gongsiming = gongsiming;
        }

        public String getMembertype() {
            return membertype;
        }

        public void setMembertype(String membertype) {
            this.membertype = membertype;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
        }

    }
}
