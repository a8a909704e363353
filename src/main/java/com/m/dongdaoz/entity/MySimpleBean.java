package com.m.dongdaoz.entity;

/**
 * Envelope of the old API's simple results for callers that compare state as an int:
 * {"state":1,"info":"..."}. BaseRes is the same envelope with state read as text.
 */
public class MySimpleBean {

    /**
     * An int: a missing state reads 0, indistinguishable from a real 0.
     */
    private int state;
    private String info;

    public int getState() {
        return state;
    }

    public String getInfo() {
        return info;
    }
}
