/*
 * Holds a status, an info string, a count and a list of entries with nine String fields each, all
 * exposed through setters listed first and getters after. Unlike FujinJobListbean, the status and
 * count are Strings here, and the entries do not implement Serializable.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class GetEducationExperence{

    private String state;
    private String info;
    /**
     * A String, so any arithmetic needs parsing first; nothing links it to the length of list.
     */
    private String datacount;
    /**
     * Null until setList runs. getList hands back this same reference, so changes made through it
     * alter this object.
     */
    private List<ListEntity> list;

    public void setState(String state) {
        this.state = state;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public String getState() {
        return state;
    }

    public String getInfo() {
        return info;
    }

    public String getDatacount() {
        return datacount;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Shares id, kaishinianyue, jiesunianyue and createtime with GetWorkExperence.ListEntity, but
     * the two have no common type, so code handling both must treat them separately.
     */
    public static class ListEntity{

        private String id;
        private String istongzhao;
        /**
         * Kept as a plain String with no ordering check against kaishinianyue. xueli and xuelicn
         * are likewise stored independently of each other.
         */
        private String jiesunianyue;
        private String kaishinianyue;
        private String xueli;
        private String xuelicn;
        private String xuexiao;
        private String zhuanye;
        private String createtime;

        public void setId(String id) {
            this.id = id;
        }

        public void setIstongzhao(String istongzhao) {
            this.istongzhao = istongzhao;
        }

        public void setJiesunianyue(String jiesunianyue) {
            this.jiesunianyue = jiesunianyue;
        }

        public void setKaishinianyue(String kaishinianyue) {
            this.kaishinianyue = kaishinianyue;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public void setXuelicn(String xuelicn) {
            this.xuelicn = xuelicn;
        }

        public void setXuexiao(String xuexiao) {
            this.xuexiao = xuexiao;
        }

        public void setZhuanye(String zhuanye) {
            this.zhuanye = zhuanye;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getId() {
            return id;
        }

        public String getIstongzhao() {
            return istongzhao;
        }

        public String getJiesunianyue() {
            return jiesunianyue;
        }

        public String getKaishinianyue() {
            return kaishinianyue;
        }

        public String getXueli() {
            return xueli;
        }

        public String getXuelicn() {
            return xuelicn;
        }

        public String getXuexiao() {
            return xuexiao;
        }

        public String getZhuanye() {
            return zhuanye;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
