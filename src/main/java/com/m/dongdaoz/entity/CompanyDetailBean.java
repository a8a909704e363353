/*
 * Holds an int state, an info string and a list of ListBean records, so the data forms three
 * levels. Each ListBean carries twenty-one String values, an int id and a nested list of
 * ReadcompanyinfojobsBean records, and each of those records is a flat set of eighteen String
 * values. Both nested types are static and Serializable. A ListBean can therefore be written
 * through Java serialization together with its nested list, provided that list is itself a
 * serializable implementation such as ArrayList. All setters store exactly what they receive, and
 * all getters return the stored reference. No field is checked, converted or given a default
 * beyond Java's own null and 0.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

public class CompanyDetailBean {

    /**
     * Primitive int, so an unset state reads as 0 and cannot be told apart from an explicit 0.
     */
    private int state;
    private String info;

    /**
     * Null until setList runs; nothing here replaces it with an empty list.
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
     * Returns the stored list itself, so changes made through it alter this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable with no declared serialVersionUID. The declared type List is not itself
     * Serializable, so if readcompanyinfojobs holds a List implementation that cannot be
     * serialized, writing a ListBean throws NotSerializableException.
     */
    public static class ListBean implements Serializable{
        private String dizhi;
        private String baiduzuobiao;
        private String jieshao;
        private String hrmobile;
        private String gongsiming;
        private String xiangxidizi;
        private String hrlianxiren;
        private String renshucn;
        private String qiyehuanjinyt;
        private String tel;
        private String qiyehuanjin;
        private String membertype;
        private String fazhanjieduan;
        private String lianxiren;
        private String hangyecn;
        private String qiyelogo;
        private String hrtel;
        private String renshu;
        private String diquid;
        /**
         * A primitive int, unlike the String ids of the other entity classes. An unset id reads as
         * 0, and only integer values can be stored here.
         */
        private int  id;

        private String hangye;
        private String diqucn;
        /**
         * Null until setReadcompanyinfojobs runs; when set, it is held by reference, and every
         * element must be a ReadcompanyinfojobsBean.
         */
        private List<ReadcompanyinfojobsBean> readcompanyinfojobs;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
        }

        public String getQiyehuanjin() {
            return qiyehuanjin;
        }

        public void setQiyehuanjin(String qiyehuanjin) {
            this.qiyehuanjin = qiyehuanjin;
        }

        /**
         * qiyehuanjin and qiyehuanjinyt are independent fields; setting one leaves the other
         * untouched.
         */
        public String getQiyehuanjinyt() {
            return qiyehuanjinyt;
        }

        public void setQiyehuanjinyt(String qiyehuanjinyt) {
            this.qiyehuanjinyt = qiyehuanjinyt;
        }

        public String getGongsiming() {
            return gongsiming;
        }

        public void setGongsiming(String gongsiming) {
            this.gongsiming = gongsiming;
        }

        public String getHangye() {
            return hangye;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
        }

        /**
         * hangye and hangyecn are stored separately, and nothing keeps them consistent with each
         * other.
         */
        public String getHangyecn() {
            return hangyecn;
        }

        public void setHangyecn(String hangyecn) {
            this.hangyecn = hangyecn;
        }

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        /**
         * renshu and renshucn are independent as well; a caller setting one must set the other
         * itself if both are read later.
         */
        public String getRenshucn() {
            return renshucn;
        }

        public void setRenshucn(String renshucn) {
            this.renshucn = renshucn;
        }

        public String getDiquid() {
            return diquid;
        }

        public void setDiquid(String diquid) {
            this.diquid = diquid;
        }

        /**
         * diquid and diqucn are not linked; each keeps whatever its own setter last received.
         */
        public String getDiqucn() {
            return diqucn;
        }

        public void setDiqucn(String diqucn) {
            this.diqucn = diqucn;
        }

        public String getBaiduzuobiao() {
            return baiduzuobiao;
        }

        public void setBaiduzuobiao(String baiduzuobiao) {
            this.baiduzuobiao = baiduzuobiao;
        }

        public String getJieshao() {
            return jieshao;
        }

        public void setJieshao(String jieshao) {
            this.jieshao = jieshao;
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

        public String getFazhanjieduan() {
            return fazhanjieduan;
        }

        public void setFazhanjieduan(String fazhanjieduan) {
            this.fazhanjieduan = fazhanjieduan;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getLianxiren() {
            return lianxiren;
        }

        public void setLianxiren(String lianxiren) {
            this.lianxiren = lianxiren;
        }

        public String getHrtel() {
            return hrtel;
        }

        public void setHrtel(String hrtel) {
            this.hrtel = hrtel;
        }

        public String getHrmobile() {
            return hrmobile;
        }

        public void setHrmobile(String hrmobile) {
            this.hrmobile = hrmobile;
        }

        public String getHrlianxiren() {
            return hrlianxiren;
        }

        public void setHrlianxiren(String hrlianxiren) {
            this.hrlianxiren = hrlianxiren;
        }

        public String getXiangxidizi() {
            return xiangxidizi;
        }

        public void setXiangxidizi(String xiangxidizi) {
            this.xiangxidizi = xiangxidizi;
        }

        /**
         * Returns the nested list itself, so changes made through it alter this ListBean,
         * including what a later serialization writes.
         */
        public List<ReadcompanyinfojobsBean> getReadcompanyinfojobs() {
            return readcompanyinfojobs;
        }

        /**
         * Stores the given list reference unchanged, so the caller and this ListBean share one
         * list object.
         */
        public void setReadcompanyinfojobs(List<ReadcompanyinfojobsBean> readcompanyinfojobs) {
            this.readcompanyinfojobs = readcompanyinfojobs;
        }

        /**
         * Static nested inside ListBean, so an instance can be created as new
         * CompanyDetailBean.ListBean.ReadcompanyinfojobsBean() without any enclosing object. It is
         * Serializable with no declared serialVersionUID, so changing its fields changes the value
         * the JVM computes, and records serialized earlier then fail to deserialize.
         */
        public static class ReadcompanyinfojobsBean implements Serializable {
            private String gengxinshijian;
            /**
             * jobid is held as a String, while the enclosing ListBean's id is an int; the two have
             * different types, and neither is checked against the other.
             */
            private String jobid;
            private String xueli;
            private String biaoti;
            private String memberguid;
            private String diqucn;
            private String dizhi;
            private String gongsiming;
            private String qiyelogo;
            private String rewardflag;
            private String biaoqian;
            private String zhiweicn;
            private String zhiwei;
            private String membertype;
            private String gongzuonianxian;
            private String yuexinqishi;
            private String yuexinjiezhi;
            private String diquid;

            public String getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(String biaoqian) {
                this.biaoqian = biaoqian;
            }

            public String getRewardflag() {
                return rewardflag;
            }

            public void setRewardflag(String rewardflag) {
                this.rewardflag = rewardflag;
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



            public String getJobid() {
                return jobid;
            }

            public void setJobid(String jobid) {
                this.jobid = jobid;
            }

            public String getMemberguid() {
                return memberguid;
            }

            public void setMemberguid(String memberguid) {
                this.memberguid = memberguid;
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

            public String getDizhi() {
                return dizhi;
            }

            public void setDizhi(String dizhi) {
                this.dizhi = dizhi;
            }

            public String getGongsiming() {
                return gongsiming;
            }

            public void setGongsiming(String gongsiming) {
                this.gongsiming = gongsiming;
            }

            /**
             * Kept as the raw text it was set to; nothing here parses it, so format handling and
             * failures belong to callers.
             */
            public String getGengxinshijian() {
                return gengxinshijian;
            }

            public void setGengxinshijian(String gengxinshijian) {
                this.gengxinshijian = gengxinshijian;
            }


            public String getMembertype() {
                return membertype;
            }

            public void setMembertype(String membertype) {
                this.membertype = membertype;
            }

            public String getGongzuonianxian() {
                return gongzuonianxian;
            }

            public void setGongzuonianxian(String gongzuonianxian) {
                this.gongzuonianxian = gongzuonianxian;
            }

            /**
             * zhiwei and zhiweicn are independent fields; setting one does not update or check the
             * other.
             */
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

            public String getQiyelogo() {
                return qiyelogo;
            }

            public void setQiyelogo(String qiyelogo) {
                this.qiyelogo = qiyelogo;
            }

            public String getXueli() {
                return xueli;
            }

            public void setXueli(String xueli) {
                this.xueli = xueli;
            }
        }
    }
}
