/*
 * Read-only pair of Alipay account and name; with no setters, each getter returns the field as
 * built, possibly null.
 */
package com.m.dongdaoz.entity;

/**
 * Alipay account of parm=getmemberpayaccount: {"state":"1","alipayaccount":"..","alipayname":".."}.
 */
public class Wallet extends BaseRes {

    private String alipayaccount;
    private String alipayname;

    public String getAlipayaccount() {
        return alipayaccount;
    }

    public String getAlipayname() {
        return alipayname;
    }
}
