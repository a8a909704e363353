package com.m.dongdaoz.entity;

/**
 * parm=GetIsResume: {"code":"0001","msg":"","data":1}; data above 0 means the user has a resume.
 */
public class HasResume extends OnlyCodeAndMsg {

    /**
     * An int: a missing data stays 0 and counts as no resume.
     */
    private int data;

    public int getData() {
        return data;
    }
}
