/*
 * Holds a status, an info string, a count and a list of entries with eleven String fields each, in
 * the same layout as GetEducationExperence. Here the entries implement Serializable while the
 * wrapper does not, so a single entry can go through Java serialization alone.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

public class GetWorkExperence{

    private String state;
    private String info;
    /**
     * A String like state, not an int as in FujinJobListbean; nothing ties it to the size of list.
     */
    private String datacount;
    /**
     * Null until setList runs. getList returns this same reference rather than a copy.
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
     * Static nested and Serializable, so an entry can be built and serialized with no wrapper
     * instance. All its fields are Strings, so serialization needs nothing beyond them.
     */
    public static class ListEntity implements Serializable{

        private String id;
        /**
         * category with categorycn, and diquid with diqucn, are separate fields; setting one never
         * changes its partner.
         */
        private String category;
        private String categorycn;
        private String diquid;
        private String diqucn;
        private String gongsiming;
        private String jiesunianyue;
        /**
         * Stored as text. Nothing here orders it relative to jiesunianyue, so any comparison needs
         * parsing by the caller.
         */
        private String kaishinianyue;
        private String zhiwei;
        private String zhize;
        private String createtime;

        public void setId(String id) {
            this.id = id;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategorycn(String categorycn) {
            this.categorycn = categorycn;
        }

        public void setDiquid(String diquid) {
            this.diquid = diquid;
        }

        public void setDiqucn(String diqucn) {
            this.diqucn = diqucn;
        }

        public void setGongsiming(String gongsiming) {
            this.gongsiming = gongsiming;
        }

        public void setJiesunianyue(String jiesunianyue) {
            this.jiesunianyue = jiesunianyue;
        }

        public void setKaishinianyue(String kaishinianyue) {
            this.kaishinianyue = kaishinianyue;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        public void setZhize(String zhize) {
            this.zhize = zhize;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getId() {
            return id;
        }

        public String getCategory() {
            return category;
        }

        public String getCategorycn() {
            return categorycn;
        }

        public String getDiquid() {
            return diquid;
        }

        public String getDiqucn() {
            return diqucn;
        }

        public String getGongsiming() {
            return gongsiming;
        }

        public String getJiesunianyue() {
            return jiesunianyue;
        }

        public String getKaishinianyue() {
            return kaishinianyue;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public String getZhize() {
            return zhize;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
