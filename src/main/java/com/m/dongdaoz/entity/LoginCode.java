package com.m.dongdaoz.entity;

/**
 * Answer of api/Login/GetToken, GetCode, Login and SetPassword: {"Status":true,"ErrorType":0,
 * "Message":"..","Data":"..","RestData":{"Token":"..","MemberGuid":".."}}. Data is the token
 * (GetToken) or the new member's guid (SetPassword); RestData is filled by Login.
 */
public class LoginCode extends ParttimgJobResult {

    /** 0 with a false Status on Login: the phone number is not registered. */
    private int ErrorType;
    /**
     * Holds a token or a member guid depending on the call made; read it only in that call's
     * context.
     */
    private String Data;
    private RestDataBean RestData;

    /**
     * 0 is also the value of a missing key, so read it only together with a false Status.
     */
    public int getErrorType() {
        return ErrorType;
    }

    public String getData() {
        return Data;
    }

    public RestDataBean getRestData() {
        return RestData;
    }

    public static class RestDataBean {

        private String Token;
        private String MemberGuid;

        public String getToken() {
            return Token;
        }

        public String getMemberGuid() {
            return MemberGuid;
        }
    }
}
