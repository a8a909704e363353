/*
 * Holds a result made of an int ErrorType, a String Message, a boolean Status, an empty
 * RestDataBean and a list of DataBean entries. Each entry mixes String texts with int identifiers
 * and codes. All accessors are plain reads and writes with no validation, so callers must check
 * Status or ErrorType and null-check Data themselves. Unset ints read as 0 and the unset boolean
 * as false.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class MyParttimeJobBean {

    /**
     * Primitive fields default to 0 and false. When nothing sets them, a caller cannot tell a
     * missing value from a real 0 or false.
     */
    private int ErrorType;
    private String Message;
    /**
     * RestDataBean declares no fields, so this reference holds at most an empty object and carries
     * no data.
     */
    private RestDataBean RestData;
    private boolean Status;
    /**
     * Null until set. Code looping over the entries must guard against null as well as an empty
     * list.
     */
    private List<DataBean> Data;

    /**
     * The boolean getter uses the is prefix, so bean-style tools see a property named status. All
     * other properties use get.
     */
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
     * No fields or methods. Any instance is indistinguishable from any other.
     */
    public static class RestDataBean {
    }

    /**
     * Static nested so it can be created on its own, without an outer MyParttimeJobBean instance.
     */
    public static class DataBean {

        /**
         * CommentID, MemberType, SalaryUnit, AreaID, Salary, SignState, SignID and JobCategoryID
         * are ints. An unset one reads as 0, which cannot be told apart from a real 0.
         */
        private int CommentID;
        private String MemberGuid;
        private String Gongsming;
        private int MemberType;
        private String QiyeLogo;
        private String StartTime;
        private String EndTime;
        /**
         * SalaryUnit and Salary are stored separately, and nothing here converts or combines them.
         * Any pairing of the two is up to callers.
         */
        private int SalaryUnit;
        private String PartJobName;//兼职标题
        /**
         * AreaID and Area are independent fields. Setting one never updates the other, so they can
         * disagree if only one is set.
         */
        private int AreaID;
        private String Area;
        private String Address;
        private int Salary; //薪酬
        private String PartCode;//兼职编号
        private int SignState;
        private int SignID;
        private int JobCategoryID;

        /**
         * The JobCategoryID setter takes a lower-case parameter and assigns the field without
         * this. If the parameter were renamed to JobCategoryID, the line would assign the
         * parameter to itself and the field would stay 0.
         */
        public int getJobCategoryID() {
            return JobCategoryID;
        }

        public void setJobCategoryID(int jobCategoryID) {
            JobCategoryID = jobCategoryID;
        }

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

        /**
         * Returns the raw int as stored. Any scaling or formatting for display happens outside
         * this class.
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
         * StartTime and EndTime are plain Strings. Nothing here checks their format or that the
         * start comes before the end.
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
