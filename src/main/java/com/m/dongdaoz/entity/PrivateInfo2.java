/*
 * Holds a profile response with the same outer shape as PrivateInfo: a state code and info string
 * wrapping one ListBean of scalar profile fields. Compared with PrivateInfo.ListEntity, ListBean
 * has no email field and no nested education or work lists, stores qiwangyuexin as an int instead
 * of a double, and adds creditscore. All members are plain getter and setter pairs with no checks.
 * Unset ints read 0, and unset Strings and list read null.
 */
package com.m.dongdaoz.entity;

public class PrivateInfo2 {

    private int state;
    private String info;
    /**
     * A single ListBean, not a collection. It is null until setList is called, so a chain such as
     * getList().getRealname() needs a null check first.
     */
    private ListBean list;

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

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Has no type relation to PrivateInfo.ListEntity, so one cannot be passed where the other is
     * expected, even though most fields match by name. Copying between them needs field-by-field
     * code.
     */
    public static class ListBean {

        private String realname;
        private String sex;
        private int chushengnianfen;
        private int gongzuonianfen;
        private int category;
        private String categorycn;
        private String zhiwei;
        private String zhiweicn;
        private int diquid;
        private String diqucn;
        private int zhuangtai;
        private String zhuangtaicn;
        /**
         * An int here, so a value of 4500.5 cannot be stored. Copying from PrivateInfo's double
         * field needs a cast, which drops the fraction and gives 4500.
         */
        private int qiwangyuexin;
        private String jieshao;
        private int xueli;
        private String xuelicn;
        private String touxiang;
        private String mobile;
        private String video;
        private String xingji;
        private String kejiandu;
        private int wanzhengdu;
        private int yaoyuecount;
        private String checked;
        /**
         * gongzuoinfo and jiaoyuinfo are the only work and education data in ListBean, held as
         * plain Strings, since this class has no nested lists.
         */
        private String gongzuoinfo;
        private String jiaoyuinfo;
        /**
         * Present only in this class, with no range check. It defaults to 0 when never set, which
         * looks the same as an explicit zero.
         */
        private int creditscore;

        public int getCreditscore() {
            return creditscore;
        }

        public void setCreditscore(int creditscore) {
            this.creditscore = creditscore;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getChushengnianfen() {
            return chushengnianfen;
        }

        public void setChushengnianfen(int chushengnianfen) {
            this.chushengnianfen = chushengnianfen;
        }

        public int getGongzuonianfen() {
            return gongzuonianfen;
        }

        public void setGongzuonianfen(int gongzuonianfen) {
            this.gongzuonianfen = gongzuonianfen;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getCategorycn() {
            return categorycn;
        }

        public void setCategorycn(String categorycn) {
            this.categorycn = categorycn;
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

        public int getDiquid() {
            return diquid;
        }

        public void setDiquid(int diquid) {
            this.diquid = diquid;
        }

        public String getDiqucn() {
            return diqucn;
        }

        public void setDiqucn(String diqucn) {
            this.diqucn = diqucn;
        }

        public int getZhuangtai() {
            return zhuangtai;
        }

        public void setZhuangtai(int zhuangtai) {
            this.zhuangtai = zhuangtai;
        }

        public String getZhuangtaicn() {
            return zhuangtaicn;
        }

        public void setZhuangtaicn(String zhuangtaicn) {
            this.zhuangtaicn = zhuangtaicn;
        }

        public int getQiwangyuexin() {
            return qiwangyuexin;
        }

        public void setQiwangyuexin(int qiwangyuexin) {
            this.qiwangyuexin = qiwangyuexin;
        }

        public String getJieshao() {
            return jieshao;
        }

        public void setJieshao(String jieshao) {
            this.jieshao = jieshao;
        }

        public int getXueli() {
            return xueli;
        }

        public void setXueli(int xueli) {
            this.xueli = xueli;
        }

        public String getXuelicn() {
            return xuelicn;
        }

        public void setXuelicn(String xuelicn) {
            this.xuelicn = xuelicn;
        }

        public String getTouxiang() {
            return touxiang;
        }

        public void setTouxiang(String touxiang) {
            this.touxiang = touxiang;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getXingji() {
            return xingji;
        }

        public void setXingji(String xingji) {
            this.xingji = xingji;
        }

        public String getKejiandu() {
            return kejiandu;
        }

        public void setKejiandu(String kejiandu) {
            this.kejiandu = kejiandu;
        }

        public int getWanzhengdu() {
            return wanzhengdu;
        }

        public void setWanzhengdu(int wanzhengdu) {
            this.wanzhengdu = wanzhengdu;
        }

        public int getYaoyuecount() {
            return yaoyuecount;
        }

        public void setYaoyuecount(int yaoyuecount) {
            this.yaoyuecount = yaoyuecount;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public String getGongzuoinfo() {
            return gongzuoinfo;
        }

        public void setGongzuoinfo(String gongzuoinfo) {
            this.gongzuoinfo = gongzuoinfo;
        }

        public String getJiaoyuinfo() {
            return jiaoyuinfo;
        }

        public void setJiaoyuinfo(String jiaoyuinfo) {
            this.jiaoyuinfo = jiaoyuinfo;
        }
    }
}
