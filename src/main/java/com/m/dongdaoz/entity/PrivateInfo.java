/*
 * Holds a profile response as plain mutable objects: a top-level state code and info string wrap
 * one ListEntity, which stores scalar profile fields plus two nested lists of ResumejiaoyusEntity
 * and ResumegongzuosEntity records. The types only store and hand back values through getter and
 * setter pairs. Nothing validates, converts or links fields, and no call order is needed. Unset
 * ints stay 0, the double stays 0.0, and every String, object and list stays null, so callers must
 * check for null before reading into list or its nested lists.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class PrivateInfo {
    /**
     * An int code that this class gives no meaning to; 0 is both the default and a value that may
     * be set.
     */
    private int state;
    private String info;
    /**
     * Despite its name, this is one ListEntity object, not a collection. The collections live
     * inside it as resumejiaoyus and resumegongzuos.
     */
    private ListEntity list;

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

    public ListEntity getList() {
        return list;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    /**
     * Profile record in which several fields sit beside a String with the same stem and a cn
     * suffix, such as category and categorycn, diquid and diqucn, zhuangtai and zhuangtaicn, and
     * xueli and xuelicn. The class stores each side independently and never updates one from the
     * other.
     */
    public static class ListEntity {

        private String email;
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
         * Held as a double, so a fractional amount like 4500.5 is kept. PrivateInfo2.ListBean
         * declares the same-named field as an int, which holds whole numbers only.
         */
        private double qiwangyuexin;
        private String jieshao;
        private int xueli;
        private String xuelicn;
        private String touxiang;
        private String mobile;
        private String video;
        private String xingji;
        private String kejiandu;
        /**
         * A plain int with no range check, so any value set, including a negative one, is stored
         * as is; an unset value reads 0.
         */
        private int wanzhengdu;
        private int yaoyuecount;
        /**
         * A String rather than a boolean, so the bean holds whatever text is set, null included,
         * and draws no true or false from it.
         */
        private String checked;
        /**
         * gongzuoinfo and jiaoyuinfo are stored apart from the resumegongzuos and resumejiaoyus
         * lists. Setting one does not rebuild or change the other.
         */
        private String gongzuoinfo;
        private String jiaoyuinfo;
        /**
         * Both list setters store the reference they receive, and the getters return it unchanged,
         * so edits to a returned list affect this bean. An absent list is null rather than empty.
         */
        private List<ResumejiaoyusEntity> resumejiaoyus;
        private List<ResumegongzuosEntity> resumegongzuos;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public double getQiwangyuexin() {
            return qiwangyuexin;
        }

        public void setQiwangyuexin(double qiwangyuexin) {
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

        public List<ResumejiaoyusEntity> getResumejiaoyus() {
            return resumejiaoyus;
        }

        public void setResumejiaoyus(List<ResumejiaoyusEntity> resumejiaoyus) {
            this.resumejiaoyus = resumejiaoyus;
        }

        public List<ResumegongzuosEntity> getResumegongzuos() {
            return resumegongzuos;
        }

        public void setResumegongzuos(List<ResumegongzuosEntity> resumegongzuos) {
            this.resumegongzuos = resumegongzuos;
        }

        /**
         * One entry of the resumejiaoyus list. Its memberguid is a plain String that nothing here
         * ties to any other record. kaishinianyue and jiesunianyue are unparsed Strings, so no
         * start-before-end rule is kept.
         */
        public static class ResumejiaoyusEntity {

            private int id;
            private String memberguid;
            private String kaishinianyue;
            private String jiesunianyue;
            private String xuexiao;
            private String zhuanye;
            private int xueli;
            private String xuelicn;
            private int istongzhao;
            /**
             * Stored as a String here, whereas ResumegongzuosEntity declares createtime as an int.
             * Code handling both entry kinds has to read each with its own type.
             */
            private String createtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMemberguid() {
                return memberguid;
            }

            public void setMemberguid(String memberguid) {
                this.memberguid = memberguid;
            }

            public String getKaishinianyue() {
                return kaishinianyue;
            }

            public void setKaishinianyue(String kaishinianyue) {
                this.kaishinianyue = kaishinianyue;
            }

            public String getJiesunianyue() {
                return jiesunianyue;
            }

            public void setJiesunianyue(String jiesunianyue) {
                this.jiesunianyue = jiesunianyue;
            }

            public String getXuexiao() {
                return xuexiao;
            }

            public void setXuexiao(String xuexiao) {
                this.xuexiao = xuexiao;
            }

            public String getZhuanye() {
                return zhuanye;
            }

            public void setZhuanye(String zhuanye) {
                this.zhuanye = zhuanye;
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

            public int getIstongzhao() {
                return istongzhao;
            }

            public void setIstongzhao(int istongzhao) {
                this.istongzhao = istongzhao;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }

        /**
         * One entry of the resumegongzuos list. It carries the same id, memberguid, kaishinianyue
         * and jiesunianyue fields as ResumejiaoyusEntity, but the two classes share no supertype,
         * so shared handling must address each class separately.
         */
        public static class ResumegongzuosEntity {

            private int id;
            private String memberguid;
            private String kaishinianyue;
            private String jiesunianyue;
            private String gongsiming;
            private int category;
            private String categorycn;
            private String zhiwei;
            private int diquid;
            private String diqucn;
            private String zhize;
            /**
             * An int here, so an absent value reads as 0 rather than null as it would for the
             * String createtime in ResumejiaoyusEntity.
             */
            private int createtime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMemberguid() {
                return memberguid;
            }

            public void setMemberguid(String memberguid) {
                this.memberguid = memberguid;
            }

            public String getKaishinianyue() {
                return kaishinianyue;
            }

            public void setKaishinianyue(String kaishinianyue) {
                this.kaishinianyue = kaishinianyue;
            }

            public String getJiesunianyue() {
                return jiesunianyue;
            }

            public void setJiesunianyue(String jiesunianyue) {
                this.jiesunianyue = jiesunianyue;
            }

            public String getGongsiming() {
                return gongsiming;
            }

            public void setGongsiming(String gongsiming) {
                this.gongsiming = gongsiming;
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

            public String getZhize() {
                return zhize;
            }

            public void setZhize(String zhize) {
                this.zhize = zhize;
            }

            public int getCreatetime() {
                return createtime;
            }

            public void setCreatetime(int createtime) {
                this.createtime = createtime;
            }
        }
    }
}
