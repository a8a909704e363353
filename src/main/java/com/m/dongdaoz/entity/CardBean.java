/*
 * Holds a result as plain mutable data: an int status, a text message, a count kept as a String,
 * and a list of nested entry records whose fields are all Strings. Nothing is computed or checked.
 * Each setter stores its argument, and the matching getter returns it unchanged, so callers must
 * interpret and parse the values themselves. Both the outer class and the nested entry class
 * implement Serializable. A whole instance can therefore go through Java serialization, provided
 * the List stored in it is itself serializable.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or retyping a field makes bytes written before the change fail to deserialize.
 */
public class CardBean implements Serializable {

    /**
     * This is a primitive int, so it reads 0 when never set rather than null. A caller cannot tell
     * an unset state from an explicit 0.
     */
    private int state;
    /**
     * The count is kept as text, so a caller that needs a number must parse it and handle null or
     * non-numeric input itself. ChildFragment2Bean holds its count as an int instead.
     */
    private String datacount;
    private String info;
    /**
     * Null until setList runs. The setter stores the given reference without copying it, so
     * changes made through that list by either side are seen by both.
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

    public String getDatacount() {
        return datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an entry keeps no link to an outer CardBean and can be built, stored or
     * serialized on its own. It must stay Serializable, or serializing the outer list fails.
     */
    public static class ListBean implements Serializable {

        /**
         * Every field is a String that starts null, so a value never set comes back as null from
         * its getter, and nothing is parsed or validated on the way in.
         */
        private String id;
        private String biaoti;
        private String dizhi;
        private String diquid;
        private String diqucn;
        private String gongsiming;
        private String memberguid;
        private String membertype;
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String gongzuonianxian;

        private String zhiweicn;
        private String hangyecn;
        private String renshucn;
        private String fazhanjieduancn;
        private String qiyelogo;
        private String biaoqian;
        private String gengxinshijian;
        private String rewardflag;
        private String xueli;
        private String zhiwei;

        /**
         * Each accessor pair follows get/set naming of its field. Renaming a field or an accessor
         * changes the property name that any name-based mapping sees.
         */
        public String getId() {
            return id;
        }

        /**
         * The zhiwei accessors sit apart from the field order. Method order has no effect on
         * behaviour or on serialization.
         */
        public String getZhiwei() {
            return zhiwei;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getZhiweicn() {
            return zhiweicn;
        }

        public void setZhiweicn(String zhiweicn) {
            this.zhiweicn = zhiweicn;
        }

        public String getHangyecn() {
            return hangyecn;
        }

        public void setHangyecn(String hangyecn) {
            this.hangyecn = hangyecn;
        }

        public String getRenshucn() {
            return renshucn;
        }

        public void setRenshucn(String renshucn) {
            this.renshucn = renshucn;
        }

        public String getFazhanjieduancn() {
            return fazhanjieduancn;
        }

        public void setFazhanjieduancn(String fazhanjieduancn) {
            this.fazhanjieduancn = fazhanjieduancn;
        }

        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
        }

        public String getBiaoqian() {
            return biaoqian;
        }

        public void setBiaoqian(String biaoqian) {
            this.biaoqian = biaoqian;
        }

        public String getGengxinshijian() {
            return gengxinshijian;
        }

        public void setGengxinshijian(String gengxinshijian) {
            this.gengxinshijian = gengxinshijian;
        }

        public String getRewardflag() {
            return rewardflag;
        }

        public void setRewardflag(String rewardflag) {
            this.rewardflag = rewardflag;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }
    }
}
