package com.m.dongdaoz.entity;

import java.util.List;

/**
 * A city, {i: id, n: name}, and the cached city list of the same shape: {"list":[{"i":"10",
 * "n":"杭州"}]} (the entries' own list is unset).
 */
public class MyCity {

    /**
     * Field names are the JSON keys i and n; renaming them drops the values.
     */
    private String i;
    private String n;
    private List<MyCity> list;

    public String getI() {
        return i;
    }

    public String getN() {
        return n;
    }

    public List<MyCity> getList() {
        return list;
    }
}
