/*
 * Holds one response as plain mutable objects: a top-level code and msg pair plus a list of
 * DataBean records. Each DataBean carries a set of String fields and two nested lists, one of
 * ReadpingjiacomapnyBean and one of RewardlogBean entries. Every type in this graph implements
 * Serializable, so a whole JobDetailBean2 can go through Java serialization if the List
 * implementations it holds are serializable too. Setters store the given reference and getters
 * hand it back, with no validation, conversion or copying, so each field stays null until it is
 * set.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and data serialized before the change then
 * fails to deserialize with InvalidClassException.
 */
public class JobDetailBean2 implements Serializable {

    /**
     * Both code and msg are kept as text, so any numeric meaning must be parsed by the caller, and
     * an absent value stays null rather than taking a default.
     */
    private String code;
    private String msg;
    /**
     * Stays null until set, so code that iterates it must check for null as well as for an empty
     * list.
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
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean needs no enclosing JobDetailBean2 and can be created or
     * serialized on its own. Its Serializable marker is what lets the outer data list serialize.
     */
    public static class DataBean implements Serializable{

        /**
         * Every scalar field here, id included, is a String, so numeric-looking values need
         * explicit parsing and no range or format is enforced.
         */
        private String id;
        private String biaoti;
        private String zhiweicn;
        private String yuexinqishi;
        private String yuexinjiezhi;
        private String renshu;
        private String pingluncount;
        private String biaoqian;
        /**
         * Kept as a String, so any test on it compares text, and null is a separate case from
         * every value.
         */
        private String rewardflag;
        private String xueli;
        private String gongzuonianxian;
        private String zhiweimiaoshu;
        private String zhuanye;
        private String memberguid;
        private String membertype;
        private String qiyelogo;
        private String gongsiming;
        private String hangye;
        private String hangyecn;
        private String diquid;
        private String alibaichuan;
        private String diqucn;
        private String fazhanjieduan;
        private String renshucn;
        private String dizhi;
        /**
         * Named like a predicate but typed as String, so checks must compare text and handle null
         * on their own.
         */
        private String isshoucang;
        private String appointmentid;
        private String baiduzuobiao;
        /**
         * These two lists are the nested parts of a DataBean. Both start as null and are stored
         * and returned by reference, like the top-level data list.
         */
        private List<ReadpingjiacomapnyBean> readpingjiacomapny;
        private List<RewardlogBean> rewardlog;

        /**
         * The accessors do not follow the field declaration order. Each pair still reads and
         * writes only its own field.
         */
        public String getAlibaichuan() {
            return alibaichuan;
        }

        public void setAlibaichuan(String alibaichuan) {
            this.alibaichuan = alibaichuan;
        }

