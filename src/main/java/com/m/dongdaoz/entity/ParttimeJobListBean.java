/*
 * Holds one list response as plain mutable state: a top-level flag, error code and message, an
 * empty RestDataBean, and a list of flat DataBean rows. Rows have no nested list and no logic, and
 * every getter returns what its setter last stored. Unset fields keep the Java defaults of false,
 * 0 or null.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class ParttimeJobListBean {
    /**
     * Exposed as isStatus, so a JavaBeans-style reader sees the property as status. It is false
     * both when unset and when explicitly false.
     */
    private boolean Status;
    private int ErrorType;
    private String Message;
    private RestDataBean RestData;
    /**
     * Stored and handed back by reference. It is null until setData runs, so callers should treat
     * null and an empty list as separate cases.
     */
    private List<DataBean> Data;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public int getErrorType() {
        return ErrorType;
    }

    public void setErrorType(int ErrorType) {
        this.ErrorType = ErrorType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public RestDataBean getRestData() {
        return RestData;
    }

    public void setRestData(RestDataBean RestData) {
        this.RestData = RestData;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Has no members; it only gives RestData a type.
     */
    public static class RestDataBean {
    }

    /**
     * A row with fewer fields than ParttimeJobNearBean.DataBean. The two share names such as
     * PartJobID, Salary and StopTime but have no common type, so code that handles both must read
     * each class separately.
     */
    public static class DataBean {
        private int PartJobID;
        private String PartCode;
        private String MemberGuid;
        private String PartJobName;
        /**
         * Salary and SalaryUnit are two independent ints that nothing here combines, so showing
         * pay needs both read together.
         */
        private int Salary;
        private int SalaryUnit;
        /**
         * SignNum is not checked against RecruitNum and may exceed it. A figure like RecruitNum
         * minus SignNum can therefore go negative; for example, 5 minus 7 gives -2.
         */
        private int SignNum;
        private int RecruitNum;
        private int AreaID;
        private String Area;
        /**
         * A raw String with no parsing or validation, so any date comparison must parse it first.
         */
        private String StopTime;
        private int JobCategoryID;
        private String Gongsming;
        private int MemberType;
        private String QiyeLogo;
        private int rd;

        public int getPartJobID() {
            return PartJobID;
        }

        public void setPartJobID(int PartJobID) {
            this.PartJobID = PartJobID;
        }

        public String getPartCode() {
            return PartCode;
        }

        public void setPartCode(String PartCode) {
            this.PartCode = PartCode;
        }

        public String getMemberGuid() {
            return MemberGuid;
        }

        public void setMemberGuid(String MemberGuid) {
            this.MemberGuid = MemberGuid;
        }

        public String getPartJobName() {
            return PartJobName;
        }

        public void setPartJobName(String PartJobName) {
            this.PartJobName = PartJobName;
        }

        public int getSalary() {
            return Salary;
        }

        public void setSalary(int Salary) {
            this.Salary = Salary;
        }

        public int getSalaryUnit() {
            return SalaryUnit;
        }

        public void setSalaryUnit(int SalaryUnit) {
            this.SalaryUnit = SalaryUnit;
        }

        public int getSignNum() {
            return SignNum;
        }

        public void setSignNum(int SignNum) {
            this.SignNum = SignNum;
        }

        public int getRecruitNum() {
            return RecruitNum;
        }

        public void setRecruitNum(int RecruitNum) {
            this.RecruitNum = RecruitNum;
        }

        public int getAreaID() {
            return AreaID;
        }

        public void setAreaID(int AreaID) {
            this.AreaID = AreaID;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getStopTime() {
            return StopTime;
        }

        public void setStopTime(String StopTime) {
            this.StopTime = StopTime;
        }

        public int getJobCategoryID() {
            return JobCategoryID;
        }

        public void setJobCategoryID(int JobCategoryID) {
            this.JobCategoryID = JobCategoryID;
        }

        public String getGongsming() {
            return Gongsming;
        }

        public void setGongsming(String Gongsming) {
            this.Gongsming = Gongsming;
        }

        public int getMemberType() {
            return MemberType;
        }

        public void setMemberType(int MemberType) {
            this.MemberType = MemberType;
        }

        public String getQiyeLogo() {
            return QiyeLogo;
        }

        public void setQiyeLogo(String QiyeLogo) {
            this.QiyeLogo = QiyeLogo;
        }

        public int getRd() {
            return rd;
        }

        public void setRd(int rd) {
            this.rd = rd;
        }
    }
}
