/*
 * Holds one parsed reply: a success flag, an int error type, a message, a DataBean with account
 * and identity fields, and a RestDataBean. Every field sits behind a plain getter and setter with
 * no checks, so each value reads back exactly as last set. Unset fields keep Java defaults (false,
 * 0 or null). Both nested classes are static, so they can be created without an outer instance.
 */
package com.m.dongdaoz.entity;

public class RealNameAuth {

    /**
     * Read through isStatus rather than getStatus, the usual bean naming for a boolean; it stays
     * false until setStatus is called.
     */
    private boolean Status;
    private int ErrorType;
    private String Message;
    /**
     * Null until setData is called, so callers must check it before reading any DataBean field.
     */
    private DataBean Data;
    private RestDataBean RestData;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public RestDataBean getRestData() {
        return RestData;
    }

    public void setRestData(RestDataBean RestData) {
        this.RestData = RestData;
    }

    /**
     * Flat record of one account's identity and balance fields; nothing here validates formats or
     * ties one field to another.
     */
    public static class DataBean {

        private int ExpandId;
        private String MemberGuid;
        private String AlipayAccount;
        /**
         * The three amount fields are whole ints, each set on its own; the class derives none of
         * them from another, so any relation between total, usable and frozen depends on whoever
         * fills them.
         */
        private int PartTotalAmount;
        private int PartUsableAmount;
        private int PartFrozenAmount;
        private String IDCard;
        private String IDName;
        private String IDCardImg;
        /**
         * Both state fields are raw ints with no range check; any meaning given to particular
         * values lives outside this class.
         */
        private int IDCartState;
        private String CertImg;
        private int CertState;

        public int getExpandId() {
            return ExpandId;
        }

        public void setExpandId(int ExpandId) {
            this.ExpandId = ExpandId;
        }

        public String getMemberGuid() {
            return MemberGuid;
        }

        public void setMemberGuid(String MemberGuid) {
            this.MemberGuid = MemberGuid;
        }

        public String getAlipayAccount() {
            return AlipayAccount;
        }

        public void setAlipayAccount(String AlipayAccount) {
            this.AlipayAccount = AlipayAccount;
        }

        public int getPartTotalAmount() {
            return PartTotalAmount;
        }

        public void setPartTotalAmount(int PartTotalAmount) {
            this.PartTotalAmount = PartTotalAmount;
        }

        public int getPartUsableAmount() {
            return PartUsableAmount;
        }

        public void setPartUsableAmount(int PartUsableAmount) {
            this.PartUsableAmount = PartUsableAmount;
        }

        public int getPartFrozenAmount() {
            return PartFrozenAmount;
        }

        public void setPartFrozenAmount(int PartFrozenAmount) {
            this.PartFrozenAmount = PartFrozenAmount;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getIDName() {
            return IDName;
        }

        public void setIDName(String IDName) {
            this.IDName = IDName;
        }

        public String getIDCardImg() {
            return IDCardImg;
        }

        public void setIDCardImg(String IDCardImg) {
            this.IDCardImg = IDCardImg;
        }

        public int getIDCartState() {
            return IDCartState;
        }

        public void setIDCartState(int IDCartState) {
            this.IDCartState = IDCartState;
        }

        public String getCertImg() {
            return CertImg;
        }

        public void setCertImg(String CertImg) {
            this.CertImg = CertImg;
        }

        public int getCertState() {
            return CertState;
        }

        public void setCertState(int CertState) {
            this.CertState = CertState;
        }
    }

    /**
     * Declares no fields or methods, so an instance carries no data.
     */
    public static class RestDataBean {
    }
}
