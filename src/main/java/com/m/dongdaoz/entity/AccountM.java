package com.m.dongdaoz.entity;

/**
 * Password login result of parm=login: {"state":2,"info":"登录成功","utype":"1","memberguid":"..",
 * "token":"..","mobile":"..","touxiang":"http://.."}. state 2 is success; utype "2" is a company.
 */
public class AccountM extends MySimpleBean {

    /**
     * Field names are the JSON keys; there are no setters, so values come only from parsing.
     */
    private String memberguid;
    private String token;
    private String mobile;
    private String touxiang;
    /**
     * utype is text: compare it with "2".equals, not as a number.
     */
    private String utype;

    public String getMemberguid() {
        return memberguid;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public String getUtype() {
        return utype;
    }
}
