/*
 * Holds a code, a message and a list of entries, each entry carrying ten String fields that must
 * all be supplied at construction. The wrapper keeps code as a String and has no count field,
 * unlike the other response types here. Only the entries implement Serializable.
 */
package com.m.dongdaoz.entity;

import java.io.Serializable;
import java.util.List;

public class HongbaoBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs. getData returns this same reference, so changes made through it
     * alter this object.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so an entry can be made and serialized with no wrapper
     * instance.
     */
    public static class DataBean implements Serializable {

        private String rewardlogid;
        private String jobid;
        private String entguid;
        private String rewardmoney;
        private String rewardstate;
        private String createtime;
        private String qiyelogo;
        /**
         * Spelled gongsming here, unlike gongsiming in the other entry types, so code copying
         * between them must map the names by hand.
         */
        private String gongsming;
        private String zhiwei;
        private String zhiweicn;

        /**
         * The only constructor, so new DataBean() does not compile and every entry starts with all
         * ten fields given. All ten parameters are Strings, so swapping two arguments, say jobid
         * and entguid, still compiles and silently stores each value in the other's field. Pass
         * them in declaration order.
         */
        public DataBean(String rewardlogid, String jobid, String entguid, String rewardmoney, String rewardstate, String createtime, String qiyelogo, String gongsming, String zhiwei, String zhiweicn) {
            this.rewardlogid = rewardlogid;
            this.jobid = jobid;
            this.entguid = entguid;
            this.rewardmoney = rewardmoney;
            this.rewardstate = rewardstate;
            this.createtime = createtime;
            this.qiyelogo = qiyelogo;
            this.gongsming = gongsming;
            this.zhiwei = zhiwei;
            this.zhiweicn = zhiweicn;
        }

        public String getRewardlogid() {
            return rewardlogid;
        }

        /**
         * Setters still let a caller change any field after construction, so an entry is not fixed
         * once built.
         */
        public void setRewardlogid(String rewardlogid) {
            this.rewardlogid = rewardlogid;
        }

        public String getJobid() {
            return jobid;
        }

        public void setJobid(String jobid) {
            this.jobid = jobid;
        }

        public String getEntguid() {
            return entguid;
        }

        public void setEntguid(String entguid) {
            this.entguid = entguid;
        }

        public String getRewardmoney() {
            return rewardmoney;
        }

        public void setRewardmoney(String rewardmoney) {
            this.rewardmoney = rewardmoney;
        }

        public String getRewardstate() {
            return rewardstate;
        }

        public void setRewardstate(String rewardstate) {
            this.rewardstate = rewardstate;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getQiyelogo() {
            return qiyelogo;
        }

        public void setQiyelogo(String qiyelogo) {
            this.qiyelogo = qiyelogo;
        }

        public String getGongsming() {
            return gongsming;
        }

        public void setGongsming(String gongsming) {
            this.gongsming = gongsming;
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
    }
}
