/*
 * Plain mutable data holder with an int status, a text message and a list of nested entry records
 * whose fields are all Strings. Each setter stores its argument as given and the matching getter
 * returns it, with no parsing, defaulting or checks, so any conversion falls to the caller.
 * Neither class implements Serializable, unlike CardBean and the DataBean in ChildFragment1Bean2.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class ChildFragment1Bean {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int state;
    private String info;
    /**
     * Null until set. setList keeps the passed reference itself, so the caller and this object
     * share one list.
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
     * Static nested and not Serializable, so an entry can be created on its own but cannot be
     * written with Java serialization or passed where a Serializable is required.
     */
    public static class ListBean {

        /**
         * All fields start null and stay null until their setter runs, so getters may return null
         * for any value the source left out.
         */
        private String id;
        private String biaoti;
        private String dizhi;
        private String diquid;
        private String diqucn;
        private String gongsiming;
        /**
         * updatetime and updatetimecn are separate fields, as are zhiwei/zhiweicn and
         * hangye/hangyecn. Setting one never fills or changes its partner, so a caller that needs
         * both must set both.
         */
        private String updatetime;
        private String updatetimecn;
        private String memberguid;
        private String membertype;
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String gongzuonianxian;
        private String zhiwei;
        private String zhiweicn;
        private String hangye;
        private String xueli;
        /**
         * Held as one String. Nothing here splits or parses it, so any use of its parts needs
         * parsing by the caller.
         */
        private String baiduzuobiao;
        private String renshucn;
        private String fazhanjieduancn;
        private String qiyelogo;
        private String hangyecn;

        /**
         * Accessor pairs follow get/set naming of each field. Renaming either one changes the
         * property name seen by any name-based mapping.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * These accessors sit out of field order, which has no effect on behaviour.
         */
        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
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

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUpdatetimecn() {
            return updatetimecn;
        }

        public void setUpdatetimecn(String updatetimecn) {
            this.updatetimecn = updatetimecn;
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

        public String getBaiduzuobiao() {
            return baiduzuobiao;
        }

        public void setBaiduzuobiao(String baiduzuobiao) {
            this.baiduzuobiao = baiduzuobiao;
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
    }
}