        public String getId() {
            return id;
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

        public String getZhiweicn() {
            return zhiweicn;
        }

        public void setZhiweicn(String zhiweicn) {
            this.zhiweicn = zhiweicn;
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

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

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

        public String getZhiweimiaoshu() {
            return zhiweimiaoshu;
        }

        public void setZhiweimiaoshu(String zhiweimiaoshu) {
            this.zhiweimiaoshu = zhiweimiaoshu;
        }

        public String getZhuanye() {
            return zhuanye;
        }

        public void setZhuanye(String zhuanye) {
            this.zhuanye = zhuanye;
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

        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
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

        public String getHangyecn() {
            return hangyecn;
        }

        public void setHangyecn(String hangyecn) {
            this.hangyecn = hangyecn;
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

        public String getFazhanjieduan() {
            return fazhanjieduan;
        }

        public void setFazhanjieduan(String fazhanjieduan) {
            this.fazhanjieduan = fazhanjieduan;
        }

        public String getRenshucn() {
            return renshucn;
        }

        public void setRenshucn(String renshucn) {
            this.renshucn = renshucn;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        /**
         * Kept as one String, with no splitting, parsing or validation at this level.
         */
        public String getBaiduzuobiao() {
            return baiduzuobiao;
        }

        public void setBaiduzuobiao(String baiduzuobiao) {
            this.baiduzuobiao = baiduzuobiao;
        }

        public String getIsshoucang() {
            return isshoucang;
        }

        public void setIsshoucang(String isshoucang) {
            this.isshoucang = isshoucang;
        }

        public String getAppointmentid() {
            return appointmentid;
        }

        public void setAppointmentid(String appointmentid) {
            this.appointmentid = appointmentid;
        }

        public String getPingluncount() {
            return pingluncount;
        }

        public void setPingluncount(String pingluncount) {
            this.pingluncount = pingluncount;
        }

        public List<ReadpingjiacomapnyBean> getReadpingjiacomapny() {
            return readpingjiacomapny;
        }

        /**
         * Stores the list directly, so the same list object may be shared with the caller and with
         * any other bean it was passed to.
         */
        public void setReadpingjiacomapny(List<ReadpingjiacomapnyBean> readpingjiacomapny) {
            this.readpingjiacomapny = readpingjiacomapny;
        }

        public List<RewardlogBean> getRewardlog() {
            return rewardlog;
        }

        /**
         * Same by-reference handling as the other list setters; passing null clears the nested
         * entries.
         */
        public void setRewardlog(List<RewardlogBean> rewardlog) {
            this.rewardlog = rewardlog;
        }

        /**
         * This type declares no no-argument constructor, so every instance must be built with all
         * six values passed at once.
         */
        public static class ReadpingjiacomapnyBean implements Serializable{

            private String realname;
            private String touxiang;
            private String neirong;
            private String pingjiachoise;
            private String stara;
            private String createtime;

            /**
             * Parameter order differs from field order. For example, new
             * ReadpingjiacomapnyBean("a", "b", "c", "d", "e", "f") sets realname to "a",
             * createtime to "b", stara to "c", neirong to "d", touxiang to "e" and pingjiachoise
             * to "f". Since all six are Strings, swapping two arguments compiles and silently
             * misassigns fields.
             */
            public ReadpingjiacomapnyBean(String realname, String createtime,String stara,String neirong,String touxiang,String pingjiachoise){
                this.realname = realname;
                this.createtime = createtime;
                this.stara = stara;
                this.neirong = neirong;
                this.touxiang = touxiang;
                this.pingjiachoise = pingjiachoise;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getTouxiang() {
                return touxiang;
            }

            public void setTouxiang(String touxiang) {
                this.touxiang = touxiang;
            }

            public String getNeirong() {
                return neirong;
            }

            public void setNeirong(String neirong) {
                this.neirong = neirong;
            }

            public String getPingjiachoise() {
                return pingjiachoise;
            }

            public void setPingjiachoise(String pingjiachoise) {
                this.pingjiachoise = pingjiachoise;
            }

            public String getStara() {
                return stara;
            }

            /**
             * The setters stay usable after construction, so any value given to the constructor
             * can later be replaced one field at a time.
             */
            public void setStara(String stara) {
                this.stara = stara;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }

        /**
         * Has only the implicit no-argument constructor, so an instance starts with all seven
         * fields null and is filled through setters.
         */
        public static class RewardlogBean implements Serializable {

            private String touxiang;
            private String realname;
            /**
             * Both flower and rewardmoney are text, not numbers. Totalling them across a rewardlog
             * list means parsing each entry and handling null or non-numeric text.
             */
            private String flower;
            private String rewardmoney;
            private String commentlable;
            private String content;
            private String createtime;


            public String getTouxiang() {
                return touxiang;
            }

            public void setTouxiang(String touxiang) {
                this.touxiang = touxiang;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getFlower() {
                return flower;
            }

            public void setFlower(String flower) {
                this.flower = flower;
            }

            public String getRewardmoney() {
                return rewardmoney;
            }

            public void setRewardmoney(String rewardmoney) {
                this.rewardmoney = rewardmoney;
            }

            public String getCommentlable() {
                return commentlable;
            }

            public void setCommentlable(String commentlable) {
                this.commentlable = commentlable;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * createtime is kept as an unparsed String, so sorting entries by it uses string
             * comparison, not a parsed time.
             */
            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;

            }
        }
    }
}
