/*
 * Holds a result with an int ErrorType, a String Message, a boolean Status, an empty RestDataBean
 * and a list of DataBean entries. Each entry pairs String texts with int values: Salary,
 * SalaryType, SalaryID, JobCategoryID and rd. Accessors are plain reads and writes that do not
 * depend on each other or on call order. Unset ints read as 0, the boolean as false, and
 * references as null.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class ParttimeJobEarningDetialBean {

    private int ErrorType;
    private String Message;
    private RestDataBean RestData;
    private boolean Status;
    /**
     * Null until set. A null list and an empty list must both be handled by callers.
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
     * No fields, so any instance carries no data.
     */
    public static class RestDataBean {
    }

    /**
     * Static nested so it can be created without an outer instance.
     */
    public static class DataBean {

        private String CreateTime;
        private String PartJobName;
        private String MemberGuid;
        private String Gongsming;
        private String QiyeLogo;
        /**
         * Salary and SalaryType are separate ints with no link enforced here. Setting one never
         * changes the other.
         */
        private int Salary;
        private int SalaryType;
        private int SalaryID;
        private int JobCategoryID;

        public int getSalaryType() {
            return SalaryType;
        }

        /**
         * Assigns the field without this. because the lower-case parameter differs from the field
         * name. Matching the names would make this a self-assignment.
         */
        public void setSalaryType(int salaryType) {
            SalaryType = salaryType;
        }

        public int getJobCategoryID() {
            return JobCategoryID;
        }

        /**
         * Same reliance on the parameter name differing from JobCategoryID.
         */
        public void setJobCategoryID(int jobCategoryID) {
            JobCategoryID = jobCategoryID;
        }

        public int getSalaryID() {
            return SalaryID;
        }

        /**
         * Uses this. since the parameter shadows the field.
         */
        public void setSalaryID(int SalaryID) {
            this.SalaryID = SalaryID;
        }

        public int getSalary() {
            return Salary;
        }

        public void setSalary(int Salary) {
            this.Salary = Salary;
        }

        /**
         * Declared among the methods rather than with the other fields. Placement has no effect,
         * and it starts at 0 like every other int here.
         */
        private int rd;

        /**
         * CreateTime is returned as stored text, with no parsing or format check.
         */
        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPartJobName() {
            return PartJobName;
        }

        public void setPartJobName(String PartJobName) {
            this.PartJobName = PartJobName;
        }

        public String getMemberGuid() {
            return MemberGuid;
        }

        public void setMemberGuid(String MemberGuid) {
            this.MemberGuid = MemberGuid;
        }

        public String getGongsming() {
            return Gongsming;
        }

        public void setGongsming(String Gongsming) {
            this.Gongsming = Gongsming;
        }

        public String getQiyeLogo() {
            return QiyeLogo;
        }

        public void setQiyeLogo(String QiyeLogo) {
            this.QiyeLogo = QiyeLogo;
        }


        /**
         * A plain read of rd, which is 0 unless setRd has run.
         */
        public int getRd() {
            return rd;
        }

        public void setRd(int rd) {
            this.rd = rd;
        }
    }
}
