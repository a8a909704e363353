package com.m.dongdaoz.entity;

import java.io.Serializable;

/**
 * Envelope of the old API's simple results, {"state":"1","info":"..."}. state is read as text
 * ("1".equals(...)); MySimpleBean is the same envelope for callers that compare state as an int.
 * Serializable so that the fields survive in its Serializable subclasses (Jobs, OnlyString, ...).
 */
public class BaseRes implements Serializable {

    /**
     * Text, so compare with "1".equals; answers whose state is a number belong in MySimpleBean.
     */
    private String state;
    private String info;

    public String getState() {
        return state;
    }

    public String getInfo() {
        return info;
    }
}
