/*
 * Carries a code, a message and a list of entries. Each entry is a DataBean whose seven fields are
 * all Strings with matching plain getters and setters.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class LookResume {

    /**
     * The code is a String, not an int. A caller checking it must compare with equals, since == on
     * strings compares references.
     */
    private String code;
    private String msg;
    /**
     * Null until setData runs, so callers must check it before iterating. A null list and an empty
     * list are distinct states here.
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
     * Declared static so it can be created without an enclosing LookResume instance, which
     * reflection-based creators of nested objects need.
     */
    public static class DataBean {

        /**
         * Field names start with capitals and the setter parameters use the same names. Each
         * setter therefore needs this. to write the field rather than reassign the parameter.
         */
        private String LookResumID;
        private String LookStatus;
        private String EntGuid;
        private String Gongsming;
        private String HrLianxiren;
        private String QiyeLogo;
        private String CreateTime;

        public String getLookResumID() {
            return LookResumID;
        }

        public void setLookResumID(String LookResumID) {
            this.LookResumID = LookResumID;
        }

        public String getLookStatus() {
            return LookStatus;
        }

        public void setLookStatus(String LookStatus) {
            this.LookStatus = LookStatus;
        }

        public String getEntGuid() {
            return EntGuid;
        }

        public void setEntGuid(String EntGuid) {
            this.EntGuid = EntGuid;
        }

        public String getGongsming() {
            return Gongsming;
        }

        public void setGongsming(String Gongsming) {
            this.Gongsming = Gongsming;
        }

        public String getHrLianxiren() {
            return HrLianxiren;
        }

        public void setHrLianxiren(String HrLianxiren) {
            this.HrLianxiren = HrLianxiren;
        }

        public String getQiyeLogo() {
            return QiyeLogo;
        }

        public void setQiyeLogo(String QiyeLogo) {
            this.QiyeLogo = QiyeLogo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
