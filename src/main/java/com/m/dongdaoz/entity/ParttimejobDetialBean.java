/*
 * Holds one part-time job detail response as a plain mutable object: a top-level status flag, an
 * error type code, a message, an empty RestDataBean and a list of DataBean records. Each DataBean
 * is a flat set of job, contact, requirement and poster fields. Every type here only stores and
 * returns values through getter and setter pairs, and no method validates, converts or derives
 * anything, so no call order is required. Unset fields keep Java defaults: false for Status, 0 for
 * every int, and null for every String as well as for RestData and Data.
 */
package com.m.dongdaoz.entity;

import java.util.List;

public class ParttimejobDetialBean {

    /**
     * Read through isStatus rather than getStatus, the boolean getter form. It stays false until
     * setStatus is called, so an unset flag and an explicit false look the same.
     */
    private boolean Status;
    /**
     * A plain int code that this class gives no meaning to. 0 is both the default and a value a
     * caller may set, so an unset ErrorType cannot be told apart from an explicit 0.
     */
    private int ErrorType;
    private String Message;
    private RestDataBean RestData;
    /**
     * setData keeps the caller's list reference itself and getData hands that same reference back,
     * so changes made to the list through either side are seen by both. An absent list is null,
     * not empty, so check it before iterating.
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
     * Declares no fields or methods, so an instance carries no data and only gives RestData a
     * type.
     */
    public static class RestDataBean {
    }

    /**
     * One job record whose fields are filled only through setters. Its int fields cannot hold
     * null, so a number that was never set reads as 0, while an unset String reads as null.
     */
    public static class DataBean {

        private int PartJobID;
        private String PartCode;
        private int AreaID;
        private String Area;
        /**
         * Kept as a String with no format check, as are StartTime and EndTime. Comparing or
         * ordering these times needs parsing outside this class.
         */
        private String StopTime;
        private int SettleType;
        /**
         * Salary and SalaryUnit are independent ints that the bean never combines or checks. To
         * read an amount such as 100, the caller has to pair it with SalaryUnit.
         */
        private int Salary;
        private int SalaryUnit;
        /**
         * No relation between RecruitNum and SignNum is enforced, and nothing here derives
         * remaining places. A caller wanting them, say 10 recruited minus 4 signed giving 6, has
         * to subtract on its own.
         */
        private int RecruitNum;
        private int SignNum;
        private int WorkLength;
        private String JobDesc;
        private String ContactPerson;
        private String Mobile;
        private int Gender;
        /**
         * Age bounds are independent ints, and nothing checks that AgeStart is at most AgeEnd; the
         * same holds for HeightStart and HeightEnd. Unset bounds both read 0.
         */
        private int AgeStart;
        private int AgeEnd;
        private int HeightStart;
        private int HeightEnd;
        private int PartState;
        private int BrowseNum;
        private int JobCategoryID;
        private String CategoryName;
        private String PartJobName;
        private String StartTime;
        private String EndTime;
        private String Address;
        /**
         * Longitude and Latitude are Strings, so any numeric use, such as computing a distance,
         * needs parsing first. A null or non-numeric value is stored as given.
         */
        private String Longitude;
        private String Latitude;
        private String MemberGuid;
        private String Gongsming;
        private int MemberType;
        private int Hangye;
        private String HangyeCn;
        private String QiyeLogo;
        private int PraiseRate;
        private int SignID;
        private int AliBaiChuan;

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

        public int getWorkLength() {
            return WorkLength;
        }

        public void setWorkLength(int WorkLength) {
            this.WorkLength = WorkLength;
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

        public int getGender() {
            return Gender;
        }

        public void setGender(int Gender) {
            this.Gender = Gender;
        }

        public int getAgeStart() {
            return AgeStart;
        }

        public void setAgeStart(int AgeStart) {
            this.AgeStart = AgeStart;
        }

        public int getAgeEnd() {
            return AgeEnd;
        }

        public void setAgeEnd(int AgeEnd) {
            this.AgeEnd = AgeEnd;
        }

        public int getHeightStart() {
            return HeightStart;
        }

        public void setHeightStart(int HeightStart) {
            this.HeightStart = HeightStart;
        }

        public int getHeightEnd() {
            return HeightEnd;
        }

        public void setHeightEnd(int HeightEnd) {
            this.HeightEnd = HeightEnd;
        }

        public int getPartState() {
            return PartState;
        }

        public void setPartState(int PartState) {
            this.PartState = PartState;
        }

        public int getBrowseNum() {
            return BrowseNum;
        }

        public void setBrowseNum(int BrowseNum) {
            this.BrowseNum = BrowseNum;
        }

        public int getJobCategoryID() {
            return JobCategoryID;
        }

        public void setJobCategoryID(int JobCategoryID) {
            this.JobCategoryID = JobCategoryID;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getPartJobName() {
            return PartJobName;
        }

        public void setPartJobName(String PartJobName) {
            this.PartJobName = PartJobName;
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

        public int getHangye() {
            return Hangye;
        }

        public void setHangye(int Hangye) {
            this.Hangye = Hangye;
        }

        public String getHangyeCn() {
            return HangyeCn;
        }

        public void setHangyeCn(String HangyeCn) {
            this.HangyeCn = HangyeCn;
        }

        public String getQiyeLogo() {
            return QiyeLogo;
        }

        public void setQiyeLogo(String QiyeLogo) {
            this.QiyeLogo = QiyeLogo;
        }

        public int getPraiseRate() {
            return PraiseRate;
        }

        public void setPraiseRate(int PraiseRate) {
            this.PraiseRate = PraiseRate;
        }

        public int getSignID() {
            return SignID;
        }

        public void setSignID(int SignID) {
            this.SignID = SignID;
        }

        public int getAliBaiChuan() {
            return AliBaiChuan;
        }

        public void setAliBaiChuan(int AliBaiChuan) {
            this.AliBaiChuan = AliBaiChuan;
        }
    }
}
