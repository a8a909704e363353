package com.m.dongdaoz.entity;

import java.util.List;

/**
 * An education level, {value}, and the cached list of the same shape: {"list":[{"value":"本科"}]}.
 */
public class Education {

    private String value;
    /**
     * Null on a single level; set only on the list wrapper.
     */
    private List<Education> list;

    public String getValue() {
        return value;
    }

    public List<Education> getList() {
        return list;
    }
}
