package com.m.dongdaoz.entity;

/**
 * Envelope of the User/Company API: {"code":"0001","msg":".."}; "0001" is success. The beans
 * of that API that carry data extend it.
 */
public class OnlyCodeAndMsg {

    /**
     * Text: compare with "0001".equals; the leading zeros matter.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
