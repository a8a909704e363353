/*
 * Mirrors MyParttimeJobBean member for member, and its DataBean entries add two int fields,
 * AppealState and AppealID. The two classes share no supertype, so code written for one cannot
 * take the other, and a change to a shared field has to be made in both. As in the first bean, the
 * accessors are plain and independent. Unset ints read as 0, the unset boolean as false, and
 * object references as null.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class MyParttimeJobBean2 {

    /**
     * ErrorType and Status default to 0 and false. A result whose values were never set looks the
     * same as one that really carried them.
     */
    private int ErrorType;
    private String Message;
    /**
     * RestDataBean below has no fields, so this holds at most an empty object.
     */
    private RestDataBean RestData;
    private boolean Status;
    /**
     * Stays null until setData runs. Iterating callers must check for null before use.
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
     * An empty type with no state. Its instances carry nothing.
     */
    public static class RestDataBean {
    }

    /**
     * Static nested, so it can be created without an outer instance. Its members repeat
     * MyParttimeJobBean.DataBean plus the two appeal fields.
     */
    public static class DataBean {

        private int CommentID;
        private String MemberGuid;
        private String Gongsming;
        private int MemberType;
        private String QiyeLogo;
        private String StartTime;
        private String EndTime;
        private int SalaryUnit;
        private String PartJobName;//兼职标题
        private int AreaID;
        private String Area;
        private String Address;
        private int Salary; //薪酬
        private String PartCode;//兼职编号
        private int SignState;
        private int SignID;
        private int JobCategoryID;
        /**
         * AppealState and AppealID are ints defaulting to 0. An entry with no appeal data set
         * reports 0 for both, the same as a real value of 0.
         */
        private int AppealState;
        private int AppealID;

        /**
         * A plain read of AppealID with no lookup or check.
         */
        public int getAppealID() {
            return AppealID;
        }

        /**
         * Assigns without this. because the lower-case parameter name differs from the field.
         * Renaming the parameter to AppealID would turn this into a self-assignment that leaves
         * the field at 0.
         */
        public void setAppealID(int appealID) {
            AppealID = appealID;
        }

        public int getAppealState() {
            return AppealState;
        }

        /**
         * Same pattern as setAppealID: the parameter's lower-case name is what lets the bare field
         * name refer to the field.
         */
        public void setAppealState(int appealState) {
            AppealState = appealState;
        }

        public int getJobCategoryID() {
            return JobCategoryID;
        }

        /**
         * Also relies on the parameter being named differently from the field. Keep that
         * difference if the parameter is renamed.
         */
        public void setJobCategoryID(int jobCategoryID) {
            JobCategoryID = jobCategoryID;
        }

        public int getSignID() {
            return SignID;
        }

        /**
         * Uses this. because the parameter shares the field's name. Removing this. would leave the
         * field unchanged.
         */
        public void setSignID(int SignID) {
            this.SignID = SignID;
        }

        public String getPartCode() {
            return PartCode;
        }

        public void setPartCode(String PartCode) {
            this.PartCode = PartCode;
        }

        /**
         * Returns the stored int unchanged. Salary and SalaryUnit are kept separately and never
         * combined here.
         */
        public int getSalary() {
            return Salary;
        }

        public void setSalary(int Salary) {
            this.Salary = Salary;
        }

        public int getSignState() {
            return SignState;
        }

        public void setSignState(int SignState) {
            this.SignState = SignState;
        }

        public int getSalaryUnit() {
            return SalaryUnit;
        }

        public void setSalaryUnit(int SalaryUnit) {
            this.SalaryUnit = SalaryUnit;
        }

        public String getPartJobName() {
            return PartJobName;
        }

        public void setPartJobName(String PartJobName) {
            this.PartJobName = PartJobName;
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

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getCommentID() {
            return CommentID;
        }

        public void setCommentID(int CommentID) {
            this.CommentID = CommentID;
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

        /**
         * StartTime is a free String. No parsing, format check or ordering against EndTime takes
         * place.
         */
        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }
    }
}
