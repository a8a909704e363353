/*
 * Holds one response as plain mutable state: a top-level flag, error code and message, an empty
 * RestDataBean, and a list of DataBean rows. Each row carries the fullest set of job fields of the
 * three beans, including location and distance values, all simply stored and returned. No value is
 * parsed, validated or derived. A new object keeps false, 0 and null until each setter is called,
 * and the Data list is shared by reference rather than copied.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class ParttimeJobNearBean {
    /**
     * Read through isStatus; it defaults to false when the response never set it.
     */
    private boolean Status;
    private int ErrorType;
    private String Message;
    private RestDataBean RestData;
    /**
     * Null until setData is called. The list passed in is kept by reference, so later changes the
     * caller makes to it are visible here.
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
     * Declares nothing, so even a set RestData carries no readable values.
     */
    public static class RestDataBean {
    }

    /**
     * Adds fields such as StartTime, EndTime, Address, Longitude, Latitude and Distance to those
     * in the list bean's DataBean. It shares no supertype with the other DataBean classes, so
     * converting between them is field by field.
     */
    public static class DataBean {
        private int PartJobID;
        private String PartCode;
        private String MemberGuid;
        private String PartJobName;
        private int JobCategoryID;
        /**
         * StartTime, EndTime and StopTime are unparsed Strings, so any comparison between them
         * must parse them first.
         */
        private String StartTime;
        private String EndTime;
        private int AreaID;
        private String Area;
        private String Address;
        /**
         * Longitude and Latitude are Strings, so using them as numbers requires parsing. Callers
         * using Double.parseDouble must handle a NumberFormatException for malformed text and a
         * NullPointerException when a value is unset.
         */
        private String Longitude;
        private String Latitude;
        private int SettleType;
        /**
         * Salary, SalaryUnit and SettleType are separate ints with no combined value, so each must
         * be read on its own.
         */
        private int Salary;
        private int SalaryUnit;
        private int WorkLength;
        private int RecruitNum;
        /**
         * SignNum has no bound against RecruitNum; with RecruitNum 3 and SignNum 4, the row still
         * holds both exactly as given.
         */
        private int SignNum;
        private String JobDesc;
        private String ContactPerson;
        private String Mobile;
        private String StopTime;
        private int PartState;
        private String CreateTime;
        private int BrowseNum;
        /**
         * Any int is accepted, and no range is enforced here.
         */
        private int PraiseRate;
        private String Gongsming;
        private int MemberType;
        private String QiyeLogo;
        /**
         * Kept as a String, so sorting rows by it needs a numeric parse first. A plain String
         * comparison would put "10" before "9".
         */
        private String Distance;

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

        public int getJobCategoryID() {
            return JobCategoryID;
        }

        public void setJobCategoryID(int JobCategoryID) {
            this.JobCategoryID = JobCategoryID;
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

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public int getSettleType() {
            return SettleType;
        }

        public void setSettleType(int SettleType) {
            this.SettleType = SettleType;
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

        public int getWorkLength() {
            return WorkLength;
        }

        public void setWorkLength(int WorkLength) {
            this.WorkLength = WorkLength;
        }

        public int getRecruitNum() {
            return RecruitNum;
        }

        public void setRecruitNum(int RecruitNum) {
            this.RecruitNum = RecruitNum;
        }

        public int getSignNum() {
            return SignNum;
        }

        public void setSignNum(int SignNum) {
            this.SignNum = SignNum;
        }

        public String getJobDesc() {
            return JobDesc;
        }

        public void setJobDesc(String JobDesc) {
            this.JobDesc = JobDesc;
        }

        public String getContactPerson() {
            return ContactPerson;
        }

        public void setContactPerson(String ContactPerson) {
            this.ContactPerson = ContactPerson;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getStopTime() {
            return StopTime;
        }

        public void setStopTime(String StopTime) {
            this.StopTime = StopTime;
        }

        public int getPartState() {
            return PartState;
        }

        public void setPartState(int PartState) {
            this.PartState = PartState;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getBrowseNum() {
            return BrowseNum;
        }

        public void setBrowseNum(int BrowseNum) {
            this.BrowseNum = BrowseNum;
        }

        public int getPraiseRate() {
            return PraiseRate;
        }

        public void setPraiseRate(int PraiseRate) {
            this.PraiseRate = PraiseRate;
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

        public String getDistance() {
            return Distance;
        }

        /**
         * Stores the given text unchanged, with no unit or format check.
         */
        public void setDistance(String Distance) {
            this.Distance = Distance;
        }
    }
}
