/*
 * Holds a result with a boolean Status, an int ErrorType, a Message string, an empty RestDataBean
 * and a list of DataBean records made mostly of int and String values. It only stores what its
 * setters are given and returns it unchanged. Field names start with capitals, and the boolean's
 * getter is isStatus rather than getStatus, so lookups by property name must follow those exact
 * spellings.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class FinishParttimeJobBean {

    /**
     * Before any setter runs, Status reads false and ErrorType reads 0, which looks the same as a
     * bean explicitly set to those values.
     */
    private boolean Status;
    private int ErrorType;
    private String Message;
    private RestDataBean RestData;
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

    /**
     * Returns the stored list reference, or null if setData was never called; no empty list is
     * substituted.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * RestDataBean declares no fields, so an instance carries no data and any values meant for
     * RestData have nowhere to be stored.
     */
    public static class RestDataBean {
    }

    /**
     * Unlike the ListBean types in DaimianshiBean and DaishenheBean, DataBean does not implement
     * Serializable. It therefore cannot be written with Java serialization or put in a Bundle as a
     * Serializable.
     */
    public static class DataBean {

        /**
         * Each int id field here reads 0 when unset, so an AppealID or CommentID of 0 cannot be
         * told apart from one that was never filled.
         */
        private int AppealID;
        private int AuditState;
        private int SignID;
        private int SignState;
        private String PartCode;
        private int AreaID;
        private String Area;
        private String Address;
        /**
         * StartTime and EndTime are kept as raw strings and never parsed, so nothing here checks
         * their format or that the start comes before the end.
         */
        private String StartTime;
        private String EndTime;
        private int CommentID;
        private int JobCategoryID;
        private String PartJobName;
        /**
         * Salary and SalaryUnit are independent ints; nothing here combines or validates them, so
         * any pair, such as 0 and 0, is accepted.
         */
        private int Salary;
        private int SalaryUnit;
        private String MemberGuid;
        private String QiyeLogo;
        private String Gongsming;
        private int MemberType;

        public int getSignID() {
            return SignID;
        }

        public void setSignID(int SignID) {
            this.SignID = SignID;
        }

        public String getPartCode() {
            return PartCode;
        }

        public void setPartCode(String PartCode) {
            this.PartCode = PartCode;
        }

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

        public int getCommentID() {
            return CommentID;
        }

        public void setCommentID(int CommentID) {
            this.CommentID = CommentID;
        }

        public int getJobCategoryID() {
            return JobCategoryID;
        }

        public void setJobCategoryID(int JobCategoryID) {
            this.JobCategoryID = JobCategoryID;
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

        public int getAppealID() {
            return AppealID;
        }

        public void setAppealID(int AppealID) {
            this.AppealID = AppealID;
        }

        public int getAuditState() {
            return AuditState;
        }

        /**
         * Stores any int without a range check, as every other setter in DataBean does.
         */
        public void setAuditState(int AuditState) {
            this.AuditState = AuditState;
        }
    }
}
