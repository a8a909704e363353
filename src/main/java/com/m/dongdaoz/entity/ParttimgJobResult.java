package com.m.dongdaoz.entity;

/**
 * Envelope of the part-time and login API (ASP.NET style, capitalised keys as in
 * FinishParttimeJobBean): {"Status":true,"ErrorType":0,"Message":"..","RestData":{},"Data":..}.
 * Actions without data are read as this; the beans of that API that carry data extend it.
 */
public class ParttimgJobResult {

    /**
     * A missing Status reads false, so an answer without the key counts as failure.
     */
    private boolean Status;
    private String Message;

    public boolean isStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }
}
